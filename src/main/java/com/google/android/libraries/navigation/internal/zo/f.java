/*
 * Builds a fixed set of IntCode objects during class initialization and exposes eight of them,
 * typed as VisualElementLogger, through the public static final fields a to h. The JVM runs the
 * static block once, on first active use of the class such as reading one of these fields, and
 * creates each object in source order. Callers only read the fields; there are no methods and no
 * mutable state. If any IntCode constructor in the block throws, initialization fails with
 * ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError, so even
 * fields assigned before the failing line become unreachable.
 */
package com.google.android.libraries.navigation.internal.zo;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/**
 * Declared final with only static members, so its implicit constructor yields instances that hold
 * no state of their own.
 */
public final class f {
  /**
   * Each field is assigned exactly once in the static block below. Those assignments compile only
   * while IntCode stays usable as a VisualElementLogger.
   */
  public static final VisualElementLogger a;
  /**
   * Because these are final and set in the static block, other threads that read any of them wait
   * until the whole block has run before they see a value.
   */
  public static final VisualElementLogger b;
  public static final VisualElementLogger c;
  public static final VisualElementLogger d;
  public static final VisualElementLogger e;
  public static final VisualElementLogger f;
  public static final VisualElementLogger g;
  public static final VisualElementLogger h;

  static {
    // Most instances are created without being kept; only the ones assigned to fields are exposed.
    new IntCode(25627);
    // An unassigned construction still runs the IntCode constructor during class initialization.
    // Removing one drops whatever that constructor does, even though no field changes.
    new IntCode(86667);
    new IntCode(86664);
    new IntCode(86666);
    new IntCode(86663);
    new IntCode(86665);
    new IntCode(7090);
    new IntCode(6973);
    new IntCode(71119);
    new IntCode(71118);
    new IntCode(6974);
    // Set partway through the sequence: the eleven constructions above it run first, and if any of
    // them throws, a is never assigned.
    a = new IntCode(8499);
    new IntCode(8500);
    new IntCode(8498);
    new IntCode(8513);
    new IntCode(8514);
    new IntCode(6975);
    new IntCode(6972);
    new IntCode(66430);
    new IntCode(81385);
    new IntCode(6976);
    new IntCode(6977);
    new IntCode(6979);
    new IntCode(7073);
    new IntCode(6982);
    new IntCode(7056);
    new IntCode(61733);
    new IntCode(61734);
    new IntCode(63142);
    new IntCode(56682);
    new IntCode(61805);
    new IntCode(61804);
    new IntCode(56722);
    new IntCode(8772);
    new IntCode(8773);
    new IntCode(8774);
    new IntCode(8775);
    new IntCode(8776);
    new IntCode(6980);
    new IntCode(67584);
    new IntCode(66391);
    new IntCode(66396);
    new IntCode(90964);
    new IntCode(66686);
    new IntCode(90965);
    new IntCode(66394);
    new IntCode(71392);
    new IntCode(66395);
    new IntCode(66685);
    new IntCode(11797);
    new IntCode(11798);
    new IntCode(11799);
    new IntCode(11800);
    new IntCode(11801);
    new IntCode(11802);
    new IntCode(6981);
    new IntCode(7062);
    new IntCode(7063);
    new IntCode(7064);
    new IntCode(7065);
    new IntCode(6983);
    new IntCode(7066);
    new IntCode(67777);
    new IntCode(7067);
    new IntCode(67776);
    new IntCode(7068);
    new IntCode(10300);
    new IntCode(60784);
    new IntCode(60787);
    new IntCode(60786);
    new IntCode(60788);
    new IntCode(6984);
    new IntCode(69151);
    new IntCode(58851);
    new IntCode(62391);
    new IntCode(32105);
    new IntCode(58852);
    new IntCode(32104);
    new IntCode(41095);
    new IntCode(41097);
    new IntCode(41096);
    new IntCode(10440);
    new IntCode(47029);
    new IntCode(47028);
    new IntCode(46969);
    new IntCode(46971);
    new IntCode(46970);
    new IntCode(46968);
    new IntCode(47030);
    new IntCode(47032);
    new IntCode(47031);
    new IntCode(21623);
    new IntCode(21624);
    new IntCode(21625);
    new IntCode(21626);
    new IntCode(21627);
    new IntCode(21628);
    new IntCode(21629);
    new IntCode(65777);
    new IntCode(86132);
    new IntCode(62807);
    new IntCode(62808);
    new IntCode(62806);
    new IntCode(63520);
    new IntCode(76911);
    new IntCode(6932);
    new IntCode(6933);
    new IntCode(42721);
    new IntCode(70197);
    new IntCode(70198);
    new IntCode(70196);
    new IntCode(70195);
    new IntCode(33200);
    new IntCode(33201);
    new IntCode(33204);
    new IntCode(33203);
    new IntCode(33202);
    new IntCode(36275);
    new IntCode(36277);
    new IntCode(11521);
    new IntCode(17082);
    new IntCode(17084);
    new IntCode(17083);
    new IntCode(17085);
    new IntCode(17721);
    // b, c and d are assigned back to back, so their objects are created consecutively with no
    // unkept instance between them.
    b = new IntCode(17346);
    c = new IntCode(17347);
    d = new IntCode(16428);
    new IntCode(34673);
    new IntCode(34674);
    new IntCode(34677);
    new IntCode(34676);
    new IntCode(34675);
    new IntCode(19838);
    new IntCode(19944);
    new IntCode(16941);
    e = new IntCode(16944);
    new IntCode(16943);
    new IntCode(16942);
    new IntCode(16981);
    new IntCode(16982);
    new IntCode(16945);
    new IntCode(15079);
    new IntCode(12882);
    f = new IntCode(12884);
    g = new IntCode(12883);
    new IntCode(38047);
    new IntCode(38048);
    new IntCode(38049);
    new IntCode(14090);
    // h is the last field set, but the eighteen constructions below still run inside the same
    // initialization, so one of them throwing still makes a through h unusable.
    h = new IntCode(14056);
    new IntCode(16816);
    new IntCode(16818);
    new IntCode(38568);
    new IntCode(38928);
    new IntCode(38927);
    new IntCode(17078);
    new IntCode(17080);
    new IntCode(17079);
    new IntCode(17081);
    new IntCode(17722);
    new IntCode(52586);
    new IntCode(39468);
    new IntCode(39467);
    new IntCode(39398);
    new IntCode(39466);
    new IntCode(39492);
    new IntCode(26927);
    new IntCode(24904);
  }
}
