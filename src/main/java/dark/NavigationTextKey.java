/*
 * Enum of property keys implementing rm.cj, naming text, colour, size, style and cue options for
 * navigation text views; the constants carry no data.
 */
package dark;

/**
 * Keys for navigation text view properties.
 */
public enum NavigationTextKey implements com.google.android.libraries.navigation.internal.rm.cj {
  ALLOW_TWO_LINES,

  INCLUDE_FONT_PADDING,

  MANEUVER,

  MANEUVER_COLOR,

  MULTI_ICON_VIEW_ICONS,

  NEXT_TURN_TEXT_VIEW_STYLE,

  SHOW_SINGLE_CUE,

  STEP_CUE,

  STEP_CUE_FIRST_ROW_TEXT_SIZE,

  STEP_CUE_SECOND_ROW_TEXT_SIZE,

  STEP_CUE_SECONDARY_TEXT_COLOR,

  STEP_CUE_VIEW_STYLE,

  TEXT_COLOR,

  TYPEFACE
}
