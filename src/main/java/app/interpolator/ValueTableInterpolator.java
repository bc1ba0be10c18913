/*
 * Interpolator that reads a curve from evenly spaced samples, blends the two samples around the
 * input linearly, and clamps inputs at or past the ends to exactly 0 and 1.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public abstract class ValueTableInterpolator implements Interpolator {

    public final float[] values;
    public final float stepSize;

    public ValueTableInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples on the 0..1 input axis; five values give 0.25. At least two
        // values are needed, because one value gives an infinite step here and a negative index
        // below.
        this.stepSize = 1.0F / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }

        // Index of the lower sample, capped at length-2 so position+1 stays in range. With five
        // values and input 0.6: position 2, quantized 0.5, weight 0.4, result
        // values[2]+0.4*(values[3]-values[2]).
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = (position * stepSize);
        float difference = input - quantized;
        float weight = difference / stepSize;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
