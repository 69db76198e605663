package unnamed;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * By default the bounds overload delegates to the radius overload, which delegates to the
 * deprecated one. The deprecated one does nothing, so an unmodified builder adds nothing to the
 * path.
 */
public class CornerPathBuilder {
    /** Override this method (preferred) or {@link #getCornerPath(float, float, ShapePath)} (deprecated). */
    public void getCornerPath(
            @NonNull ShapePath cornerPath,
            float angle,
            float interpolation,
            float radius) {
        // The radius is dropped, because the deprecated overload takes only the angle and
        // interpolation.
        getCornerPath(angle, interpolation, cornerPath);
    }

    /** Override this method (preferred) or {@link #getCornerPath(float, float, ShapePath)} (deprecated) */
    public void getCornerPath(
            @NonNull ShapePath cornerPath,
            float angle,
            float interpolation,
            @NonNull RectF bounds,
            @NonNull CornerSize cornerSizeProvider) {
        // The corner size is resolved from the bounds before delegating to the radius overload.
        getCornerPath(cornerPath, angle, interpolation, cornerSizeProvider.getCornerSize(bounds));
    }

    /** Deprecated. Override {@link #getCornerPath(ShapePath, float, float, float)} instead. */
    @Deprecated
    public void getCornerPath(float angle, float interpolation, @NonNull ShapePath cornerPath) {}
}
