/*
 * Computes a cart line's tax with BigDecimal from decimal strings, turning the rate into an
 * integer fraction first.
 */
package com.seltadex.utils;

import java.math.BigDecimal;

/**
 * Cross-border tax of a cart line. A tax rate such as "11.9" (percent) is used as a whole
 * numerator over a denominator: tax = price × quantity × numerator / (denominator × 1000), so
 * "11.9" is 119 / 1 and "1.19" is 119 / 10.
 */
public class TaxCalculator {

    private static int scale(String taxRate) {
        // The rate's decimal places, at least 1. Example: "11" has scale 0 and becomes 1, so its
        // numerator is 110 over 1.
        return Math.max(new BigDecimal(taxRate).scale(), 1);
    }

    public static int taxNumerator(String taxRate) {
        // Example: "1.19" at scale 2 is unscaled 119.
        return new BigDecimal(taxRate).setScale(scale(taxRate)).unscaledValue().intValue();
    }

    public static int taxDenominator(String taxRate) {
        // 10 to the power of one less than the scale. Example: scale 2 gives 10, scale 1 gives 1.
        return BigDecimal.TEN.pow(scale(taxRate) - 1).intValue();
    }

    /**
     * The tax in cents of num items at price cents each, rounded half up.
     */
    public static String calculate(String taxRate, String num, String price) {
        // The divisor is a power of ten times 1000, so the quotient always terminates and divide
        // needs no rounding mode. Example: price 10000, num 2, rate "11.9" gives 20000 × 119 /
        // 1000 = 2380.
        BigDecimal tax = new BigDecimal(price).multiply(new BigDecimal(num))
                .multiply(BigDecimal.valueOf(taxNumerator(taxRate)))
                .divide(BigDecimal.valueOf(taxDenominator(taxRate) * 1000L));
        // Example: 2380.5 becomes "2381"; the result has no decimal point.
        return tax.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }
}
