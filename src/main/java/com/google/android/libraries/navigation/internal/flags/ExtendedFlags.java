package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.codes.a;
import dark.VisualElementLogger;

/** Visual element logger constants created from numeric identifiers. */
public final class ExtendedFlags {
  /**
   * Final, so it is assigned exactly once below, to the instance built from 77179.
   */
  public static final VisualElementLogger extendedPrimaryFlag;

  static {
    // Runs once, top to bottom, when the class is initialized. Only extendedPrimaryFlag is kept,
    // so removing or reordering other lines changes only which constructor calls run and in what
    // order.
    new a(46537);
    new a(46601);
    new a(46772);
    new a(46542);
    new a(46541);
    new a(46540);
    new a(46607);
    new a(46543);
    new a(46603);
    new a(46602);
    new a(46539);
    new a(46544);
    new a(46545);
    new a(46546);
    new a(46547);
    new a(46538);
    extendedPrimaryFlag = new a(77179);
    new a(69231);
    new a(20847);
    new a(76658);
    new a(83670);
    new a(23514);
    new a(22045);
    new a(22046);
    new a(22044);
    new a(27439);
    new a(27440);
    new a(23512);
    new a(29610);
    new a(69233);
    new a(69236);
    new a(69232);
    new a(69235);
    new a(62094);
    new a(61976);
    new a(61797);
    new a(61932);
    new a(27601);
    new a(27600);
    new a(70747);
    new a(83595);
    new a(22047);
    new a(22048);
    new a(69230);
    new a(26514);
    new a(26515);
    new a(26074);
    new a(26073);
    new a(26076);
    new a(73395);
    new a(76657);
    new a(27280);
    new a(69238);
    new a(69237);
    new a(69239);
    new a(53014);
    new a(53015);
    new a(26149);
    new a(32016);
    new a(32015);
    new a(32012);
    new a(32013);
    new a(32014);
    new a(23513);
    new a(69234);
    new a(12180);
    new a(46688);
    new a(46881);
    new a(46687);
    new a(46860);
    new a(46878);
    new a(46880);
    new a(46859);
    new a(88807);
  }
}
