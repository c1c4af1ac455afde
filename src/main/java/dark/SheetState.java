/*
 * The four states a sheet can be in: off, expanded, collapsed or animating.
 */
package dark;

public enum SheetState {
    OFF, EXPANDED, COLLAPSED, ANIMATING
}
