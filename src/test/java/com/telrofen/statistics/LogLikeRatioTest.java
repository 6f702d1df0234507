/*
 * Checks LogLikeRatio.binomialConfidenceInterval, called with trials then successes, against
 * expected bounds, including intervals that reach 0 or 1 and impossible counts that must throw.
 */
package com.telrofen.statistics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogLikeRatioTest {

    @Test
    public void binomialConfidenceIntervalAt95Percent() {
        // For 40 of 100 the interval around 0.4 is asymmetric; 0.0015 tolerates three-decimal
        // rounding.
        ConfidenceInterval interval = LogLikeRatio.binomialConfidenceInterval(100, 40);
        assertEquals(0.307, interval.getLowerBound(), 0.0015);
        assertEquals(0.498, interval.getUpperBound(), 0.0015);
        assertEquals(0.95, interval.getConfidenceLevel(), 0.0);
        ConfidenceInterval rare = LogLikeRatio.binomialConfidenceInterval(1000000, 1);
        // Tolerance 0.15e-6 is absolute, so this lower bound passes anywhere below 0.21e-6.
        assertEquals(0.06e-6, rare.getLowerBound(), 0.15e-6);
        assertEquals(4.4e-6, rare.getUpperBound(), 0.15e-6);
    }

    @Test
    public void noSuccessesOrAllSuccessesReachTheEndOfTheRange() {
        ConfidenceInterval none = LogLikeRatio.binomialConfidenceInterval(10, 0);
        // Exact comparison: zero successes must pin the lower bound to 0.0.
        assertEquals(0.0, none.getLowerBound(), 0.0);
        assertEquals(0.175, none.getUpperBound(), 0.0015);
        ConfidenceInterval all = LogLikeRatio.binomialConfidenceInterval(10, 10);
        assertEquals(0.825, all.getLowerBound(), 0.0015);
        assertEquals(1.0, all.getUpperBound(), 0.0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void moreSuccessesThanTrialsThrows() {
        LogLikeRatio.binomialConfidenceInterval(5, 6);
    }

}
