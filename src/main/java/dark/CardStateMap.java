/*
 * Filled once in the static initializer: EXPANDED maps to 1 and HIDDEN to 2. ANIMATING keeps the
 * default 0, so a switch over it matches no case.
 */
package dark;

// Ordinal lookup table for switching over FullScreenCardController.CardState values.
public final class CardStateMap {
    public static final int[] $SwitchMap$dark$FullScreenCardController$CardState = new int[FullScreenCardController.CardState.values().length];

    static {
        $SwitchMap$dark$FullScreenCardController$CardState[FullScreenCardController.CardState.EXPANDED.ordinal()] = 1;
        $SwitchMap$dark$FullScreenCardController$CardState[FullScreenCardController.CardState.HIDDEN.ordinal()] = 2;
    }
}
