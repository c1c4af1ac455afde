package dark;

/** Ordinal lookup tables for switches over {@link VerticalPosition} and {@link LengthType}. */
public final class SwitchMaps {
  /**
   * Tables are indexed by ordinal and sized from values(), so a constant added later maps to 0 and
   * matches no case. TOP and LONG map to 1, BOTTOM and SHORT to 2, and both VerticalPosition
   * tables hold the same values.
   */
  public static final int[] $SwitchMap$dark$VerticalPosition = new int[VerticalPosition.values().length];
  public static final int[] $SwitchMap$dark$LengthType;
  public static final int[] $SwitchMap$dark$VerticalPosition$;

  static {
    $SwitchMap$dark$VerticalPosition[VerticalPosition.TOP.ordinal()] = 1;
    $SwitchMap$dark$VerticalPosition[VerticalPosition.BOTTOM.ordinal()] = 2;
    $SwitchMap$dark$LengthType = new int[LengthType.values().length];
    $SwitchMap$dark$LengthType[LengthType.LONG.ordinal()] = 1;
    $SwitchMap$dark$LengthType[LengthType.SHORT.ordinal()] = 2;
    $SwitchMap$dark$VerticalPosition$ = new int[VerticalPosition.values().length];
    $SwitchMap$dark$VerticalPosition$[VerticalPosition.TOP.ordinal()] = 1;
    $SwitchMap$dark$VerticalPosition$[VerticalPosition.BOTTOM.ordinal()] = 2;
  }
}
