/*
 * An animatable alpha property for drawables that also works on API levels lacking
 * Drawable.getAlpha, by remembering each alpha it sets there.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable d) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return d.getAlpha();
        }
        // Below KitKat the alpha is read back from the weak map, which does not keep drawables
        // alive; a drawable never set through this property reports opaque 255.
        if (alphaMap.containsKey(d)) {
            return alphaMap.get(d);
        }

        return 255;
    }

    @Override
    public void set(Drawable d, Integer value) {
        // Recording the value before setAlpha lets get return it on older API levels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alphaMap.put(d, value);
        }
        d.setAlpha(value);
    }
}
