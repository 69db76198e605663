/*
 * Animates a view's layout height between two values over 200 ms; expand makes the view visible
 * first, while collapse leaves it visible at height zero.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Opens a view to a height, or closes it, in 200 ms. */
public class ExpandCollapseUtils {
  private static void animate(View view, int from, int to) {
    ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(200);
    animator.addUpdateListener(a -> {
      ViewGroup.LayoutParams lp = view.getLayoutParams();
      lp.height = (int) a.getAnimatedValue();
      view.setLayoutParams(lp);
    });
    animator.start();
  }

  public static void expand(View view, int height) {
    view.setVisibility(View.VISIBLE);
    // A negative layout height such as wrap or match parent has no pixel value, so the opening
    // starts from zero.
    animate(view, view.getLayoutParams().height < 0 ? 0 : view.getLayoutParams().height, height);
  }

  public static void collapse(View view) {
    // For a negative layout height, the measured height on screen is the starting point instead.
    animate(view, view.getLayoutParams().height < 0 ? view.getHeight() : view.getLayoutParams().height, 0);
  }
}
