/*
 * Builds a fixed table of logging codes: each public static field holds an IntCode made from one
 * integer and is exposed through its VisualElementLogger type. The static initializer runs once,
 * when the class is first initialized, and creates 302 IntCode objects in source order. Only 33 of
 * them are kept, one per field. Nothing in this class stores the other 269. The class has no
 * methods, so callers only read the fields.
 */
package com.google.android.libraries.navigation.internal.zo;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. An instance
 * carries no state, because every member is static and all use goes through the class name.
 */
public final class j {
    /**
     * Each field below is assigned exactly once, in the static initializer, as final requires. The
     * compiler rejects the class if an assignment is dropped or repeated. Every field receives a
     * IntCode, so IntCode must stay assignable to VisualElementLogger or all 33 assignments stop
     * compiling. The letter order of the fields does not follow the order or size of the
     * constructor arguments. Find a field by its assignment, not by its position in this list.
     */
    public static final VisualElementLogger a;
    public static final VisualElementLogger b;
    public static final VisualElementLogger c;
    public static final VisualElementLogger d;
    public static final VisualElementLogger e;
    public static final VisualElementLogger f;
    public static final VisualElementLogger g;
    public static final VisualElementLogger h;
    public static final VisualElementLogger i;
    /**
     * This static field has the same simple name as its class. Inside the class, a bare j in an
     * expression names this field, not the type, because Java lets a variable name hide a type
     * name. So code here that means the class must use its full package-qualified name.
     */
    public static final VisualElementLogger j;
    public static final VisualElementLogger k;
    public static final VisualElementLogger l;
    public static final VisualElementLogger m;
    public static final VisualElementLogger n;
    public static final VisualElementLogger o;
    public static final VisualElementLogger p;
    public static final VisualElementLogger q;
    public static final VisualElementLogger r;
    public static final VisualElementLogger s;
    public static final VisualElementLogger t;
    public static final VisualElementLogger u;
    public static final VisualElementLogger v;
    public static final VisualElementLogger w;
    public static final VisualElementLogger x;
    public static final VisualElementLogger y;
    public static final VisualElementLogger z;
    public static final VisualElementLogger A;
    public static final VisualElementLogger B;
    public static final VisualElementLogger C;
    public static final VisualElementLogger D;
    public static final VisualElementLogger E;
    public static final VisualElementLogger F;
    public static final VisualElementLogger G;

    static {
        // This block runs once, on first initialization of the class, for example on the first
        // read of any field. Fields other code reads are fully assigned by then. If any IntCode
        // constructor throws here, initialization fails with ExceptionInInitializerError, and
        // later uses of the class fail with NoClassDefFoundError.
        new IntCode(41151);
        new IntCode(41141);
        new IntCode(41150);
        new IntCode(26223);
        new IntCode(26222);
        new IntCode(26221);
        new IntCode(26220);
        // The seven objects built before this line are dropped as soon as they are made. Field a
        // is the first one kept. Its argument, 26219, sits just below the discarded 26220 to
        // 26223.
        a = new IntCode(26219);
        new IntCode(41145);
        new IntCode(41137);
        new IntCode(41139);
        new IntCode(41138);
        new IntCode(41140);
        new IntCode(41143);
        new IntCode(41144);
        new IntCode(41142);
        new IntCode(45686);
        new IntCode(67440);
        new IntCode(13081);
        new IntCode(11576);
        new IntCode(75731);
        new IntCode(11575);
        new IntCode(64334);
        new IntCode(51820);
        new IntCode(13277);
        new IntCode(83683);
        new IntCode(79416);
        new IntCode(59971);
        new IntCode(88576);
        new IntCode(6387);
        // About twenty codes are built and dropped between a and this line, so a field's
        // neighbours in the source are not kept along with it.
        b = new IntCode(5277);
        new IntCode(70106);
        new IntCode(25876);
        new IntCode(5823);
        c = new IntCode(14848);
        // c and d are assigned on consecutive lines but hold unrelated codes, 14848 and 10033.
        // Adjacent assignments do not imply adjacent values.
        d = new IntCode(10033);
        new IntCode(26808);
        new IntCode(5822);
        new IntCode(31561);
        new IntCode(63560);
        new IntCode(38462);
        new IntCode(38259);
        new IntCode(38507);
        new IntCode(63562);
        new IntCode(31416);
        new IntCode(31418);
        new IntCode(31417);
        new IntCode(37390);
        e = new IntCode(4977);
        new IntCode(5004);
        f = new IntCode(8847);
        g = new IntCode(5172);
        new IntCode(43097);
        new IntCode(5413);
        h = new IntCode(8503);
        new IntCode(26160);
        new IntCode(4987);
        new IntCode(42498);
        i = new IntCode(4988);
        new IntCode(87011);
        new IntCode(87133);
        new IntCode(17953);
        new IntCode(17954);
        new IntCode(17955);
        // This bare j names the static field, not the enclosing class, so this line stores the
        // code built from 4986 into the field.
        j = new IntCode(4986);
        new IntCode(29483);
        new IntCode(28252);
        k = new IntCode(14152);
        l = new IntCode(12760);
        new IntCode(88371);
        new IntCode(88369);
        new IntCode(88370);
        new IntCode(70006);
        new IntCode(88805);
        new IntCode(81352);
        new IntCode(59832);
        new IntCode(69875);
        new IntCode(69682);
        new IntCode(58031);
        new IntCode(58030);
        new IntCode(58032);
        new IntCode(58029);
        new IntCode(68209);
        new IntCode(63103);
        new IntCode(37179);
        new IntCode(37189);
        new IntCode(37188);
        new IntCode(37178);
        new IntCode(37177);
        new IntCode(53317);
        new IntCode(56522);
        new IntCode(54843);
        new IntCode(54842);
        new IntCode(54841);
        new IntCode(64594);
        new IntCode(57668);
        new IntCode(57666);
        new IntCode(73401);
        new IntCode(73402);
        new IntCode(73400);
        new IntCode(57667);
        new IntCode(55563);
        new IntCode(55562);
        new IntCode(55561);
        new IntCode(57665);
        new IntCode(63592);
        new IntCode(57664);
        new IntCode(53314);
        new IntCode(53313);
        new IntCode(53920);
        new IntCode(63593);
        new IntCode(53315);
        new IntCode(53316);
        new IntCode(55567);
        new IntCode(55565);
        new IntCode(55566);
        new IntCode(55564);
        new IntCode(29468);
        new IntCode(26191);
        new IntCode(26190);
        new IntCode(26182);
        new IntCode(26189);
        new IntCode(26192);
        new IntCode(77847);
        new IntCode(79166);
        new IntCode(77660);
        new IntCode(81758);
        new IntCode(83430);
        new IntCode(79142);
        new IntCode(79144);
        new IntCode(77662);
        new IntCode(79141);
        new IntCode(83431);
        new IntCode(75820);
        new IntCode(77602);
        new IntCode(89040);
        new IntCode(89039);
        new IntCode(75634);
        new IntCode(75633);
        new IntCode(75635);
        new IntCode(75636);
        new IntCode(77838);
        new IntCode(63870);
        new IntCode(61511);
        new IntCode(61510);
        new IntCode(63869);
        new IntCode(61509);
        new IntCode(87510);
        new IntCode(85798);
        new IntCode(73580);
        new IntCode(84585);
        new IntCode(84584);
        new IntCode(84583);
        new IntCode(84582);
        new IntCode(72639);
        new IntCode(72640);
        new IntCode(72641);
        new IntCode(72642);
        new IntCode(72643);
        new IntCode(72644);
        new IntCode(65888);
        new IntCode(69630);
        new IntCode(65889);
        new IntCode(90183);
        new IntCode(89379);
        new IntCode(90184);
        new IntCode(74796);
        new IntCode(89380);
        new IntCode(65891);
        new IntCode(90089);
        new IntCode(89381);
        new IntCode(89382);
        new IntCode(66958);
        new IntCode(74711);
        new IntCode(74722);
        new IntCode(79418);
        new IntCode(71890);
        new IntCode(71891);
        new IntCode(60993);
        new IntCode(71892);
        new IntCode(71893);
        new IntCode(60965);
        new IntCode(84840);
        new IntCode(60994);
        new IntCode(84221);
        new IntCode(83939);
        new IntCode(63871);
        new IntCode(80238);
        new IntCode(64360);
        new IntCode(64361);
        new IntCode(64928);
        new IntCode(64929);
        new IntCode(64930);
        new IntCode(64931);
        new IntCode(63406);
        new IntCode(63295);
        new IntCode(66103);
        new IntCode(76677);
        new IntCode(76678);
        new IntCode(76679);
        new IntCode(76680);
        new IntCode(64851);
        new IntCode(64852);
        new IntCode(64853);
        new IntCode(64854);
        new IntCode(54861);
        new IntCode(85834);
        new IntCode(63294);
        new IntCode(66104);
        new IntCode(68835);
        new IntCode(62439);
        new IntCode(62438);
        new IntCode(67022);
        new IntCode(67023);
        new IntCode(67021);
        new IntCode(67024);
        new IntCode(67578);
        new IntCode(67020);
        new IntCode(91058);
        new IntCode(91059);
        new IntCode(91060);
        new IntCode(21256);
        new IntCode(21257);
        new IntCode(21258);
        new IntCode(21493);
        new IntCode(33650);
        new IntCode(33652);
        new IntCode(33654);
        new IntCode(33653);
        new IntCode(21259);
        new IntCode(21419);
        new IntCode(21420);
        new IntCode(21261);
        new IntCode(21260);
        new IntCode(21418);
        new IntCode(62280);
        new IntCode(43923);
        // m and n start a run that spans arguments 42544 through 42555. The run is spread out of
        // order: m=42544, n=42545, D=42546, E=42547, u=42548, v=42549, A=42550, B=42551, F=42554,
        // G=42555. To find a code, search for its number, not for a letter sequence.
        m = new IntCode(42544);
        n = new IntCode(42545);
        o = new IntCode(7639);
        p = new IntCode(7640);
        q = new IntCode(7696);
        r = new IntCode(5397);
        s = new IntCode(5398);
        // Code 7795 is dropped while its neighbours o, p, q and w in the 7600s are kept. Assigning
        // it would need a new field and a matching assignment.
        new IntCode(7795);
        t = new IntCode(19879);
        u = new IntCode(42548);
        v = new IntCode(42549);
        w = new IntCode(7638);
        new IntCode(7590);
        x = new IntCode(74140);
        y = new IntCode(74141);
        new IntCode(35807);
        new IntCode(37380);
        new IntCode(37381);
        new IntCode(35808);
        // z receives the code made from 65536. The source gives that number no meaning, so treat
        // it as an opaque value like the rest.
        z = new IntCode(65536);
        new IntCode(7794);
        new IntCode(22566);
        new IntCode(23478);
        A = new IntCode(42550);
        B = new IntCode(42551);
        C = new IntCode(5424);
        // 42552 and 42553 fall inside the kept run from 42544 to 42555, yet both are dropped. That
        // leaves two gaps between B (42551) and F (42554).
        new IntCode(42552);
        new IntCode(42553);
        D = new IntCode(42546);
        E = new IntCode(42547);
        F = new IntCode(42554);
        // G is the last field assigned. From here on, all 33 finals are set, and the remaining
        // lines only build objects that nothing in this class keeps.
        G = new IntCode(42555);
        new IntCode(50678);
        new IntCode(50677);
        new IntCode(11018);
        new IntCode(11019);
        new IntCode(10002);
        new IntCode(12809);
        new IntCode(10009);
        new IntCode(10010);
        new IntCode(10012);
        new IntCode(10011);
        new IntCode(10016);
        new IntCode(10014);
        new IntCode(25264);
        new IntCode(10022);
        new IntCode(10023);
        new IntCode(10106);
        new IntCode(10015);
        new IntCode(10018);
        new IntCode(10021);
        new IntCode(55842);
        new IntCode(10020);
        new IntCode(10019);
        new IntCode(10017);
        new IntCode(8727);
        new IntCode(8728);
        new IntCode(10003);
        new IntCode(25158);
        new IntCode(25156);
        new IntCode(25157);
        new IntCode(12637);
        new IntCode(10004);
        new IntCode(10006);
        // This last construction ends the block. Once it returns, class initialization is complete
        // and the fields become readable from other classes.
        new IntCode(15094);
    }
}
