/*
 * Builds a long run of IntCode objects from fixed int literals and keeps three of them in public
 * constants typed VisualElementLogger. The JVM runs the static block once, when the class is first
 * initialized (for example on the first read of a, b or c), and runs its statements top to bottom.
 * All other instances are dropped as soon as they are built, so any effect they have comes only
 * from the IntCode constructor. Callers share the three constants as class-wide state and need no
 * call order beyond touching the class.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/**
 * Final and with no declared constructor, so the compiler adds a public no-arg one; instances hold
 * no state of their own, and all use goes through the static fields.
 */
public final class c {
    /**
     * Assigned once in the static block to the instance built from 17451; being static final it
     * can't be reassigned, and only a circular initialization could read it before that assignment
     * and see null.
     */
    public static final VisualElementLogger a;
    /**
     * Holds the instance built from 13505, assigned after a, so if a constructor between the two
     * throws, the class becomes unusable even though a was already set.
     */
    public static final VisualElementLogger b;
    /**
     * Assigned by the block's last statement, from 24288, so it is the only field whose assignment
     * needs every earlier construction to finish without an exception.
     */
    public static final VisualElementLogger c;

    static {
        // If any constructor here throws, initialization fails with ExceptionInInitializerError
        // and later uses of the class throw NoClassDefFoundError, so every literal below must be
        // one the IntCode constructor accepts.
        new IntCode(87945);
        new IntCode(76910);
        new IntCode(56099);
        new IntCode(56100);
        new IntCode(56098);
        new IntCode(37981);
        new IntCode(56169);
        new IntCode(56170);
        new IntCode(56168);
        new IntCode(56102);
        new IntCode(56103);
        new IntCode(56101);
        new IntCode(67382);
        new IntCode(73350);
        new IntCode(73351);
        new IntCode(73353);
        new IntCode(73349);
        new IntCode(73368);
        new IntCode(73367);
        new IntCode(21289);
        new IntCode(12704);
        new IntCode(12706);
        new IntCode(12702);
        new IntCode(12703);
        new IntCode(29106);
        new IntCode(76554);
        new IntCode(31985);
        new IntCode(76552);
        new IntCode(31982);
        new IntCode(76551);
        new IntCode(69633);
        new IntCode(76582);
        new IntCode(31984);
        new IntCode(76553);
        new IntCode(31983);
        new IntCode(78119);
        new IntCode(78118);
        new IntCode(72595);
        new IntCode(71455);
        new IntCode(31989);
        new IntCode(31986);
        new IntCode(69634);
        new IntCode(31988);
        new IntCode(31987);
        new IntCode(29107);
        new IntCode(45790);
        new IntCode(29273);
        new IntCode(49978);
        new IntCode(51758);
        new IntCode(29105);
        new IntCode(69632);
        new IntCode(69639);
        new IntCode(69640);
        new IntCode(69641);
        new IntCode(69637);
        new IntCode(28017);
        new IntCode(28020);
        new IntCode(28019);
        new IntCode(28018);
        // The result is stored in a field typed VisualElementLogger, so this compiles only while
        // the IntCode type stays assignable to VisualElementLogger. The int argument is passed
        // exactly as written.
        a = new IntCode(17451);
        // Construction goes on after a is set, and nothing below reads a, so moving that
        // assignment changes only how many constructors run before it, not which literal a
        // receives.
        new IntCode(21360);
        new IntCode(21361);
        new IntCode(32619);
        new IntCode(32625);
        new IntCode(21385);
        new IntCode(21362);
        new IntCode(22212);
        new IntCode(32620);
        new IntCode(32621);
        new IntCode(21363);
        new IntCode(32622);
        new IntCode(32623);
        new IntCode(28762);
        new IntCode(25346);
        new IntCode(25347);
        new IntCode(25348);
        new IntCode(25349);
        new IntCode(42838);
        new IntCode(42828);
        new IntCode(25934);
        new IntCode(25935);
        new IntCode(25932);
        new IntCode(25930);
        new IntCode(25933);
        new IntCode(25931);
        new IntCode(74651);
        new IntCode(74652);
        new IntCode(74654);
        new IntCode(74653);
        new IntCode(55497);
        new IntCode(55499);
        new IntCode(55498);
        new IntCode(64200);
        new IntCode(74649);
        new IntCode(74650);
        new IntCode(74751);
        new IntCode(74752);
        new IntCode(74753);
        new IntCode(63298);
        new IntCode(63299);
        new IntCode(63297);
        new IntCode(63300);
        new IntCode(56785);
        new IntCode(21426);
        new IntCode(72351);
        new IntCode(72352);
        new IntCode(71697);
        new IntCode(31264);
        new IntCode(30690);
        new IntCode(22580);
        new IntCode(17632);
        new IntCode(17636);
        new IntCode(17634);
        new IntCode(17635);
        new IntCode(17633);
        // This expression's result is the only instance here that outlives its statement; the
        // neighbouring lines build objects that become unreachable once each statement ends.
        b = new IntCode(13505);
        // Because the three assignments are spread through the block, adding, removing or
        // reordering unassigned lines leaves the literal each field gets unchanged, but shifts
        // which constructors run before each assignment.
        new IntCode(60279);
        new IntCode(21421);
        new IntCode(45455);
        new IntCode(32480);
        new IntCode(32481);
        new IntCode(35795);
        new IntCode(35796);
        new IntCode(21427);
        new IntCode(30641);
        new IntCode(21423);
        new IntCode(23517);
        new IntCode(26036);
        new IntCode(46269);
        new IntCode(21422);
        new IntCode(37146);
        new IntCode(37147);
        new IntCode(21425);
        new IntCode(46154);
        new IntCode(46153);
        new IntCode(46152);
        new IntCode(30051);
        new IntCode(32571);
        new IntCode(32572);
        new IntCode(32573);
        new IntCode(40524);
        new IntCode(21424);
        new IntCode(70758);
        new IntCode(52622);
        new IntCode(52623);
        new IntCode(52638);
        new IntCode(52640);
        new IntCode(52642);
        new IntCode(52637);
        new IntCode(52639);
        new IntCode(52626);
        new IntCode(52632);
        new IntCode(52633);
        new IntCode(52628);
        new IntCode(52630);
        new IntCode(52634);
        new IntCode(52635);
        new IntCode(52636);
        new IntCode(52743);
        new IntCode(52627);
        new IntCode(52629);
        new IntCode(52631);
        new IntCode(52624);
        new IntCode(76822);
        new IntCode(81666);
        new IntCode(73748);
        new IntCode(59053);
        new IntCode(70913);
        new IntCode(50894);
        new IntCode(76810);
        new IntCode(58286);
        new IntCode(76809);
        new IntCode(60748);
        new IntCode(60749);
        new IntCode(59271);
        new IntCode(59279);
        new IntCode(59270);
        new IntCode(59332);
        new IntCode(59272);
        new IntCode(59273);
        new IntCode(60747);
        new IntCode(60744);
        new IntCode(60746);
        new IntCode(60745);
        // Each statement uses new, so a repeated literal would still yield a separate object; this
        // block neither shares nor caches instances.
        new IntCode(60903);
        new IntCode(60901);
        new IntCode(60902);
        new IntCode(59268);
        new IntCode(59269);
        new IntCode(60977);
        new IntCode(60978);
        new IntCode(60975);
        new IntCode(60976);
        new IntCode(70356);
        new IntCode(74793);
        new IntCode(74794);
        new IntCode(74792);
        new IntCode(74791);
        new IntCode(56420);
        new IntCode(55226);
        new IntCode(50824);
        new IntCode(50823);
        new IntCode(67847);
        new IntCode(64513);
        new IntCode(64517);
        new IntCode(50825);
        new IntCode(74374);
        new IntCode(54717);
        new IntCode(74370);
        new IntCode(58533);
        new IntCode(80397);
        new IntCode(73075);
        new IntCode(73076);
        new IntCode(52533);
        new IntCode(51068);
        new IntCode(51069);
        new IntCode(52867);
        new IntCode(51071);
        new IntCode(51072);
        new IntCode(51070);
        new IntCode(52535);
        new IntCode(51067);
        new IntCode(51066);
        new IntCode(51065);
        new IntCode(58208);
        new IntCode(58229);
        new IntCode(51075);
        new IntCode(51073);
        new IntCode(52868);
        new IntCode(59915);
        new IntCode(51074);
        new IntCode(52534);
        new IntCode(64472);
        new IntCode(74371);
        new IntCode(48142);
        new IntCode(51078);
        new IntCode(51076);
        new IntCode(51077);
        new IntCode(58212);
        new IntCode(87697);
        new IntCode(87698);
        new IntCode(56590);
        new IntCode(53875);
        new IntCode(53475);
        new IntCode(38033);
        new IntCode(90948);
        new IntCode(79309);
        new IntCode(81990);
        new IntCode(78711);
        new IntCode(38034);
        new IntCode(53474);
        new IntCode(38029);
        new IntCode(38030);
        new IntCode(40646);
        new IntCode(40650);
        new IntCode(41792);
        new IntCode(41793);
        new IntCode(54994);
        new IntCode(56445);
        new IntCode(40648);
        new IntCode(40652);
        new IntCode(40649);
        new IntCode(40653);
        new IntCode(38032);
        new IntCode(81924);
        new IntCode(83978);
        new IntCode(81926);
        new IntCode(81925);
        new IntCode(63146);
        new IntCode(63147);
        new IntCode(57923);
        new IntCode(61803);
        new IntCode(61673);
        new IntCode(58812);
        new IntCode(77110);
        new IntCode(58811);
        new IntCode(40647);
        new IntCode(40651);
        new IntCode(5294);
        new IntCode(38031);
        new IntCode(62640);
        new IntCode(79759);
        new IntCode(76605);
        // New never yields null, so once this statement completes all three fields are non-null.
        // Class initialization then finishes, and any thread that later uses the class sees the
        // assigned values without extra synchronization.
        c = new IntCode(24288);
    }
}
