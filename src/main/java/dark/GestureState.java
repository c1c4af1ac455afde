/*
 * Five gesture states: NONE, DRAG, ZOOM, FLING and ANIMATE_ZOOM.
 */
package dark;

public enum GestureState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
