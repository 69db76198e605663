/*
 * Animates between two matrices by interpolating each of the nine entries linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    private final float[] values = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix matrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(values);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            endValues[i] = values[i] + ((endValues[i] - values[i]) * fraction);
        }
        this.matrix.setValues(endValues);
        // The same Matrix is returned on every call and overwritten by the next. For example,
        // fraction 0.25 between entries 0 and 8 gives 2.
        return matrix;
    }

}
