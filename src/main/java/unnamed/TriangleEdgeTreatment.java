/*
 * Builds the edge path for a Material shape as a two-segment peak centered on the edge, with its
 * size set only by the constructor's radius.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import androidx.annotation.NonNull;

/**
 * Draws a pointed marker, shaped by the given radius, at the center of an edge.
 */
public final class TriangleEdgeTreatment extends EdgeTreatment {

  private final float radius;

  public TriangleEdgeTreatment(float radius) {
    this.radius = radius - 0.001f;
  }

  @Override
  public void getEdgePath(
          float length, float center, float interpolation, @NonNull ShapePath
          triangleEdgePathHolder) {
      // d is radius·√2/2, and h works out to the same value, so the two sides meet at a right
      // angle. For example, radius 10 stores 9.999, giving d ≈ h ≈ 7.07, an apex at y ≈ −4.14 and
      // both ends at y ≈ 2.93, at center ± 7.07.
      float d = (float) (radius * Math.sqrt(2) / 2);
      float h = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(d, 2));
      triangleEdgePathHolder.reset(center - d, - (float) (radius * Math.sqrt(2) - radius) + h);
      triangleEdgePathHolder.lineTo(center, - (float) (radius * Math.sqrt(2) - radius));
        triangleEdgePathHolder.lineTo(center + d, - (float) (radius * Math.sqrt(2) - radius) + h);
  }

  boolean isEdgeSupported() {
    return true;
  }
}
