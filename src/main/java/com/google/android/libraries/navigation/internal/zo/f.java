package com.google.android.libraries.navigation.internal.zo;

import dark.VisualElementLogger;

/**
 * Holds eight shared loggers, built once when the JVM first initializes this class. Class
 * initialization is serialized, so every thread sees the same eight instances and never a
 * half-filled field.
 */
public final class f {
  /**
   * Each field is assigned exactly once in the static block below. Those assignments compile only
   * while zn.a stays usable as a VisualElementLogger.
   */
  public static final VisualElementLogger a;
  public static final VisualElementLogger b;
  public static final VisualElementLogger c;
  public static final VisualElementLogger d;
  public static final VisualElementLogger e;
  /**
   * This field shares its name with the enclosing class. In an expression, a bare f means this
   * field, not the class; outside the class, write f.f.
   */
  public static final VisualElementLogger f;
  public static final VisualElementLogger g;
  public static final VisualElementLogger h;

  static {
    // Most instances are created without being kept; only the ones assigned to fields are exposed.
    new com.google.android.libraries.navigation.internal.zn.a(25627);
    // An unassigned construction still runs the zn.a constructor during class initialization.
    // Removing one drops whatever that constructor does, even though no field changes.
    new com.google.android.libraries.navigation.internal.zn.a(86667);
    new com.google.android.libraries.navigation.internal.zn.a(86664);
    new com.google.android.libraries.navigation.internal.zn.a(86666);
    new com.google.android.libraries.navigation.internal.zn.a(86663);
    new com.google.android.libraries.navigation.internal.zn.a(86665);
    new com.google.android.libraries.navigation.internal.zn.a(7090);
    new com.google.android.libraries.navigation.internal.zn.a(6973);
    new com.google.android.libraries.navigation.internal.zn.a(71119);
    new com.google.android.libraries.navigation.internal.zn.a(71118);
    new com.google.android.libraries.navigation.internal.zn.a(6974);
    // Statements run top to bottom. If any constructor above throws, this field is never set and
    // class initialization fails with ExceptionInInitializerError. Later uses of the class then
    // fail with NoClassDefFoundError.
    a = new com.google.android.libraries.navigation.internal.zn.a(8499);
    new com.google.android.libraries.navigation.internal.zn.a(8500);
    new com.google.android.libraries.navigation.internal.zn.a(8498);
    new com.google.android.libraries.navigation.internal.zn.a(8513);
    new com.google.android.libraries.navigation.internal.zn.a(8514);
    new com.google.android.libraries.navigation.internal.zn.a(6975);
    new com.google.android.libraries.navigation.internal.zn.a(6972);
    new com.google.android.libraries.navigation.internal.zn.a(66430);
    new com.google.android.libraries.navigation.internal.zn.a(81385);
    new com.google.android.libraries.navigation.internal.zn.a(6976);
    new com.google.android.libraries.navigation.internal.zn.a(6977);
    new com.google.android.libraries.navigation.internal.zn.a(6979);
    new com.google.android.libraries.navigation.internal.zn.a(7073);
    new com.google.android.libraries.navigation.internal.zn.a(6982);
    new com.google.android.libraries.navigation.internal.zn.a(7056);
    new com.google.android.libraries.navigation.internal.zn.a(61733);
    new com.google.android.libraries.navigation.internal.zn.a(61734);
    new com.google.android.libraries.navigation.internal.zn.a(63142);
    new com.google.android.libraries.navigation.internal.zn.a(56682);
    new com.google.android.libraries.navigation.internal.zn.a(61805);
    new com.google.android.libraries.navigation.internal.zn.a(61804);
    new com.google.android.libraries.navigation.internal.zn.a(56722);
    new com.google.android.libraries.navigation.internal.zn.a(8772);
    new com.google.android.libraries.navigation.internal.zn.a(8773);
    new com.google.android.libraries.navigation.internal.zn.a(8774);
    new com.google.android.libraries.navigation.internal.zn.a(8775);
    new com.google.android.libraries.navigation.internal.zn.a(8776);
    new com.google.android.libraries.navigation.internal.zn.a(6980);
    new com.google.android.libraries.navigation.internal.zn.a(67584);
    new com.google.android.libraries.navigation.internal.zn.a(66391);
    new com.google.android.libraries.navigation.internal.zn.a(66396);
    new com.google.android.libraries.navigation.internal.zn.a(90964);
    new com.google.android.libraries.navigation.internal.zn.a(66686);
    new com.google.android.libraries.navigation.internal.zn.a(90965);
    new com.google.android.libraries.navigation.internal.zn.a(66394);
    new com.google.android.libraries.navigation.internal.zn.a(71392);
    new com.google.android.libraries.navigation.internal.zn.a(66395);
    new com.google.android.libraries.navigation.internal.zn.a(66685);
    new com.google.android.libraries.navigation.internal.zn.a(11797);
    new com.google.android.libraries.navigation.internal.zn.a(11798);
    new com.google.android.libraries.navigation.internal.zn.a(11799);
    new com.google.android.libraries.navigation.internal.zn.a(11800);
    new com.google.android.libraries.navigation.internal.zn.a(11801);
    new com.google.android.libraries.navigation.internal.zn.a(11802);
    new com.google.android.libraries.navigation.internal.zn.a(6981);
    new com.google.android.libraries.navigation.internal.zn.a(7062);
    new com.google.android.libraries.navigation.internal.zn.a(7063);
    new com.google.android.libraries.navigation.internal.zn.a(7064);
    new com.google.android.libraries.navigation.internal.zn.a(7065);
    new com.google.android.libraries.navigation.internal.zn.a(6983);
    new com.google.android.libraries.navigation.internal.zn.a(7066);
    new com.google.android.libraries.navigation.internal.zn.a(67777);
    new com.google.android.libraries.navigation.internal.zn.a(7067);
    new com.google.android.libraries.navigation.internal.zn.a(67776);
    new com.google.android.libraries.navigation.internal.zn.a(7068);
    new com.google.android.libraries.navigation.internal.zn.a(10300);
    new com.google.android.libraries.navigation.internal.zn.a(60784);
    new com.google.android.libraries.navigation.internal.zn.a(60787);
    new com.google.android.libraries.navigation.internal.zn.a(60786);
    new com.google.android.libraries.navigation.internal.zn.a(60788);
    new com.google.android.libraries.navigation.internal.zn.a(6984);
    new com.google.android.libraries.navigation.internal.zn.a(69151);
    new com.google.android.libraries.navigation.internal.zn.a(58851);
    new com.google.android.libraries.navigation.internal.zn.a(62391);
    new com.google.android.libraries.navigation.internal.zn.a(32105);
    new com.google.android.libraries.navigation.internal.zn.a(58852);
    new com.google.android.libraries.navigation.internal.zn.a(32104);
    new com.google.android.libraries.navigation.internal.zn.a(41095);
    new com.google.android.libraries.navigation.internal.zn.a(41097);
    new com.google.android.libraries.navigation.internal.zn.a(41096);
    new com.google.android.libraries.navigation.internal.zn.a(10440);
    new com.google.android.libraries.navigation.internal.zn.a(47029);
    new com.google.android.libraries.navigation.internal.zn.a(47028);
    new com.google.android.libraries.navigation.internal.zn.a(46969);
    new com.google.android.libraries.navigation.internal.zn.a(46971);
    new com.google.android.libraries.navigation.internal.zn.a(46970);
    new com.google.android.libraries.navigation.internal.zn.a(46968);
    new com.google.android.libraries.navigation.internal.zn.a(47030);
    new com.google.android.libraries.navigation.internal.zn.a(47032);
    new com.google.android.libraries.navigation.internal.zn.a(47031);
    new com.google.android.libraries.navigation.internal.zn.a(21623);
    new com.google.android.libraries.navigation.internal.zn.a(21624);
    new com.google.android.libraries.navigation.internal.zn.a(21625);
    new com.google.android.libraries.navigation.internal.zn.a(21626);
    new com.google.android.libraries.navigation.internal.zn.a(21627);
    new com.google.android.libraries.navigation.internal.zn.a(21628);
    new com.google.android.libraries.navigation.internal.zn.a(21629);
    new com.google.android.libraries.navigation.internal.zn.a(65777);
    new com.google.android.libraries.navigation.internal.zn.a(86132);
    new com.google.android.libraries.navigation.internal.zn.a(62807);
    new com.google.android.libraries.navigation.internal.zn.a(62808);
    new com.google.android.libraries.navigation.internal.zn.a(62806);
    new com.google.android.libraries.navigation.internal.zn.a(63520);
    new com.google.android.libraries.navigation.internal.zn.a(76911);
    new com.google.android.libraries.navigation.internal.zn.a(6932);
    new com.google.android.libraries.navigation.internal.zn.a(6933);
    new com.google.android.libraries.navigation.internal.zn.a(42721);
    new com.google.android.libraries.navigation.internal.zn.a(70197);
    new com.google.android.libraries.navigation.internal.zn.a(70198);
    new com.google.android.libraries.navigation.internal.zn.a(70196);
    new com.google.android.libraries.navigation.internal.zn.a(70195);
    new com.google.android.libraries.navigation.internal.zn.a(33200);
    new com.google.android.libraries.navigation.internal.zn.a(33201);
    new com.google.android.libraries.navigation.internal.zn.a(33204);
    new com.google.android.libraries.navigation.internal.zn.a(33203);
    new com.google.android.libraries.navigation.internal.zn.a(33202);
    new com.google.android.libraries.navigation.internal.zn.a(36275);
    new com.google.android.libraries.navigation.internal.zn.a(36277);
    new com.google.android.libraries.navigation.internal.zn.a(11521);
    new com.google.android.libraries.navigation.internal.zn.a(17082);
    new com.google.android.libraries.navigation.internal.zn.a(17084);
    new com.google.android.libraries.navigation.internal.zn.a(17083);
    new com.google.android.libraries.navigation.internal.zn.a(17085);
    new com.google.android.libraries.navigation.internal.zn.a(17721);
    // b, c and d come from 17346, 17347 and 16428, built back to back. A field's letter says
    // nothing about its number, so read the literal rather than inferring it from neighbors.
    b = new com.google.android.libraries.navigation.internal.zn.a(17346);
    c = new com.google.android.libraries.navigation.internal.zn.a(17347);
    d = new com.google.android.libraries.navigation.internal.zn.a(16428);
    new com.google.android.libraries.navigation.internal.zn.a(34673);
    new com.google.android.libraries.navigation.internal.zn.a(34674);
    new com.google.android.libraries.navigation.internal.zn.a(34677);
    new com.google.android.libraries.navigation.internal.zn.a(34676);
    new com.google.android.libraries.navigation.internal.zn.a(34675);
    new com.google.android.libraries.navigation.internal.zn.a(19838);
    new com.google.android.libraries.navigation.internal.zn.a(19944);
    new com.google.android.libraries.navigation.internal.zn.a(16941);
    // e takes 16944, the fourth of a run from 16941 to 16945. Moving this assignment to a
    // neighboring line would bind e to a different number with no compile error.
    e = new com.google.android.libraries.navigation.internal.zn.a(16944);
    new com.google.android.libraries.navigation.internal.zn.a(16943);
    new com.google.android.libraries.navigation.internal.zn.a(16942);
    new com.google.android.libraries.navigation.internal.zn.a(16981);
    new com.google.android.libraries.navigation.internal.zn.a(16982);
    new com.google.android.libraries.navigation.internal.zn.a(16945);
    new com.google.android.libraries.navigation.internal.zn.a(15079);
    new com.google.android.libraries.navigation.internal.zn.a(12882);
    // f gets 12884 and g gets 12883, the reverse of their letter order. Swapping these two lines
    // swaps which logger each name refers to.
    f = new com.google.android.libraries.navigation.internal.zn.a(12884);
    g = new com.google.android.libraries.navigation.internal.zn.a(12883);
    new com.google.android.libraries.navigation.internal.zn.a(38047);
    new com.google.android.libraries.navigation.internal.zn.a(38048);
    new com.google.android.libraries.navigation.internal.zn.a(38049);
    new com.google.android.libraries.navigation.internal.zn.a(14090);
    // h is the last field assigned. The constructions after it run only for their constructor's
    // effect, and their order has no bearing on h's value.
    h = new com.google.android.libraries.navigation.internal.zn.a(14056);
    new com.google.android.libraries.navigation.internal.zn.a(16816);
    new com.google.android.libraries.navigation.internal.zn.a(16818);
    new com.google.android.libraries.navigation.internal.zn.a(38568);
    new com.google.android.libraries.navigation.internal.zn.a(38928);
    new com.google.android.libraries.navigation.internal.zn.a(38927);
    new com.google.android.libraries.navigation.internal.zn.a(17078);
    new com.google.android.libraries.navigation.internal.zn.a(17080);
    new com.google.android.libraries.navigation.internal.zn.a(17079);
    new com.google.android.libraries.navigation.internal.zn.a(17081);
    new com.google.android.libraries.navigation.internal.zn.a(17722);
    new com.google.android.libraries.navigation.internal.zn.a(52586);
    new com.google.android.libraries.navigation.internal.zn.a(39468);
    new com.google.android.libraries.navigation.internal.zn.a(39467);
    new com.google.android.libraries.navigation.internal.zn.a(39398);
    new com.google.android.libraries.navigation.internal.zn.a(39466);
    new com.google.android.libraries.navigation.internal.zn.a(39492);
    new com.google.android.libraries.navigation.internal.zn.a(26927);
    // All eight fields are set before this last construction runs. Even so, other threads cannot
    // use the class until the whole block finishes.
    new com.google.android.libraries.navigation.internal.zn.a(24904);
  }
}
