/*
 * Computes a likelihood-ratio confidence interval for a binomial proportion: the log-likelihood at
 * the observed proportion is lowered by half the chi-squared (one degree of freedom) critical
 * value, and grid scans from each end of [0,1] find the first probabilities reaching that cutoff.
 */
package com.telrofen.statistics;

import java.util.function.UnaryOperator;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

public class LogLikeRatio {


    /**
     * Uses a 95% confidence level.
     */
    public static ConfidenceInterval binomialConfidenceInterval(long p1Trials, long p1Successes) {
        return binomialConfidenceInterval(p1Trials, p1Successes, 0.95);
    }

    public static ConfidenceInterval binomialConfidenceInterval(long p1Trials, long p1Successes, double confidenceLevel) {
        if(p1Trials < p1Successes)
            throw new IllegalArgumentException("Trials must be greater than or equal to successes");

        double successes = p1Successes;
        double trials = p1Trials;
        double ps = successes/trials;

        // Zero-count terms are dropped, so the log-likelihood stays finite at p=0 when there are
        // no successes and at p=1 when all trials succeed.
        UnaryOperator<Double> logl = (p) -> (successes == 0 ? 0 : successes*Math.log(p))+(trials == successes ? 0 : (trials-successes)*Math.log(1-p));

        ChiSquaredDistribution chiSq = new ChiSquaredDistribution(1);
        double target = chiSq.inverseCumulativeProbability(confidenceLevel);
        // this has to be value such that Chi-squared random variable <= target with the given confidence level

        double pctile = logl.apply(ps)-target/2.0;

        double left = 0;
        double right = 0;

        // Step is at most 0.001 and shrinks for large trial counts; e.g. 0 of 100 gives
        // sqrt(1*101/100)/100/10 ≈ 0.001005, so 0.001 is kept.
        double step = Math.min(0.001, Math.sqrt((successes+1)*(trials-successes+1)/trials)/trials/10);
        double i = 0;
        for(;i < 1.0; i += step) {
            double cur = logl.apply(i);
            if (cur >= pctile) {
                double lasti = i - step;
                // Keeps whichever of this point and the previous grid point lies closer to the
                // cutoff.
                if(i == 0)
                    left = 0.0;
                else if(Math.abs(pctile - cur) <= Math.abs(pctile - logl.apply(lasti)))
                    left = i;
                else
                    left = lasti;
                break;
            }
        }

        // Mirrors the left scan, stepping down from 1.
        for(i = 1.0; i > 0; i -= step) {
            double cur = logl.apply(i);
            if(cur >= pctile) {
                double lasti = i + step;
                if(i == 1.0)
                    right = 1.0;
                else if(Math.abs(pctile - cur) <= Math.abs(pctile - logl.apply(lasti)))
                    right = i;
                else
                    right = lasti;
                break;
            }
        }

        return new ConfidenceInterval(left, right, confidenceLevel);
    }

}
