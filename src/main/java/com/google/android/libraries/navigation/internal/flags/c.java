package com.google.android.libraries.navigation.internal.flags;

import dark.VisualElementLogger;

/**
 * Holds three shared VisualElementLogger references, set once when the class is initialized. The
 * class is final, so no subclass can add or shadow these fields.
 */
public final class c {
    /**
     * Blank final, so the static block below must assign it exactly once or the class will not
     * compile. Any new field of this kind has the same rule.
     */
    public static final VisualElementLogger a;
    /**
     * Set by the static block after every construction from the top of the block through the one
     * just before it. It is never null once initialization has finished, because a constructor
     * call never yields null.
     */
    public static final VisualElementLogger b;
    /**
     * The last value the static block assigns. Reading it means every construction in the block
     * has already run.
     */
    public static final VisualElementLogger c;

    static {
        // The JVM runs this block once per class loader, the first time a, b or c is read.
        // Statements run strictly top to bottom, so moving a line changes when its constructor
        // runs relative to the three assignments. If any constructor here throws, initialization
        // fails. The first access then gets ExceptionInInitializerError and later accesses get
        // NoClassDefFoundError, and none of a, b or c becomes readable. Class initialization runs
        // under the JVM's init lock, so every thread that reads a, b or c sees the assigned
        // references without extra locking.
        new com.google.android.libraries.navigation.internal.zn.a(87945);
        new com.google.android.libraries.navigation.internal.zn.a(76910);
        new com.google.android.libraries.navigation.internal.zn.a(56099);
        new com.google.android.libraries.navigation.internal.zn.a(56100);
        new com.google.android.libraries.navigation.internal.zn.a(56098);
        new com.google.android.libraries.navigation.internal.zn.a(37981);
        new com.google.android.libraries.navigation.internal.zn.a(56169);
        new com.google.android.libraries.navigation.internal.zn.a(56170);
        new com.google.android.libraries.navigation.internal.zn.a(56168);
        new com.google.android.libraries.navigation.internal.zn.a(56102);
        new com.google.android.libraries.navigation.internal.zn.a(56103);
        new com.google.android.libraries.navigation.internal.zn.a(56101);
        new com.google.android.libraries.navigation.internal.zn.a(67382);
        new com.google.android.libraries.navigation.internal.zn.a(73350);
        new com.google.android.libraries.navigation.internal.zn.a(73351);
        new com.google.android.libraries.navigation.internal.zn.a(73353);
        new com.google.android.libraries.navigation.internal.zn.a(73349);
        new com.google.android.libraries.navigation.internal.zn.a(73368);
        new com.google.android.libraries.navigation.internal.zn.a(73367);
        new com.google.android.libraries.navigation.internal.zn.a(21289);
        new com.google.android.libraries.navigation.internal.zn.a(12704);
        new com.google.android.libraries.navigation.internal.zn.a(12706);
        new com.google.android.libraries.navigation.internal.zn.a(12702);
        new com.google.android.libraries.navigation.internal.zn.a(12703);
        new com.google.android.libraries.navigation.internal.zn.a(29106);
        new com.google.android.libraries.navigation.internal.zn.a(76554);
        new com.google.android.libraries.navigation.internal.zn.a(31985);
        new com.google.android.libraries.navigation.internal.zn.a(76552);
        new com.google.android.libraries.navigation.internal.zn.a(31982);
        new com.google.android.libraries.navigation.internal.zn.a(76551);
        new com.google.android.libraries.navigation.internal.zn.a(69633);
        new com.google.android.libraries.navigation.internal.zn.a(76582);
        new com.google.android.libraries.navigation.internal.zn.a(31984);
        new com.google.android.libraries.navigation.internal.zn.a(76553);
        new com.google.android.libraries.navigation.internal.zn.a(31983);
        new com.google.android.libraries.navigation.internal.zn.a(78119);
        new com.google.android.libraries.navigation.internal.zn.a(78118);
        new com.google.android.libraries.navigation.internal.zn.a(72595);
        new com.google.android.libraries.navigation.internal.zn.a(71455);
        new com.google.android.libraries.navigation.internal.zn.a(31989);
        new com.google.android.libraries.navigation.internal.zn.a(31986);
        new com.google.android.libraries.navigation.internal.zn.a(69634);
        new com.google.android.libraries.navigation.internal.zn.a(31988);
        new com.google.android.libraries.navigation.internal.zn.a(31987);
        new com.google.android.libraries.navigation.internal.zn.a(29107);
        new com.google.android.libraries.navigation.internal.zn.a(45790);
        new com.google.android.libraries.navigation.internal.zn.a(29273);
        new com.google.android.libraries.navigation.internal.zn.a(49978);
        new com.google.android.libraries.navigation.internal.zn.a(51758);
        new com.google.android.libraries.navigation.internal.zn.a(29105);
        new com.google.android.libraries.navigation.internal.zn.a(69632);
        new com.google.android.libraries.navigation.internal.zn.a(69639);
        new com.google.android.libraries.navigation.internal.zn.a(69640);
        new com.google.android.libraries.navigation.internal.zn.a(69641);
        new com.google.android.libraries.navigation.internal.zn.a(69637);
        new com.google.android.libraries.navigation.internal.zn.a(28017);
        new com.google.android.libraries.navigation.internal.zn.a(28020);
        new com.google.android.libraries.navigation.internal.zn.a(28019);
        new com.google.android.libraries.navigation.internal.zn.a(28018);
        // The result is stored in a field typed VisualElementLogger, so this compiles only while
        // the zn.a type stays assignable to VisualElementLogger. The int argument is passed
        // exactly as written.
        a = new com.google.android.libraries.navigation.internal.zn.a(17451);
        new com.google.android.libraries.navigation.internal.zn.a(21360);
        new com.google.android.libraries.navigation.internal.zn.a(21361);
        new com.google.android.libraries.navigation.internal.zn.a(32619);
        new com.google.android.libraries.navigation.internal.zn.a(32625);
        new com.google.android.libraries.navigation.internal.zn.a(21385);
        new com.google.android.libraries.navigation.internal.zn.a(21362);
        new com.google.android.libraries.navigation.internal.zn.a(22212);
        new com.google.android.libraries.navigation.internal.zn.a(32620);
        new com.google.android.libraries.navigation.internal.zn.a(32621);
        new com.google.android.libraries.navigation.internal.zn.a(21363);
        new com.google.android.libraries.navigation.internal.zn.a(32622);
        new com.google.android.libraries.navigation.internal.zn.a(32623);
        new com.google.android.libraries.navigation.internal.zn.a(28762);
        new com.google.android.libraries.navigation.internal.zn.a(25346);
        new com.google.android.libraries.navigation.internal.zn.a(25347);
        new com.google.android.libraries.navigation.internal.zn.a(25348);
        new com.google.android.libraries.navigation.internal.zn.a(25349);
        new com.google.android.libraries.navigation.internal.zn.a(42838);
        new com.google.android.libraries.navigation.internal.zn.a(42828);
        new com.google.android.libraries.navigation.internal.zn.a(25934);
        new com.google.android.libraries.navigation.internal.zn.a(25935);
        new com.google.android.libraries.navigation.internal.zn.a(25932);
        new com.google.android.libraries.navigation.internal.zn.a(25930);
        new com.google.android.libraries.navigation.internal.zn.a(25933);
        new com.google.android.libraries.navigation.internal.zn.a(25931);
        new com.google.android.libraries.navigation.internal.zn.a(74651);
        new com.google.android.libraries.navigation.internal.zn.a(74652);
        new com.google.android.libraries.navigation.internal.zn.a(74654);
        new com.google.android.libraries.navigation.internal.zn.a(74653);
        new com.google.android.libraries.navigation.internal.zn.a(55497);
        new com.google.android.libraries.navigation.internal.zn.a(55499);
        new com.google.android.libraries.navigation.internal.zn.a(55498);
        new com.google.android.libraries.navigation.internal.zn.a(64200);
        new com.google.android.libraries.navigation.internal.zn.a(74649);
        new com.google.android.libraries.navigation.internal.zn.a(74650);
        new com.google.android.libraries.navigation.internal.zn.a(74751);
        new com.google.android.libraries.navigation.internal.zn.a(74752);
        new com.google.android.libraries.navigation.internal.zn.a(74753);
        new com.google.android.libraries.navigation.internal.zn.a(63298);
        new com.google.android.libraries.navigation.internal.zn.a(63299);
        new com.google.android.libraries.navigation.internal.zn.a(63297);
        new com.google.android.libraries.navigation.internal.zn.a(63300);
        new com.google.android.libraries.navigation.internal.zn.a(56785);
        new com.google.android.libraries.navigation.internal.zn.a(21426);
        new com.google.android.libraries.navigation.internal.zn.a(72351);
        new com.google.android.libraries.navigation.internal.zn.a(72352);
        new com.google.android.libraries.navigation.internal.zn.a(71697);
        new com.google.android.libraries.navigation.internal.zn.a(31264);
        new com.google.android.libraries.navigation.internal.zn.a(30690);
        new com.google.android.libraries.navigation.internal.zn.a(22580);
        new com.google.android.libraries.navigation.internal.zn.a(17632);
        new com.google.android.libraries.navigation.internal.zn.a(17636);
        new com.google.android.libraries.navigation.internal.zn.a(17634);
        new com.google.android.libraries.navigation.internal.zn.a(17635);
        new com.google.android.libraries.navigation.internal.zn.a(17633);
        // Runs only after the assignment to a and every construction between the two assignments
        // has returned normally. A throw anywhere above leaves b unassigned and the class
        // unusable.
        b = new com.google.android.libraries.navigation.internal.zn.a(13505);
        new com.google.android.libraries.navigation.internal.zn.a(60279);
        new com.google.android.libraries.navigation.internal.zn.a(21421);
        new com.google.android.libraries.navigation.internal.zn.a(45455);
        new com.google.android.libraries.navigation.internal.zn.a(32480);
        new com.google.android.libraries.navigation.internal.zn.a(32481);
        new com.google.android.libraries.navigation.internal.zn.a(35795);
        new com.google.android.libraries.navigation.internal.zn.a(35796);
        new com.google.android.libraries.navigation.internal.zn.a(21427);
        new com.google.android.libraries.navigation.internal.zn.a(30641);
        new com.google.android.libraries.navigation.internal.zn.a(21423);
        new com.google.android.libraries.navigation.internal.zn.a(23517);
        new com.google.android.libraries.navigation.internal.zn.a(26036);
        new com.google.android.libraries.navigation.internal.zn.a(46269);
        new com.google.android.libraries.navigation.internal.zn.a(21422);
        new com.google.android.libraries.navigation.internal.zn.a(37146);
        new com.google.android.libraries.navigation.internal.zn.a(37147);
        new com.google.android.libraries.navigation.internal.zn.a(21425);
        new com.google.android.libraries.navigation.internal.zn.a(46154);
        new com.google.android.libraries.navigation.internal.zn.a(46153);
        new com.google.android.libraries.navigation.internal.zn.a(46152);
        new com.google.android.libraries.navigation.internal.zn.a(30051);
        new com.google.android.libraries.navigation.internal.zn.a(32571);
        new com.google.android.libraries.navigation.internal.zn.a(32572);
        new com.google.android.libraries.navigation.internal.zn.a(32573);
        new com.google.android.libraries.navigation.internal.zn.a(40524);
        new com.google.android.libraries.navigation.internal.zn.a(21424);
        new com.google.android.libraries.navigation.internal.zn.a(70758);
        new com.google.android.libraries.navigation.internal.zn.a(52622);
        new com.google.android.libraries.navigation.internal.zn.a(52623);
        new com.google.android.libraries.navigation.internal.zn.a(52638);
        new com.google.android.libraries.navigation.internal.zn.a(52640);
        new com.google.android.libraries.navigation.internal.zn.a(52642);
        new com.google.android.libraries.navigation.internal.zn.a(52637);
        new com.google.android.libraries.navigation.internal.zn.a(52639);
        new com.google.android.libraries.navigation.internal.zn.a(52626);
        new com.google.android.libraries.navigation.internal.zn.a(52632);
        new com.google.android.libraries.navigation.internal.zn.a(52633);
        new com.google.android.libraries.navigation.internal.zn.a(52628);
        new com.google.android.libraries.navigation.internal.zn.a(52630);
        new com.google.android.libraries.navigation.internal.zn.a(52634);
        new com.google.android.libraries.navigation.internal.zn.a(52635);
        new com.google.android.libraries.navigation.internal.zn.a(52636);
        new com.google.android.libraries.navigation.internal.zn.a(52743);
        new com.google.android.libraries.navigation.internal.zn.a(52627);
        new com.google.android.libraries.navigation.internal.zn.a(52629);
        new com.google.android.libraries.navigation.internal.zn.a(52631);
        new com.google.android.libraries.navigation.internal.zn.a(52624);
        new com.google.android.libraries.navigation.internal.zn.a(76822);
        new com.google.android.libraries.navigation.internal.zn.a(81666);
        new com.google.android.libraries.navigation.internal.zn.a(73748);
        new com.google.android.libraries.navigation.internal.zn.a(59053);
        new com.google.android.libraries.navigation.internal.zn.a(70913);
        new com.google.android.libraries.navigation.internal.zn.a(50894);
        new com.google.android.libraries.navigation.internal.zn.a(76810);
        new com.google.android.libraries.navigation.internal.zn.a(58286);
        new com.google.android.libraries.navigation.internal.zn.a(76809);
        new com.google.android.libraries.navigation.internal.zn.a(60748);
        new com.google.android.libraries.navigation.internal.zn.a(60749);
        new com.google.android.libraries.navigation.internal.zn.a(59271);
        new com.google.android.libraries.navigation.internal.zn.a(59279);
        new com.google.android.libraries.navigation.internal.zn.a(59270);
        new com.google.android.libraries.navigation.internal.zn.a(59332);
        new com.google.android.libraries.navigation.internal.zn.a(59272);
        new com.google.android.libraries.navigation.internal.zn.a(59273);
        new com.google.android.libraries.navigation.internal.zn.a(60747);
        new com.google.android.libraries.navigation.internal.zn.a(60744);
        new com.google.android.libraries.navigation.internal.zn.a(60746);
        new com.google.android.libraries.navigation.internal.zn.a(60745);
        new com.google.android.libraries.navigation.internal.zn.a(60903);
        new com.google.android.libraries.navigation.internal.zn.a(60901);
        new com.google.android.libraries.navigation.internal.zn.a(60902);
        new com.google.android.libraries.navigation.internal.zn.a(59268);
        new com.google.android.libraries.navigation.internal.zn.a(59269);
        new com.google.android.libraries.navigation.internal.zn.a(60977);
        new com.google.android.libraries.navigation.internal.zn.a(60978);
        new com.google.android.libraries.navigation.internal.zn.a(60975);
        new com.google.android.libraries.navigation.internal.zn.a(60976);
        new com.google.android.libraries.navigation.internal.zn.a(70356);
        new com.google.android.libraries.navigation.internal.zn.a(74793);
        new com.google.android.libraries.navigation.internal.zn.a(74794);
        new com.google.android.libraries.navigation.internal.zn.a(74792);
        new com.google.android.libraries.navigation.internal.zn.a(74791);
        new com.google.android.libraries.navigation.internal.zn.a(56420);
        new com.google.android.libraries.navigation.internal.zn.a(55226);
        new com.google.android.libraries.navigation.internal.zn.a(50824);
        new com.google.android.libraries.navigation.internal.zn.a(50823);
        new com.google.android.libraries.navigation.internal.zn.a(67847);
        new com.google.android.libraries.navigation.internal.zn.a(64513);
        new com.google.android.libraries.navigation.internal.zn.a(64517);
        new com.google.android.libraries.navigation.internal.zn.a(50825);
        new com.google.android.libraries.navigation.internal.zn.a(74374);
        new com.google.android.libraries.navigation.internal.zn.a(54717);
        new com.google.android.libraries.navigation.internal.zn.a(74370);
        new com.google.android.libraries.navigation.internal.zn.a(58533);
        new com.google.android.libraries.navigation.internal.zn.a(80397);
        new com.google.android.libraries.navigation.internal.zn.a(73075);
        new com.google.android.libraries.navigation.internal.zn.a(73076);
        new com.google.android.libraries.navigation.internal.zn.a(52533);
        new com.google.android.libraries.navigation.internal.zn.a(51068);
        new com.google.android.libraries.navigation.internal.zn.a(51069);
        new com.google.android.libraries.navigation.internal.zn.a(52867);
        new com.google.android.libraries.navigation.internal.zn.a(51071);
        new com.google.android.libraries.navigation.internal.zn.a(51072);
        new com.google.android.libraries.navigation.internal.zn.a(51070);
        new com.google.android.libraries.navigation.internal.zn.a(52535);
        new com.google.android.libraries.navigation.internal.zn.a(51067);
        new com.google.android.libraries.navigation.internal.zn.a(51066);
        new com.google.android.libraries.navigation.internal.zn.a(51065);
        new com.google.android.libraries.navigation.internal.zn.a(58208);
        new com.google.android.libraries.navigation.internal.zn.a(58229);
        new com.google.android.libraries.navigation.internal.zn.a(51075);
        new com.google.android.libraries.navigation.internal.zn.a(51073);
        new com.google.android.libraries.navigation.internal.zn.a(52868);
        new com.google.android.libraries.navigation.internal.zn.a(59915);
        new com.google.android.libraries.navigation.internal.zn.a(51074);
        new com.google.android.libraries.navigation.internal.zn.a(52534);
        new com.google.android.libraries.navigation.internal.zn.a(64472);
        new com.google.android.libraries.navigation.internal.zn.a(74371);
        new com.google.android.libraries.navigation.internal.zn.a(48142);
        new com.google.android.libraries.navigation.internal.zn.a(51078);
        new com.google.android.libraries.navigation.internal.zn.a(51076);
        new com.google.android.libraries.navigation.internal.zn.a(51077);
        new com.google.android.libraries.navigation.internal.zn.a(58212);
        new com.google.android.libraries.navigation.internal.zn.a(87697);
        new com.google.android.libraries.navigation.internal.zn.a(87698);
        new com.google.android.libraries.navigation.internal.zn.a(56590);
        new com.google.android.libraries.navigation.internal.zn.a(53875);
        new com.google.android.libraries.navigation.internal.zn.a(53475);
        new com.google.android.libraries.navigation.internal.zn.a(38033);
        new com.google.android.libraries.navigation.internal.zn.a(90948);
        new com.google.android.libraries.navigation.internal.zn.a(79309);
        new com.google.android.libraries.navigation.internal.zn.a(81990);
        new com.google.android.libraries.navigation.internal.zn.a(78711);
        new com.google.android.libraries.navigation.internal.zn.a(38034);
        new com.google.android.libraries.navigation.internal.zn.a(53474);
        new com.google.android.libraries.navigation.internal.zn.a(38029);
        new com.google.android.libraries.navigation.internal.zn.a(38030);
        new com.google.android.libraries.navigation.internal.zn.a(40646);
        new com.google.android.libraries.navigation.internal.zn.a(40650);
        new com.google.android.libraries.navigation.internal.zn.a(41792);
        new com.google.android.libraries.navigation.internal.zn.a(41793);
        new com.google.android.libraries.navigation.internal.zn.a(54994);
        new com.google.android.libraries.navigation.internal.zn.a(56445);
        new com.google.android.libraries.navigation.internal.zn.a(40648);
        new com.google.android.libraries.navigation.internal.zn.a(40652);
        new com.google.android.libraries.navigation.internal.zn.a(40649);
        new com.google.android.libraries.navigation.internal.zn.a(40653);
        new com.google.android.libraries.navigation.internal.zn.a(38032);
        new com.google.android.libraries.navigation.internal.zn.a(81924);
        new com.google.android.libraries.navigation.internal.zn.a(83978);
        new com.google.android.libraries.navigation.internal.zn.a(81926);
        new com.google.android.libraries.navigation.internal.zn.a(81925);
        new com.google.android.libraries.navigation.internal.zn.a(63146);
        new com.google.android.libraries.navigation.internal.zn.a(63147);
        new com.google.android.libraries.navigation.internal.zn.a(57923);
        new com.google.android.libraries.navigation.internal.zn.a(61803);
        new com.google.android.libraries.navigation.internal.zn.a(61673);
        new com.google.android.libraries.navigation.internal.zn.a(58812);
        new com.google.android.libraries.navigation.internal.zn.a(77110);
        new com.google.android.libraries.navigation.internal.zn.a(58811);
        new com.google.android.libraries.navigation.internal.zn.a(40647);
        new com.google.android.libraries.navigation.internal.zn.a(40651);
        new com.google.android.libraries.navigation.internal.zn.a(5294);
        new com.google.android.libraries.navigation.internal.zn.a(38031);
        new com.google.android.libraries.navigation.internal.zn.a(62640);
        new com.google.android.libraries.navigation.internal.zn.a(79759);
        new com.google.android.libraries.navigation.internal.zn.a(76605);
        // Must stay the final statement if callers rely on c being set only after every other
        // construction in the block has completed.
        c = new com.google.android.libraries.navigation.internal.zn.a(24288);
    }
}
