/*
 * Immutable holder for an interval's two bounds and its confidence level, set once by the
 * constructor and read back through getters.
 */
package com.telrofen.statistics;

public class ConfidenceInterval {

    private final double lowerBound;
    private final double upperBound;
    private final double confidenceLevel;

    /**
     * Stores values as given, without ordering the bounds.
     */
    public ConfidenceInterval(double lowerBound, double upperBound, double confidenceLevel) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.confidenceLevel = confidenceLevel;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public double getConfidenceLevel() {
        return confidenceLevel;
    }

}
