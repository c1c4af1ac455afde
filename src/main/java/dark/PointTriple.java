/*
 * Groups three mutable PointF values. The no-argument constructor creates new points at the
 * origin. The other constructor stores the given instances without copying, so the setters and any
 * caller holding those points change the same objects.
 */
package dark;

import android.graphics.PointF;

public class PointTriple {
    private final PointF first;
    private final PointF second;
    private final PointF third;

    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    public PointTriple(PointF p1, PointF p2, PointF p3) {
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    public void setFirst(float x, float y) {
        this.first.set(x, y);
    }

    /**
     * Returns the stored instance itself, so changing it changes this triple.
     */
    public PointF getFirst() {
        return this.first;
    }

    public void setSecond(float x, float y) {
        this.second.set(x, y);
    }

    public PointF getSecond() {
        return this.second;
    }

    public void setThird(float x, float y) {
        this.third.set(x, y);
    }

    public PointF getThird() {
        return this.third;
    }
}
