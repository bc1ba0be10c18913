/*
 * Decides on each edit of a money field by building the text the edit would produce and testing it
 * whole. Returning null keeps the edit; returning an empty string drops it. Changes to
 * decimalLength and maxValue apply from the next edit.
 */
package com.elsavel.dorviren.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits with at most decimalLength decimals and a value not above
 * maxValue (when set). An edit that would break either is refused.
 */
public class MoneyInputFilter implements InputFilter {

    private int decimalLength = 2;
    private double maxValue = -1;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the replacement into the current text, so typing 5 at the end of 12.3 is checked
        // as 12.35.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        // Counts digits after the dot: 12.345 has dot 2 and 6 - 2 - 1 = 3 decimals, more than the
        // default 2. A decimalLength of 0 or less refuses any dot.
        if (dot >= 0 && (decimalLength <= 0 || result.length() - dot - 1 > decimalLength)) {
            return "";
        }
        // Refuses extra leading zeros such as 05 or 00, but allows 0 alone and 0.5 or 0., where
        // the dot sits at index 1.
        if (result.length() > 1 && result.startsWith("0") && dot != 1) {
            return "";
        }
        // A negative maxValue, the default -1, turns off the upper bound; 12. parses as 12.0.
        if (maxValue >= 0) {
            try {
                if (Double.parseDouble(result) > maxValue) {
                    return "";
                }
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return null;
    }
}
