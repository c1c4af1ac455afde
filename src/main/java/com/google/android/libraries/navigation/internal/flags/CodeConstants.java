/*
 * Publishes a fixed set of integer codes as static VisualElementLogger constants, each backed by
 * an IntCode built once in the static initializer when the class is first initialized. Because
 * IntCode equality depends only on the number, a constant equals any VisualElementLogger reporting
 * the same code. Every constant here comes from the public IntCode constructor, so its toString
 * returns "UNUSED" rather than a descriptive name.
 */
package com.google.android.libraries.navigation.internal.flags;

import dark.VisualElementLogger;

import com.google.android.libraries.navigation.internal.codes.IntCode;

/**
 * Code constants.
 */
public final class CodeConstants {
  /**
   * These are declared final without initializers, so the static block below must assign each
   * exactly once, and the compiler rejects the class if an assignment is dropped or repeated.
   */
  public static final VisualElementLogger FLAG_CAR_TORCH;
  public static final VisualElementLogger FLAG_CASTORES_LOGIN;
  public static final VisualElementLogger FLAG_NAVIGATION_LANE_EXCEPTIONS_ENABLED;
  public static final VisualElementLogger FLAG_ROUTE_OPTIMIZER;
  public static final VisualElementLogger NOTIFICATION_COMPAT_AREA;
  public static final VisualElementLogger JANK_DETECTOR_AREA;
  public static final VisualElementLogger EARLY_STATE_AREA;

  // Only the codes kept in fields are referenced; the others are constructed and discarded.
  static {
    new IntCode(37856);
    new IntCode(37858);
    new IntCode(37857);
    new IntCode(12318);
    new IntCode(40449);
    new IntCode(38588);
    new IntCode(38584);
    new IntCode(41290);
    new IntCode(41186);
    new IntCode(41291);
    new IntCode(40450);
    new IntCode(41325);
    new IntCode(41324);
    new IntCode(41323);
    new IntCode(41322);
    new IntCode(41321);
    new IntCode(38586);
    new IntCode(38581);
    new IntCode(38585);
    new IntCode(38583);
    new IntCode(38580);
    new IntCode(38582);
    new IntCode(8575);
    // getCode returns 8817 and hashCode returns 31 * 8817 = 273327, and any other
    // VisualElementLogger whose getCode returns 8817 equals this constant.
    FLAG_CAR_TORCH = new IntCode(8817);
    new IntCode(8920);
    FLAG_CASTORES_LOGIN = new IntCode(8818);
    new IntCode(8819);
    new IntCode(8820);
    new IntCode(20298);
    new IntCode(20297);
    new IntCode(28760);
    new IntCode(28759);
    new IntCode(8821);
    new IntCode(8822);
    new IntCode(36278);
    new IntCode(33695);
    new IntCode(84428);
    new IntCode(30295);
    new IntCode(54563);
    new IntCode(54564);
    new IntCode(20827);
    new IntCode(23430);
    new IntCode(23429);
    new IntCode(23730);
    new IntCode(23731);
    new IntCode(23732);
    new IntCode(23733);
    new IntCode(20828);
    new IntCode(19990);
    new IntCode(15139);
    new IntCode(24428);
    new IntCode(15137);
    new IntCode(15138);
    new IntCode(25177);
    new IntCode(17987);
    new IntCode(15135);
    new IntCode(24413);
    new IntCode(15132);
    // A separate new IntCode(15133) would equal this field while being a different object, so
    // comparisons must use equals rather than ==.
    FLAG_NAVIGATION_LANE_EXCEPTIONS_ENABLED = new IntCode(15133);
    new IntCode(15136);
    new IntCode(25176);
    new IntCode(15134);
    new IntCode(34835);
    new IntCode(71105);
    new IntCode(71106);
    new IntCode(71107);
    new IntCode(26450);
    new IntCode(78943);
    new IntCode(26452);
    new IntCode(86673);
    new IntCode(28980);
    new IntCode(70392);
    new IntCode(26454);
    new IntCode(75028);
    new IntCode(26453);
    new IntCode(29596);
    new IntCode(26451);
    new IntCode(44594);
    new IntCode(75297);
    new IntCode(75298);
    new IntCode(68155);
    new IntCode(25087);
    new IntCode(35691);
    new IntCode(24895);
    new IntCode(68156);
    new IntCode(68154);
    new IntCode(6059);
    new IntCode(6058);
    new IntCode(6189);
    new IntCode(11732);
    new IntCode(11733);
    new IntCode(27534);
    new IntCode(27535);
    new IntCode(27536);
    new IntCode(27537);
    FLAG_ROUTE_OPTIMIZER = new IntCode(27135);
    new IntCode(57261);
    new IntCode(55848);
    new IntCode(55846);
    new IntCode(55545);
    new IntCode(55544);
    new IntCode(55596);
    new IntCode(55546);
    // The order of assignments within the block does not matter, since no field reads another, and
    // each is set before class initialization completes.
    NOTIFICATION_COMPAT_AREA = new IntCode(86155);
    new IntCode(53606);
    new IntCode(55849);
    new IntCode(55847);
    new IntCode(55548);
    new IntCode(55547);
    new IntCode(55597);
    JANK_DETECTOR_AREA = new IntCode(53433);
    new IntCode(71193);
    new IntCode(70890);
    new IntCode(70891);
    new IntCode(70892);
    new IntCode(56428);
    new IntCode(36859);
    new IntCode(36860);
    new IntCode(36861);
    new IntCode(36862);
    new IntCode(14020);
    // The largest code in the block, 86673, hashes to 31 * 86673 = 2686863, which is well inside
    // int range, so hashCode cannot overflow for any of these values.
    EARLY_STATE_AREA = new IntCode(14021);
    new IntCode(14022);
    new IntCode(43944);
    new IntCode(14024);
    new IntCode(43945);
  }
}
