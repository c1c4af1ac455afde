package dark;

/** Ordinal lookup tables for switches over {@link VerticalPosition}, {@link LengthType}, {@link PositionMode} and {@link FormFieldType}. */
public final class SwitchMaps {
  /**
   * Tables are indexed by ordinal and sized from values(), so a constant added later maps to 0 and
   * matches no case. TOP and LONG map to 1, BOTTOM and SHORT to 2, and both VerticalPosition
   * tables hold the same values.
   */
  public static final int[] $SwitchMap$dark$VerticalPosition = new int[VerticalPosition.values().length];
  public static final int[] $SwitchMap$dark$LengthType;
  public static final int[] $SwitchMap$dark$VerticalPosition$;
  public static final int[] $SwitchMap$dark$PositionMode = new int[PositionMode.values().length];
  public static final int[] $SwitchMap$dark$FormFieldType;
  public static final int[] $SwitchMap$dark$FormFieldType$;

  static {
    $SwitchMap$dark$VerticalPosition[VerticalPosition.TOP.ordinal()] = 1;
    $SwitchMap$dark$VerticalPosition[VerticalPosition.BOTTOM.ordinal()] = 2;
    $SwitchMap$dark$LengthType = new int[LengthType.values().length];
    $SwitchMap$dark$LengthType[LengthType.LONG.ordinal()] = 1;
    $SwitchMap$dark$LengthType[LengthType.SHORT.ordinal()] = 2;
    $SwitchMap$dark$VerticalPosition$ = new int[VerticalPosition.values().length];
    $SwitchMap$dark$VerticalPosition$[VerticalPosition.TOP.ordinal()] = 1;
    $SwitchMap$dark$VerticalPosition$[VerticalPosition.BOTTOM.ordinal()] = 2;
    $SwitchMap$dark$PositionMode[PositionMode.STICKY.ordinal()] = 1;
    $SwitchMap$dark$FormFieldType = new int[FormFieldType.values().length];
    $SwitchMap$dark$FormFieldType[FormFieldType.TEXT.ordinal()] = 1;
    $SwitchMap$dark$FormFieldType[FormFieldType.CHECKBOXES.ordinal()] = 2;
    $SwitchMap$dark$FormFieldType[FormFieldType.CHECKBOX.ordinal()] = 3;
    $SwitchMap$dark$FormFieldType[FormFieldType.RADIO.ordinal()] = 4;
    $SwitchMap$dark$FormFieldType[FormFieldType.DATE.ordinal()] = 5;
    $SwitchMap$dark$FormFieldType[FormFieldType.NUMBER.ordinal()] = 6;
    $SwitchMap$dark$FormFieldType[FormFieldType.PASSWORD.ordinal()] = 7;
    $SwitchMap$dark$FormFieldType[FormFieldType.SWITCH.ordinal()] = 8;
    $SwitchMap$dark$FormFieldType[FormFieldType.TEXT_AREA.ordinal()] = 9;
    $SwitchMap$dark$FormFieldType[FormFieldType.PHONE_NUMBER.ordinal()] = 10;
    $SwitchMap$dark$FormFieldType[FormFieldType.IMAGE.ordinal()] = 11;
    $SwitchMap$dark$FormFieldType[FormFieldType.HIDDEN.ordinal()] = 12;
    $SwitchMap$dark$FormFieldType[FormFieldType.DROPDOWN.ordinal()] = 13;
    $SwitchMap$dark$FormFieldType[FormFieldType.CUSTOM_SIZED_IMAGE.ordinal()] = 14;
    // This second table covers only DROPDOWN, RADIO, SWITCH and CHECKBOX. For example, TEXT
    // maps to 0 here, but to 1 in the table above.
    $SwitchMap$dark$FormFieldType$ = new int[FormFieldType.values().length];
    $SwitchMap$dark$FormFieldType$[FormFieldType.DROPDOWN.ordinal()] = 1;
    $SwitchMap$dark$FormFieldType$[FormFieldType.RADIO.ordinal()] = 2;
    $SwitchMap$dark$FormFieldType$[FormFieldType.SWITCH.ordinal()] = 3;
    $SwitchMap$dark$FormFieldType$[FormFieldType.CHECKBOX.ordinal()] = 4;
  }
}
