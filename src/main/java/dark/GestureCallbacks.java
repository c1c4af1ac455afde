/*
 * Receives the stages of a touch gesture: start, move, scroll, fling and end.
 */
package dark;

public interface GestureCallbacks {
    boolean onTouchMove(int i, int i2);

    void onGestureStart();

    void onGestureScroll(int i, int i2);

    void onGestureEnd();

    void onGestureFling(float f, float f2);
}
