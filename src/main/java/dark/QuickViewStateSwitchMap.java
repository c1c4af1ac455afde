/*
 * Maps SheetState ordinals to small case numbers for three separate switches, each covering two
 * states. A state not listed in an array keeps 0 there, for example COLLAPSED in the first array,
 * EXPANDED in the second and OFF in the third.
 */
package dark;

public final class QuickViewStateSwitchMap {
    public static final int[] $SwitchMap$dark$YT = new int[SheetState.values().length];
    public static final int[] $SwitchMap$dark$YT$;
    public static final int[] $SwitchMap$dark$YT$$;

    static {
        $SwitchMap$dark$YT[SheetState.OFF.ordinal()] = 1;
        $SwitchMap$dark$YT[SheetState.EXPANDED.ordinal()] = 2;
        $SwitchMap$dark$YT$ = new int[SheetState.values().length];
        $SwitchMap$dark$YT$[SheetState.COLLAPSED.ordinal()] = 1;
        $SwitchMap$dark$YT$[SheetState.OFF.ordinal()] = 2;
        $SwitchMap$dark$YT$$ = new int[SheetState.values().length];
        $SwitchMap$dark$YT$$[SheetState.COLLAPSED.ordinal()] = 1;
        $SwitchMap$dark$YT$$[SheetState.EXPANDED.ordinal()] = 2;
    }
}
