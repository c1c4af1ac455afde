/*
 * Declares five plain enum constants with no fields or methods.
 */
package dark;

public enum BottomSheetState {
    ANIMATING,
    HIDDEN,
    DRAGGING,
    EXPANDED,
    COLLAPSED
}
