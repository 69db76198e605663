package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

/** A CornerSize that adds or subtracts a constant offset to another CornerSize. */
public final class OffsetCornerSize implements CornerSize {

    // The corner size being wrapped and offset by this OffsetCornerSize.
    private final CornerSize wrappedCornerSize;

    // The offset added to the wrapped corner size.
    private final float offset;

    /**
     * Constructs a OffsetCornerSize object from another corner size offset by a constant value.
     * Nested OffsetCornerSize instances are unwrapped and their offsets summed.
     */
    public OffsetCornerSize(float offset, CornerSize wrappedCornerSize) {
        // Nested offsets are flattened to one level: offset 2 around offset 3 around X becomes
        // offset 5 around X, and equals and hashCode then compare that flat form.
        while (wrappedCornerSize instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) wrappedCornerSize).offset;
            wrappedCornerSize = ((OffsetCornerSize) wrappedCornerSize).wrappedCornerSize;
        }
        this.wrappedCornerSize = wrappedCornerSize;
        this.offset = offset;
    }

    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize that = (OffsetCornerSize) object;
        return wrappedCornerSize.equals(that.wrappedCornerSize) && offset == that.offset;
    }

    @Override
    public float getCornerSize(RectF width) {
        // Clamped at zero: wrapped 10 with offset -4 gives 6; with offset -15 gives 0, never a
        // negative size.
        return Math.max(0.0F, wrappedCornerSize.getCornerSize(width) + offset);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{wrappedCornerSize, offset});
    }
}
