/*
 * Each table maps a constant's ordinal to a fixed case number, so the number depends on which
 * constant is named and not on its position. Arrays are sized by values().length, and unassigned
 * slots keep Java's default of 0, which a switch over them treats as no matching case.
 */
package dark;

/** Ordinal lookup tables for switches over {@link ToastPosition}, {@link ToastDuration}, {@link Persistence} and {@link FieldType}. */
public final class SwitchMaps {
  /**
   * Created by its field initializer, which runs before the static block, so the block can fill it
   * directly.
   */
  public static final int[] $SwitchMap$dark$VerticalPosition = new int[ToastPosition.values().length];
  public static final int[] $SwitchMap$dark$LengthType;
  public static final int[] $SwitchMap$dark$VerticalPosition$;
  public static final int[] $SwitchMap$dark$PositionMode = new int[Persistence.values().length];
  public static final int[] $SwitchMap$dark$FormFieldType;
  public static final int[] $SwitchMap$dark$FormFieldType$;

  static {
    $SwitchMap$dark$VerticalPosition[ToastPosition.TOP.ordinal()] = 1;
    $SwitchMap$dark$VerticalPosition[ToastPosition.BOTTOM.ordinal()] = 2;
    $SwitchMap$dark$LengthType = new int[ToastDuration.values().length];
    $SwitchMap$dark$LengthType[ToastDuration.LONG.ordinal()] = 1;
    $SwitchMap$dark$LengthType[ToastDuration.SHORT.ordinal()] = 2;
    // Same TOP to 1, BOTTOM to 2 mapping as the first ToastPosition table, kept as a separate
    // array.
    $SwitchMap$dark$VerticalPosition$ = new int[ToastPosition.values().length];
    $SwitchMap$dark$VerticalPosition$[ToastPosition.TOP.ordinal()] = 1;
    $SwitchMap$dark$VerticalPosition$[ToastPosition.BOTTOM.ordinal()] = 2;
    // Only STICKY is mapped; every other Persistence constant reads 0.
    $SwitchMap$dark$PositionMode[Persistence.STICKY.ordinal()] = 1;
    $SwitchMap$dark$FormFieldType = new int[FieldType.values().length];
    // The fourteen FieldType constants listed get distinct numbers 1 to 14, so DROPDOWN reads 13
    // in this table.
    $SwitchMap$dark$FormFieldType[FieldType.TEXT.ordinal()] = 1;
    $SwitchMap$dark$FormFieldType[FieldType.CHECKBOXES.ordinal()] = 2;
    $SwitchMap$dark$FormFieldType[FieldType.CHECKBOX.ordinal()] = 3;
    $SwitchMap$dark$FormFieldType[FieldType.RADIO.ordinal()] = 4;
    $SwitchMap$dark$FormFieldType[FieldType.DATE.ordinal()] = 5;
    $SwitchMap$dark$FormFieldType[FieldType.NUMBER.ordinal()] = 6;
    $SwitchMap$dark$FormFieldType[FieldType.PASSWORD.ordinal()] = 7;
    $SwitchMap$dark$FormFieldType[FieldType.SWITCH.ordinal()] = 8;
    $SwitchMap$dark$FormFieldType[FieldType.TEXT_AREA.ordinal()] = 9;
    $SwitchMap$dark$FormFieldType[FieldType.PHONE_NUMBER.ordinal()] = 10;
    $SwitchMap$dark$FormFieldType[FieldType.IMAGE.ordinal()] = 11;
    $SwitchMap$dark$FormFieldType[FieldType.HIDDEN.ordinal()] = 12;
    $SwitchMap$dark$FormFieldType[FieldType.DROPDOWN.ordinal()] = 13;
    $SwitchMap$dark$FormFieldType[FieldType.CUSTOM_SIZED_IMAGE.ordinal()] = 14;
    $SwitchMap$dark$FormFieldType$ = new int[FieldType.values().length];
    // Covers four types only, and DROPDOWN reads 1 here but 13 in the previous table, so the two
    // tables are not interchangeable.
    $SwitchMap$dark$FormFieldType$[FieldType.DROPDOWN.ordinal()] = 1;
    $SwitchMap$dark$FormFieldType$[FieldType.RADIO.ordinal()] = 2;
    $SwitchMap$dark$FormFieldType$[FieldType.SWITCH.ordinal()] = 3;
    $SwitchMap$dark$FormFieldType$[FieldType.CHECKBOX.ordinal()] = 4;
  }
}
