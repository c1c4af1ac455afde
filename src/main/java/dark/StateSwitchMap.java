/*
 * Maps each ExpandableSheet.State ordinal to a switch case number: EXPANDED to 1, HIDDEN to 2, all
 * other states to 0.
 */
package dark;

public final class StateSwitchMap {
    public static final int[] $SwitchMap$dark$ExpandableSheet$State = new int[ExpandableSheet.State.values().length];

    static {
        $SwitchMap$dark$ExpandableSheet$State[ExpandableSheet.State.EXPANDED.ordinal()] = 1;
        $SwitchMap$dark$ExpandableSheet$State[ExpandableSheet.State.HIDDEN.ordinal()] = 2;
    }
}
