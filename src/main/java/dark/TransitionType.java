/*
 * Direction of a fragment swap, which FragmentTransitionHelper maps to slide animations or none.
 */
package dark;

public enum TransitionType {
    NEXT,
    PREVIOUS,
    NONE;
}
