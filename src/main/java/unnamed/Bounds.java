/*
 * Holds an outer rectangle and an inner content rectangle as plain int edges, and derives sizes
 * and centers from them by subtraction.
 */
package unnamed;

public class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int contentHeight() {
        return this.contentBottom - this.contentTop;
    }

    public int contentWidth() {
        return this.contentRight - this.contentLeft;
    }

    public int height() {
        return this.bottom - this.top;
    }

    /**
     * Half the width is truncated by integer division: left 10 and right 15 give 10 + 5 / 2 = 12.
     */
    public int horizontalCenter() {
        return this.left + this.width() / 2;
    }

    public int verticalCenter() {
        return this.top + this.height() / 2;
    }

    public int width() {
        return this.right - this.left;
    }
}
