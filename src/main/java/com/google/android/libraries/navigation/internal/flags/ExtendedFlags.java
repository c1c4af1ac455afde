/*
 * Holds one shared VisualElementLogger constant built from an IntCode in a static initializer,
 * which also constructs many other IntCode values without keeping them. The block runs once, when
 * the class is first initialized (for example, on the first read of extendedPrimaryFlag), and it
 * makes every construction in listed order.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/** Visual element logger constants created from numeric identifiers. */
public final class ExtendedFlags {
  /**
   * Assigned exactly once, below. The assignment compiles only because an IntCode can be used as a
   * VisualElementLogger.
   */
  public static final VisualElementLogger extendedPrimaryFlag;

  static {
    // Each bare construction runs only for whatever its constructor does, and the object is then
    // dropped. If any constructor throws, initializing this class fails.
    new IntCode(46537);
    new IntCode(46601);
    new IntCode(46772);
    new IntCode(46542);
    new IntCode(46541);
    new IntCode(46540);
    new IntCode(46607);
    new IntCode(46543);
    new IntCode(46603);
    new IntCode(46602);
    new IntCode(46539);
    new IntCode(46544);
    new IntCode(46545);
    new IntCode(46546);
    new IntCode(46547);
    new IntCode(46538);
    // This is the only kept value. Every construction above it has already run before the field is
    // set.
    extendedPrimaryFlag = new IntCode(77179);
    new IntCode(69231);
    new IntCode(20847);
    new IntCode(76658);
    new IntCode(83670);
    new IntCode(23514);
    new IntCode(22045);
    new IntCode(22046);
    new IntCode(22044);
    new IntCode(27439);
    new IntCode(27440);
    new IntCode(23512);
    new IntCode(29610);
    new IntCode(69233);
    new IntCode(69236);
    new IntCode(69232);
    new IntCode(69235);
    new IntCode(62094);
    new IntCode(61976);
    new IntCode(61797);
    new IntCode(61932);
    new IntCode(27601);
    new IntCode(27600);
    new IntCode(70747);
    new IntCode(83595);
    new IntCode(22047);
    new IntCode(22048);
    new IntCode(69230);
    new IntCode(26514);
    new IntCode(26515);
    new IntCode(26074);
    new IntCode(26073);
    new IntCode(26076);
    new IntCode(73395);
    new IntCode(76657);
    new IntCode(27280);
    new IntCode(69238);
    new IntCode(69237);
    new IntCode(69239);
    new IntCode(53014);
    new IntCode(53015);
    new IntCode(26149);
    new IntCode(32016);
    new IntCode(32015);
    new IntCode(32012);
    new IntCode(32013);
    new IntCode(32014);
    new IntCode(23513);
    new IntCode(69234);
    new IntCode(12180);
    new IntCode(46688);
    new IntCode(46881);
    new IntCode(46687);
    new IntCode(46860);
    new IntCode(46878);
    new IntCode(46880);
    new IntCode(46859);
    new IntCode(88807);
  }
}
