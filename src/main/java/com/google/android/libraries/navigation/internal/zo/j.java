package com.google.android.libraries.navigation.internal.zo;

import dark.VisualElementLogger;

/**
 * Holds 33 shared VisualElementLogger constants as static fields. The class is final and declares
 * no constructor, so the implicit public constructor still exists, but an instance carries no
 * state of its own.
 */
public final class j {
    /**
     * Each field below is assigned exactly once, in the static initializer, as final requires. The
     * compiler rejects the class if an assignment is dropped or repeated. Every field receives a
     * zn.a, so zn.a must stay assignable to VisualElementLogger or all 33 assignments stop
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
     * This field shares its simple name with the class. Inside this class, a bare j therefore
     * means the field, because a variable name obscures a type name. An expression such as j.a
     * written here would resolve through the field rather than the class.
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
        // Statements in this block run top to bottom, exactly once, when the JVM initializes the
        // class, which happens on first access to any field. The JVM serializes class
        // initialization, so every thread that reads a field sees the fully constructed object
        // without extra locking. If any constructor call in this block throws, initialization
        // fails with ExceptionInInitializerError. Every later use of the class then throws
        // NoClassDefFoundError. That applies whether or not the result of the failing call is
        // stored, so all 33 fields become unreachable. Each statement creates its own object from
        // an int literal, so no two fields ever share an instance.
        new com.google.android.libraries.navigation.internal.zn.a(41151);
        new com.google.android.libraries.navigation.internal.zn.a(41141);
        new com.google.android.libraries.navigation.internal.zn.a(41150);
        new com.google.android.libraries.navigation.internal.zn.a(26223);
        new com.google.android.libraries.navigation.internal.zn.a(26222);
        new com.google.android.libraries.navigation.internal.zn.a(26221);
        new com.google.android.libraries.navigation.internal.zn.a(26220);
        // a is the only field taken from the opening run of constructions. Its argument, 26219, is
        // one below the 26220 built just before it.
        a = new com.google.android.libraries.navigation.internal.zn.a(26219);
        new com.google.android.libraries.navigation.internal.zn.a(41145);
        new com.google.android.libraries.navigation.internal.zn.a(41137);
        new com.google.android.libraries.navigation.internal.zn.a(41139);
        new com.google.android.libraries.navigation.internal.zn.a(41138);
        new com.google.android.libraries.navigation.internal.zn.a(41140);
        new com.google.android.libraries.navigation.internal.zn.a(41143);
        new com.google.android.libraries.navigation.internal.zn.a(41144);
        new com.google.android.libraries.navigation.internal.zn.a(41142);
        new com.google.android.libraries.navigation.internal.zn.a(45686);
        new com.google.android.libraries.navigation.internal.zn.a(67440);
        new com.google.android.libraries.navigation.internal.zn.a(13081);
        new com.google.android.libraries.navigation.internal.zn.a(11576);
        new com.google.android.libraries.navigation.internal.zn.a(75731);
        new com.google.android.libraries.navigation.internal.zn.a(11575);
        new com.google.android.libraries.navigation.internal.zn.a(64334);
        new com.google.android.libraries.navigation.internal.zn.a(51820);
        new com.google.android.libraries.navigation.internal.zn.a(13277);
        new com.google.android.libraries.navigation.internal.zn.a(83683);
        new com.google.android.libraries.navigation.internal.zn.a(79416);
        new com.google.android.libraries.navigation.internal.zn.a(59971);
        new com.google.android.libraries.navigation.internal.zn.a(88576);
        new com.google.android.libraries.navigation.internal.zn.a(6387);
        // b takes 5277. It is the only field assigned between a and the c and d pair that follows
        // shortly after.
        b = new com.google.android.libraries.navigation.internal.zn.a(5277);
        new com.google.android.libraries.navigation.internal.zn.a(70106);
        new com.google.android.libraries.navigation.internal.zn.a(25876);
        new com.google.android.libraries.navigation.internal.zn.a(5823);
        // c and d are assigned back to back with 14848 and 10033. Adjacent fields here do not
        // imply adjacent arguments.
        c = new com.google.android.libraries.navigation.internal.zn.a(14848);
        d = new com.google.android.libraries.navigation.internal.zn.a(10033);
        new com.google.android.libraries.navigation.internal.zn.a(26808);
        new com.google.android.libraries.navigation.internal.zn.a(5822);
        new com.google.android.libraries.navigation.internal.zn.a(31561);
        new com.google.android.libraries.navigation.internal.zn.a(63560);
        new com.google.android.libraries.navigation.internal.zn.a(38462);
        new com.google.android.libraries.navigation.internal.zn.a(38259);
        new com.google.android.libraries.navigation.internal.zn.a(38507);
        new com.google.android.libraries.navigation.internal.zn.a(63562);
        new com.google.android.libraries.navigation.internal.zn.a(31416);
        new com.google.android.libraries.navigation.internal.zn.a(31418);
        new com.google.android.libraries.navigation.internal.zn.a(31417);
        new com.google.android.libraries.navigation.internal.zn.a(37390);
        // e, f, g, h, i and j are spread over the next few statements with arguments 4977, 8847,
        // 5172, 8503, 4988 and 4986. The unassigned constructions between them do not affect which
        // object each field holds.
        e = new com.google.android.libraries.navigation.internal.zn.a(4977);
        new com.google.android.libraries.navigation.internal.zn.a(5004);
        f = new com.google.android.libraries.navigation.internal.zn.a(8847);
        g = new com.google.android.libraries.navigation.internal.zn.a(5172);
        new com.google.android.libraries.navigation.internal.zn.a(43097);
        new com.google.android.libraries.navigation.internal.zn.a(5413);
        h = new com.google.android.libraries.navigation.internal.zn.a(8503);
        new com.google.android.libraries.navigation.internal.zn.a(26160);
        new com.google.android.libraries.navigation.internal.zn.a(4987);
        new com.google.android.libraries.navigation.internal.zn.a(42498);
        i = new com.google.android.libraries.navigation.internal.zn.a(4988);
        new com.google.android.libraries.navigation.internal.zn.a(87011);
        new com.google.android.libraries.navigation.internal.zn.a(87133);
        new com.google.android.libraries.navigation.internal.zn.a(17953);
        new com.google.android.libraries.navigation.internal.zn.a(17954);
        new com.google.android.libraries.navigation.internal.zn.a(17955);
        // This assigns the field j, not the class. See the note on the field declaration.
        j = new com.google.android.libraries.navigation.internal.zn.a(4986);
        new com.google.android.libraries.navigation.internal.zn.a(29483);
        new com.google.android.libraries.navigation.internal.zn.a(28252);
        // k and l take 14152 and 12760 on consecutive statements. They are the last fields
        // assigned before the long run that ends at m.
        k = new com.google.android.libraries.navigation.internal.zn.a(14152);
        l = new com.google.android.libraries.navigation.internal.zn.a(12760);
        new com.google.android.libraries.navigation.internal.zn.a(88371);
        new com.google.android.libraries.navigation.internal.zn.a(88369);
        new com.google.android.libraries.navigation.internal.zn.a(88370);
        new com.google.android.libraries.navigation.internal.zn.a(70006);
        new com.google.android.libraries.navigation.internal.zn.a(88805);
        new com.google.android.libraries.navigation.internal.zn.a(81352);
        new com.google.android.libraries.navigation.internal.zn.a(59832);
        new com.google.android.libraries.navigation.internal.zn.a(69875);
        new com.google.android.libraries.navigation.internal.zn.a(69682);
        new com.google.android.libraries.navigation.internal.zn.a(58031);
        new com.google.android.libraries.navigation.internal.zn.a(58030);
        new com.google.android.libraries.navigation.internal.zn.a(58032);
        new com.google.android.libraries.navigation.internal.zn.a(58029);
        new com.google.android.libraries.navigation.internal.zn.a(68209);
        new com.google.android.libraries.navigation.internal.zn.a(63103);
        new com.google.android.libraries.navigation.internal.zn.a(37179);
        new com.google.android.libraries.navigation.internal.zn.a(37189);
        new com.google.android.libraries.navigation.internal.zn.a(37188);
        new com.google.android.libraries.navigation.internal.zn.a(37178);
        new com.google.android.libraries.navigation.internal.zn.a(37177);
        new com.google.android.libraries.navigation.internal.zn.a(53317);
        new com.google.android.libraries.navigation.internal.zn.a(56522);
        new com.google.android.libraries.navigation.internal.zn.a(54843);
        new com.google.android.libraries.navigation.internal.zn.a(54842);
        new com.google.android.libraries.navigation.internal.zn.a(54841);
        new com.google.android.libraries.navigation.internal.zn.a(64594);
        new com.google.android.libraries.navigation.internal.zn.a(57668);
        new com.google.android.libraries.navigation.internal.zn.a(57666);
        new com.google.android.libraries.navigation.internal.zn.a(73401);
        new com.google.android.libraries.navigation.internal.zn.a(73402);
        new com.google.android.libraries.navigation.internal.zn.a(73400);
        new com.google.android.libraries.navigation.internal.zn.a(57667);
        new com.google.android.libraries.navigation.internal.zn.a(55563);
        new com.google.android.libraries.navigation.internal.zn.a(55562);
        new com.google.android.libraries.navigation.internal.zn.a(55561);
        new com.google.android.libraries.navigation.internal.zn.a(57665);
        new com.google.android.libraries.navigation.internal.zn.a(63592);
        new com.google.android.libraries.navigation.internal.zn.a(57664);
        new com.google.android.libraries.navigation.internal.zn.a(53314);
        new com.google.android.libraries.navigation.internal.zn.a(53313);
        new com.google.android.libraries.navigation.internal.zn.a(53920);
        new com.google.android.libraries.navigation.internal.zn.a(63593);
        new com.google.android.libraries.navigation.internal.zn.a(53315);
        new com.google.android.libraries.navigation.internal.zn.a(53316);
        new com.google.android.libraries.navigation.internal.zn.a(55567);
        new com.google.android.libraries.navigation.internal.zn.a(55565);
        new com.google.android.libraries.navigation.internal.zn.a(55566);
        new com.google.android.libraries.navigation.internal.zn.a(55564);
        new com.google.android.libraries.navigation.internal.zn.a(29468);
        new com.google.android.libraries.navigation.internal.zn.a(26191);
        new com.google.android.libraries.navigation.internal.zn.a(26190);
        new com.google.android.libraries.navigation.internal.zn.a(26182);
        new com.google.android.libraries.navigation.internal.zn.a(26189);
        new com.google.android.libraries.navigation.internal.zn.a(26192);
        new com.google.android.libraries.navigation.internal.zn.a(77847);
        new com.google.android.libraries.navigation.internal.zn.a(79166);
        new com.google.android.libraries.navigation.internal.zn.a(77660);
        new com.google.android.libraries.navigation.internal.zn.a(81758);
        new com.google.android.libraries.navigation.internal.zn.a(83430);
        new com.google.android.libraries.navigation.internal.zn.a(79142);
        new com.google.android.libraries.navigation.internal.zn.a(79144);
        new com.google.android.libraries.navigation.internal.zn.a(77662);
        new com.google.android.libraries.navigation.internal.zn.a(79141);
        new com.google.android.libraries.navigation.internal.zn.a(83431);
        new com.google.android.libraries.navigation.internal.zn.a(75820);
        new com.google.android.libraries.navigation.internal.zn.a(77602);
        new com.google.android.libraries.navigation.internal.zn.a(89040);
        new com.google.android.libraries.navigation.internal.zn.a(89039);
        new com.google.android.libraries.navigation.internal.zn.a(75634);
        new com.google.android.libraries.navigation.internal.zn.a(75633);
        new com.google.android.libraries.navigation.internal.zn.a(75635);
        new com.google.android.libraries.navigation.internal.zn.a(75636);
        new com.google.android.libraries.navigation.internal.zn.a(77838);
        new com.google.android.libraries.navigation.internal.zn.a(63870);
        new com.google.android.libraries.navigation.internal.zn.a(61511);
        new com.google.android.libraries.navigation.internal.zn.a(61510);
        new com.google.android.libraries.navigation.internal.zn.a(63869);
        new com.google.android.libraries.navigation.internal.zn.a(61509);
        new com.google.android.libraries.navigation.internal.zn.a(87510);
        new com.google.android.libraries.navigation.internal.zn.a(85798);
        new com.google.android.libraries.navigation.internal.zn.a(73580);
        new com.google.android.libraries.navigation.internal.zn.a(84585);
        new com.google.android.libraries.navigation.internal.zn.a(84584);
        new com.google.android.libraries.navigation.internal.zn.a(84583);
        new com.google.android.libraries.navigation.internal.zn.a(84582);
        new com.google.android.libraries.navigation.internal.zn.a(72639);
        new com.google.android.libraries.navigation.internal.zn.a(72640);
        new com.google.android.libraries.navigation.internal.zn.a(72641);
        new com.google.android.libraries.navigation.internal.zn.a(72642);
        new com.google.android.libraries.navigation.internal.zn.a(72643);
        new com.google.android.libraries.navigation.internal.zn.a(72644);
        new com.google.android.libraries.navigation.internal.zn.a(65888);
        new com.google.android.libraries.navigation.internal.zn.a(69630);
        new com.google.android.libraries.navigation.internal.zn.a(65889);
        new com.google.android.libraries.navigation.internal.zn.a(90183);
        new com.google.android.libraries.navigation.internal.zn.a(89379);
        new com.google.android.libraries.navigation.internal.zn.a(90184);
        new com.google.android.libraries.navigation.internal.zn.a(74796);
        new com.google.android.libraries.navigation.internal.zn.a(89380);
        new com.google.android.libraries.navigation.internal.zn.a(65891);
        new com.google.android.libraries.navigation.internal.zn.a(90089);
        new com.google.android.libraries.navigation.internal.zn.a(89381);
        new com.google.android.libraries.navigation.internal.zn.a(89382);
        new com.google.android.libraries.navigation.internal.zn.a(66958);
        new com.google.android.libraries.navigation.internal.zn.a(74711);
        new com.google.android.libraries.navigation.internal.zn.a(74722);
        new com.google.android.libraries.navigation.internal.zn.a(79418);
        new com.google.android.libraries.navigation.internal.zn.a(71890);
        new com.google.android.libraries.navigation.internal.zn.a(71891);
        new com.google.android.libraries.navigation.internal.zn.a(60993);
        new com.google.android.libraries.navigation.internal.zn.a(71892);
        new com.google.android.libraries.navigation.internal.zn.a(71893);
        new com.google.android.libraries.navigation.internal.zn.a(60965);
        new com.google.android.libraries.navigation.internal.zn.a(84840);
        new com.google.android.libraries.navigation.internal.zn.a(60994);
        new com.google.android.libraries.navigation.internal.zn.a(84221);
        new com.google.android.libraries.navigation.internal.zn.a(83939);
        new com.google.android.libraries.navigation.internal.zn.a(63871);
        new com.google.android.libraries.navigation.internal.zn.a(80238);
        new com.google.android.libraries.navigation.internal.zn.a(64360);
        new com.google.android.libraries.navigation.internal.zn.a(64361);
        new com.google.android.libraries.navigation.internal.zn.a(64928);
        new com.google.android.libraries.navigation.internal.zn.a(64929);
        new com.google.android.libraries.navigation.internal.zn.a(64930);
        new com.google.android.libraries.navigation.internal.zn.a(64931);
        new com.google.android.libraries.navigation.internal.zn.a(63406);
        new com.google.android.libraries.navigation.internal.zn.a(63295);
        new com.google.android.libraries.navigation.internal.zn.a(66103);
        new com.google.android.libraries.navigation.internal.zn.a(76677);
        new com.google.android.libraries.navigation.internal.zn.a(76678);
        new com.google.android.libraries.navigation.internal.zn.a(76679);
        new com.google.android.libraries.navigation.internal.zn.a(76680);
        new com.google.android.libraries.navigation.internal.zn.a(64851);
        new com.google.android.libraries.navigation.internal.zn.a(64852);
        new com.google.android.libraries.navigation.internal.zn.a(64853);
        new com.google.android.libraries.navigation.internal.zn.a(64854);
        new com.google.android.libraries.navigation.internal.zn.a(54861);
        new com.google.android.libraries.navigation.internal.zn.a(85834);
        new com.google.android.libraries.navigation.internal.zn.a(63294);
        new com.google.android.libraries.navigation.internal.zn.a(66104);
        new com.google.android.libraries.navigation.internal.zn.a(68835);
        new com.google.android.libraries.navigation.internal.zn.a(62439);
        new com.google.android.libraries.navigation.internal.zn.a(62438);
        new com.google.android.libraries.navigation.internal.zn.a(67022);
        new com.google.android.libraries.navigation.internal.zn.a(67023);
        new com.google.android.libraries.navigation.internal.zn.a(67021);
        new com.google.android.libraries.navigation.internal.zn.a(67024);
        new com.google.android.libraries.navigation.internal.zn.a(67578);
        new com.google.android.libraries.navigation.internal.zn.a(67020);
        new com.google.android.libraries.navigation.internal.zn.a(91058);
        new com.google.android.libraries.navigation.internal.zn.a(91059);
        new com.google.android.libraries.navigation.internal.zn.a(91060);
        new com.google.android.libraries.navigation.internal.zn.a(21256);
        new com.google.android.libraries.navigation.internal.zn.a(21257);
        new com.google.android.libraries.navigation.internal.zn.a(21258);
        new com.google.android.libraries.navigation.internal.zn.a(21493);
        new com.google.android.libraries.navigation.internal.zn.a(33650);
        new com.google.android.libraries.navigation.internal.zn.a(33652);
        new com.google.android.libraries.navigation.internal.zn.a(33654);
        new com.google.android.libraries.navigation.internal.zn.a(33653);
        new com.google.android.libraries.navigation.internal.zn.a(21259);
        new com.google.android.libraries.navigation.internal.zn.a(21419);
        new com.google.android.libraries.navigation.internal.zn.a(21420);
        new com.google.android.libraries.navigation.internal.zn.a(21261);
        new com.google.android.libraries.navigation.internal.zn.a(21260);
        new com.google.android.libraries.navigation.internal.zn.a(21418);
        new com.google.android.libraries.navigation.internal.zn.a(62280);
        new com.google.android.libraries.navigation.internal.zn.a(43923);
        // m and n take the consecutive arguments 42544 and 42545. The same numeric run continues
        // in D and E (42546, 42547), u and v (42548, 42549), A and B (42550, 42551) and F and G
        // (42554, 42555). So the field letters do not track the numbers. When adding or moving an
        // assignment, match the field to its argument rather than to its neighbours.
        m = new com.google.android.libraries.navigation.internal.zn.a(42544);
        n = new com.google.android.libraries.navigation.internal.zn.a(42545);
        // o, p and w take 7639, 7640 and 7638. w is assigned last even though its argument is the
        // lowest of the three.
        o = new com.google.android.libraries.navigation.internal.zn.a(7639);
        p = new com.google.android.libraries.navigation.internal.zn.a(7640);
        q = new com.google.android.libraries.navigation.internal.zn.a(7696);
        // r and s take the consecutive arguments 5397 and 5398.
        r = new com.google.android.libraries.navigation.internal.zn.a(5397);
        s = new com.google.android.libraries.navigation.internal.zn.a(5398);
        new com.google.android.libraries.navigation.internal.zn.a(7795);
        // t takes 19879 and sits between two unrelated pairs. It is not part of the 42544 to 42555
        // run that surrounds it.
        t = new com.google.android.libraries.navigation.internal.zn.a(19879);
        u = new com.google.android.libraries.navigation.internal.zn.a(42548);
        v = new com.google.android.libraries.navigation.internal.zn.a(42549);
        w = new com.google.android.libraries.navigation.internal.zn.a(7638);
        new com.google.android.libraries.navigation.internal.zn.a(7590);
        // x and y take the consecutive arguments 74140 and 74141.
        x = new com.google.android.libraries.navigation.internal.zn.a(74140);
        y = new com.google.android.libraries.navigation.internal.zn.a(74141);
        new com.google.android.libraries.navigation.internal.zn.a(35807);
        new com.google.android.libraries.navigation.internal.zn.a(37380);
        new com.google.android.libraries.navigation.internal.zn.a(37381);
        new com.google.android.libraries.navigation.internal.zn.a(35808);
        // z is assigned alone, between unassigned constructions on either side. Moving the
        // statement within this block does not change the object z holds, only when it is built
        // relative to its neighbours.
        z = new com.google.android.libraries.navigation.internal.zn.a(65536);
        new com.google.android.libraries.navigation.internal.zn.a(7794);
        new com.google.android.libraries.navigation.internal.zn.a(22566);
        new com.google.android.libraries.navigation.internal.zn.a(23478);
        // A and B continue the 42550 and 42551 pair. C, which follows, takes 5424 and belongs to
        // no numeric run.
        A = new com.google.android.libraries.navigation.internal.zn.a(42550);
        B = new com.google.android.libraries.navigation.internal.zn.a(42551);
        C = new com.google.android.libraries.navigation.internal.zn.a(5424);
        new com.google.android.libraries.navigation.internal.zn.a(42552);
        new com.google.android.libraries.navigation.internal.zn.a(42553);
        // D and E take 42546 and 42547, filling the gap between n (42545) and u (42548) even
        // though they are assigned after both.
        D = new com.google.android.libraries.navigation.internal.zn.a(42546);
        E = new com.google.android.libraries.navigation.internal.zn.a(42547);
        // F and G take 42554 and 42555, the highest pair of the run. They are the last field
        // assignments in the block. The constructions after them are never stored in a field of
        // this class.
        F = new com.google.android.libraries.navigation.internal.zn.a(42554);
        G = new com.google.android.libraries.navigation.internal.zn.a(42555);
        new com.google.android.libraries.navigation.internal.zn.a(50678);
        new com.google.android.libraries.navigation.internal.zn.a(50677);
        new com.google.android.libraries.navigation.internal.zn.a(11018);
        new com.google.android.libraries.navigation.internal.zn.a(11019);
        new com.google.android.libraries.navigation.internal.zn.a(10002);
        new com.google.android.libraries.navigation.internal.zn.a(12809);
        new com.google.android.libraries.navigation.internal.zn.a(10009);
        new com.google.android.libraries.navigation.internal.zn.a(10010);
        new com.google.android.libraries.navigation.internal.zn.a(10012);
        new com.google.android.libraries.navigation.internal.zn.a(10011);
        new com.google.android.libraries.navigation.internal.zn.a(10016);
        new com.google.android.libraries.navigation.internal.zn.a(10014);
        new com.google.android.libraries.navigation.internal.zn.a(25264);
        new com.google.android.libraries.navigation.internal.zn.a(10022);
        new com.google.android.libraries.navigation.internal.zn.a(10023);
        new com.google.android.libraries.navigation.internal.zn.a(10106);
        new com.google.android.libraries.navigation.internal.zn.a(10015);
        new com.google.android.libraries.navigation.internal.zn.a(10018);
        new com.google.android.libraries.navigation.internal.zn.a(10021);
        new com.google.android.libraries.navigation.internal.zn.a(55842);
        new com.google.android.libraries.navigation.internal.zn.a(10020);
        new com.google.android.libraries.navigation.internal.zn.a(10019);
        new com.google.android.libraries.navigation.internal.zn.a(10017);
        new com.google.android.libraries.navigation.internal.zn.a(8727);
        new com.google.android.libraries.navigation.internal.zn.a(8728);
        new com.google.android.libraries.navigation.internal.zn.a(10003);
        new com.google.android.libraries.navigation.internal.zn.a(25158);
        new com.google.android.libraries.navigation.internal.zn.a(25156);
        new com.google.android.libraries.navigation.internal.zn.a(25157);
        new com.google.android.libraries.navigation.internal.zn.a(12637);
        new com.google.android.libraries.navigation.internal.zn.a(10004);
        new com.google.android.libraries.navigation.internal.zn.a(10006);
        new com.google.android.libraries.navigation.internal.zn.a(15094);
    }
}
