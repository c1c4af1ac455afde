/*
 * Two identical tables map a Direction ordinal to a case number: 1 for RIGHT, 2 for LEFT, and 0
 * for any other constant, because new int arrays start at zero.
 */
package dark;

public final class DirectionSwitchMap {
    public static final int[] $SwitchMap$dark$Direction = new int[Direction.values().length];
    public static final int[] $SwitchMap$dark$Direction$;

    static {
        $SwitchMap$dark$Direction[Direction.RIGHT.ordinal()] = 1;
        $SwitchMap$dark$Direction[Direction.LEFT.ordinal()] = 2;
        $SwitchMap$dark$Direction$ = new int[Direction.values().length];
        $SwitchMap$dark$Direction$[Direction.RIGHT.ordinal()] = 1;
        $SwitchMap$dark$Direction$[Direction.LEFT.ordinal()] = 2;
    }
}
