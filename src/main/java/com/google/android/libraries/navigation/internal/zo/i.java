package com.google.android.libraries.navigation.internal.zo;

import dark.VisualElementLogger;

/**
 * Holds shared VisualElementLogger constants and no per-instance state. All fields are static, so
 * every reader of, say, i.a gets the same object for the life of the class loader.
 */
public final class i {
    /**
     * Each field is declared without an initializer and assigned exactly once in the static block
     * below. Java requires a static final field to be definitely assigned there, so deleting or
     * duplicating an assignment fails to compile rather than leaving a null. final fixes only the
     * reference, not the state of the object it points to.
     */
    public static final VisualElementLogger a;
    public static final VisualElementLogger b;
    public static final VisualElementLogger c;
    public static final VisualElementLogger d;
    public static final VisualElementLogger e;
    public static final VisualElementLogger f;
    public static final VisualElementLogger g;
    public static final VisualElementLogger h;
    /**
     * This field has the same name as its class. Inside this class, a bare i in an expression
     * resolves to the field, not the type, so static members of the class must be written without
     * that qualifier here.
     */
    public static final VisualElementLogger i;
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
    public static final VisualElementLogger H;
    public static final VisualElementLogger I;
    public static final VisualElementLogger J;
    public static final VisualElementLogger K;
    public static final VisualElementLogger L;
    public static final VisualElementLogger M;
    public static final VisualElementLogger N;
    public static final VisualElementLogger O;
    public static final VisualElementLogger P;
    public static final VisualElementLogger Q;
    public static final VisualElementLogger R;
    public static final VisualElementLogger S;
    public static final VisualElementLogger T;
    public static final VisualElementLogger U;
    public static final VisualElementLogger V;
    public static final VisualElementLogger W;
    public static final VisualElementLogger X;
    public static final VisualElementLogger Y;
    public static final VisualElementLogger Z;
    public static final VisualElementLogger aa;
    public static final VisualElementLogger ab;
    public static final VisualElementLogger ac;
    public static final VisualElementLogger ad;
    public static final VisualElementLogger ae;
    public static final VisualElementLogger af;
    public static final VisualElementLogger ag;
    public static final VisualElementLogger ah;
    public static final VisualElementLogger ai;
    public static final VisualElementLogger aj;
    public static final VisualElementLogger ak;
    public static final VisualElementLogger al;
    public static final VisualElementLogger am;
    public static final VisualElementLogger an;
    public static final VisualElementLogger ao;
    public static final VisualElementLogger ap;
    public static final VisualElementLogger aq;
    public static final VisualElementLogger ar;
    public static final VisualElementLogger as;
    public static final VisualElementLogger at;
    public static final VisualElementLogger au;
    public static final VisualElementLogger av;
    public static final VisualElementLogger aw;
    public static final VisualElementLogger ax;
    public static final VisualElementLogger ay;
    public static final VisualElementLogger az;
    public static final VisualElementLogger aA;
    public static final VisualElementLogger aB;
    public static final VisualElementLogger aC;
    public static final VisualElementLogger aD;
    public static final VisualElementLogger aE;
    public static final VisualElementLogger aF;
    public static final VisualElementLogger aG;

    static {
      // The static block runs once, the first time the class is initialized, for example on the
      // first read of any field. Its statements run strictly top to bottom. The JVM makes other
      // threads that touch the class wait until the block finishes, so no reader sees a field
      // before it is assigned. If any constructor call here throws, initialization fails with
      // ExceptionInInitializerError, and every later use of the class throws NoClassDefFoundError.
      // A single bad argument therefore takes down every field, not just its own.
      new com.google.android.libraries.navigation.internal.zn.a(22799);
      new com.google.android.libraries.navigation.internal.zn.a(58133);
      new com.google.android.libraries.navigation.internal.zn.a(58132);
      new com.google.android.libraries.navigation.internal.zn.a(58131);
      // Every statement builds a zn.a from a single int, and that int is the only thing that
      // differs between them. Assigning a zn.a to a VisualElementLogger field compiles only
      // because zn.a is a subtype of it.
      a = new com.google.android.libraries.navigation.internal.zn.a(13637);
      b = new com.google.android.libraries.navigation.internal.zn.a(13639);
      // Statements with no assignment still run their constructor during class initialization, but
      // no field of this class keeps the result. Adding, removing or moving one leaves every
      // field's value unchanged. It does change which constructor calls happen, and in what order,
      // while the class initializes.
      new com.google.android.libraries.navigation.internal.zn.a(13362);
      // Field order and argument order do not match: a takes 13637, b takes 13639 and c takes
      // 13638. A field's value cannot be inferred from its neighbours. Look up the assignment
      // itself before moving or renaming one.
      c = new com.google.android.libraries.navigation.internal.zn.a(13638);
      d = new com.google.android.libraries.navigation.internal.zn.a(13640);
      new com.google.android.libraries.navigation.internal.zn.a(22489);
      new com.google.android.libraries.navigation.internal.zn.a(50020);
      new com.google.android.libraries.navigation.internal.zn.a(50023);
      new com.google.android.libraries.navigation.internal.zn.a(50021);
      new com.google.android.libraries.navigation.internal.zn.a(59152);
      new com.google.android.libraries.navigation.internal.zn.a(50022);
      new com.google.android.libraries.navigation.internal.zn.a(50024);
      new com.google.android.libraries.navigation.internal.zn.a(50025);
      new com.google.android.libraries.navigation.internal.zn.a(54867);
      new com.google.android.libraries.navigation.internal.zn.a(89986);
      new com.google.android.libraries.navigation.internal.zn.a(67685);
      new com.google.android.libraries.navigation.internal.zn.a(67684);
      new com.google.android.libraries.navigation.internal.zn.a(67683);
      new com.google.android.libraries.navigation.internal.zn.a(64356);
      new com.google.android.libraries.navigation.internal.zn.a(64357);
      new com.google.android.libraries.navigation.internal.zn.a(64353);
      new com.google.android.libraries.navigation.internal.zn.a(64355);
      new com.google.android.libraries.navigation.internal.zn.a(64354);
      new com.google.android.libraries.navigation.internal.zn.a(64369);
      new com.google.android.libraries.navigation.internal.zn.a(64352);
      new com.google.android.libraries.navigation.internal.zn.a(64351);
      new com.google.android.libraries.navigation.internal.zn.a(81826);
      new com.google.android.libraries.navigation.internal.zn.a(81827);
      new com.google.android.libraries.navigation.internal.zn.a(81828);
      new com.google.android.libraries.navigation.internal.zn.a(58417);
      new com.google.android.libraries.navigation.internal.zn.a(58416);
      new com.google.android.libraries.navigation.internal.zn.a(63699);
      new com.google.android.libraries.navigation.internal.zn.a(56048);
      new com.google.android.libraries.navigation.internal.zn.a(56049);
      new com.google.android.libraries.navigation.internal.zn.a(64350);
      new com.google.android.libraries.navigation.internal.zn.a(83005);
      new com.google.android.libraries.navigation.internal.zn.a(83006);
      new com.google.android.libraries.navigation.internal.zn.a(83004);
      new com.google.android.libraries.navigation.internal.zn.a(69825);
      new com.google.android.libraries.navigation.internal.zn.a(69824);
      new com.google.android.libraries.navigation.internal.zn.a(69826);
      new com.google.android.libraries.navigation.internal.zn.a(79145);
      new com.google.android.libraries.navigation.internal.zn.a(79146);
      new com.google.android.libraries.navigation.internal.zn.a(79147);
      new com.google.android.libraries.navigation.internal.zn.a(69822);
      new com.google.android.libraries.navigation.internal.zn.a(69823);
      new com.google.android.libraries.navigation.internal.zn.a(64358);
      new com.google.android.libraries.navigation.internal.zn.a(64370);
      new com.google.android.libraries.navigation.internal.zn.a(64371);
      new com.google.android.libraries.navigation.internal.zn.a(56045);
      new com.google.android.libraries.navigation.internal.zn.a(14352);
      new com.google.android.libraries.navigation.internal.zn.a(14353);
      new com.google.android.libraries.navigation.internal.zn.a(12755);
      new com.google.android.libraries.navigation.internal.zn.a(12758);
      new com.google.android.libraries.navigation.internal.zn.a(12759);
      new com.google.android.libraries.navigation.internal.zn.a(32664);
      new com.google.android.libraries.navigation.internal.zn.a(54388);
      new com.google.android.libraries.navigation.internal.zn.a(54389);
      new com.google.android.libraries.navigation.internal.zn.a(35600);
      new com.google.android.libraries.navigation.internal.zn.a(25079);
      new com.google.android.libraries.navigation.internal.zn.a(27628);
      new com.google.android.libraries.navigation.internal.zn.a(27629);
      new com.google.android.libraries.navigation.internal.zn.a(33593);
      new com.google.android.libraries.navigation.internal.zn.a(79211);
      new com.google.android.libraries.navigation.internal.zn.a(23919);
      new com.google.android.libraries.navigation.internal.zn.a(25078);
      new com.google.android.libraries.navigation.internal.zn.a(25077);
      new com.google.android.libraries.navigation.internal.zn.a(25080);
      new com.google.android.libraries.navigation.internal.zn.a(80144);
      new com.google.android.libraries.navigation.internal.zn.a(23917);
      new com.google.android.libraries.navigation.internal.zn.a(85480);
      new com.google.android.libraries.navigation.internal.zn.a(60203);
      new com.google.android.libraries.navigation.internal.zn.a(60204);
      new com.google.android.libraries.navigation.internal.zn.a(25359);
      new com.google.android.libraries.navigation.internal.zn.a(25076);
      new com.google.android.libraries.navigation.internal.zn.a(34387);
      new com.google.android.libraries.navigation.internal.zn.a(31063);
      new com.google.android.libraries.navigation.internal.zn.a(86216);
      new com.google.android.libraries.navigation.internal.zn.a(23918);
      new com.google.android.libraries.navigation.internal.zn.a(32175);
      new com.google.android.libraries.navigation.internal.zn.a(23920);
      new com.google.android.libraries.navigation.internal.zn.a(25075);
      new com.google.android.libraries.navigation.internal.zn.a(67033);
      new com.google.android.libraries.navigation.internal.zn.a(70287);
      new com.google.android.libraries.navigation.internal.zn.a(88428);
      new com.google.android.libraries.navigation.internal.zn.a(23916);
      new com.google.android.libraries.navigation.internal.zn.a(25074);
      new com.google.android.libraries.navigation.internal.zn.a(25081);
      new com.google.android.libraries.navigation.internal.zn.a(60347);
      new com.google.android.libraries.navigation.internal.zn.a(35128);
      new com.google.android.libraries.navigation.internal.zn.a(35129);
      new com.google.android.libraries.navigation.internal.zn.a(35130);
      new com.google.android.libraries.navigation.internal.zn.a(31065);
      new com.google.android.libraries.navigation.internal.zn.a(31064);
      new com.google.android.libraries.navigation.internal.zn.a(22343);
      // Field letters keep running in declaration order (e then f, g, h) even where many
      // unassigned constructions sit between them. The gap in the code says nothing about a gap in
      // meaning.
      e = new com.google.android.libraries.navigation.internal.zn.a(74990);
      f = new com.google.android.libraries.navigation.internal.zn.a(75004);
      new com.google.android.libraries.navigation.internal.zn.a(50812);
      g = new com.google.android.libraries.navigation.internal.zn.a(54986);
      h = new com.google.android.libraries.navigation.internal.zn.a(71796);
      new com.google.android.libraries.navigation.internal.zn.a(66291);
      new com.google.android.libraries.navigation.internal.zn.a(66385);
      new com.google.android.libraries.navigation.internal.zn.a(66275);
      new com.google.android.libraries.navigation.internal.zn.a(50813);
      new com.google.android.libraries.navigation.internal.zn.a(50814);
      new com.google.android.libraries.navigation.internal.zn.a(89164);
      new com.google.android.libraries.navigation.internal.zn.a(7120);
      // Here the field i is assigned. Because it shares the class's name, qualify it as i.i from
      // outside the class to avoid confusion with the type.
      i = new com.google.android.libraries.navigation.internal.zn.a(78839);
      new com.google.android.libraries.navigation.internal.zn.a(16480);
      new com.google.android.libraries.navigation.internal.zn.a(16479);
      new com.google.android.libraries.navigation.internal.zn.a(46764);
      new com.google.android.libraries.navigation.internal.zn.a(46765);
      new com.google.android.libraries.navigation.internal.zn.a(20652);
      j = new com.google.android.libraries.navigation.internal.zn.a(20044);
      k = new com.google.android.libraries.navigation.internal.zn.a(20045);
      new com.google.android.libraries.navigation.internal.zn.a(20046);
      new com.google.android.libraries.navigation.internal.zn.a(25894);
      new com.google.android.libraries.navigation.internal.zn.a(44665);
      new com.google.android.libraries.navigation.internal.zn.a(50485);
      new com.google.android.libraries.navigation.internal.zn.a(89985);
      new com.google.android.libraries.navigation.internal.zn.a(67679);
      new com.google.android.libraries.navigation.internal.zn.a(67678);
      new com.google.android.libraries.navigation.internal.zn.a(67677);
      new com.google.android.libraries.navigation.internal.zn.a(59153);
      new com.google.android.libraries.navigation.internal.zn.a(50486);
      new com.google.android.libraries.navigation.internal.zn.a(50487);
      new com.google.android.libraries.navigation.internal.zn.a(54866);
      new com.google.android.libraries.navigation.internal.zn.a(50488);
      // The six fields l to q take six adjacent numbers, 78257 to 78262, but not in field order:
      // l=78258, m=78257, n=78259, o=78261, p=78260, q=78262. Keep each pairing as written when
      // editing this run.
      l = new com.google.android.libraries.navigation.internal.zn.a(78258);
      m = new com.google.android.libraries.navigation.internal.zn.a(78257);
      n = new com.google.android.libraries.navigation.internal.zn.a(78259);
      o = new com.google.android.libraries.navigation.internal.zn.a(78261);
      p = new com.google.android.libraries.navigation.internal.zn.a(78260);
      q = new com.google.android.libraries.navigation.internal.zn.a(78262);
      new com.google.android.libraries.navigation.internal.zn.a(83634);
      new com.google.android.libraries.navigation.internal.zn.a(83636);
      new com.google.android.libraries.navigation.internal.zn.a(83635);
      new com.google.android.libraries.navigation.internal.zn.a(72972);
      new com.google.android.libraries.navigation.internal.zn.a(16935);
      r = new com.google.android.libraries.navigation.internal.zn.a(11507);
      new com.google.android.libraries.navigation.internal.zn.a(49647);
      new com.google.android.libraries.navigation.internal.zn.a(49487);
      new com.google.android.libraries.navigation.internal.zn.a(49488);
      s = new com.google.android.libraries.navigation.internal.zn.a(48609);
      new com.google.android.libraries.navigation.internal.zn.a(19875);
      t = new com.google.android.libraries.navigation.internal.zn.a(19874);
      new com.google.android.libraries.navigation.internal.zn.a(20114);
      new com.google.android.libraries.navigation.internal.zn.a(13563);
      new com.google.android.libraries.navigation.internal.zn.a(13607);
      new com.google.android.libraries.navigation.internal.zn.a(13564);
      new com.google.android.libraries.navigation.internal.zn.a(19837);
      new com.google.android.libraries.navigation.internal.zn.a(19946);
      new com.google.android.libraries.navigation.internal.zn.a(14305);
      new com.google.android.libraries.navigation.internal.zn.a(14306);
      new com.google.android.libraries.navigation.internal.zn.a(13565);
      new com.google.android.libraries.navigation.internal.zn.a(13608);
      new com.google.android.libraries.navigation.internal.zn.a(13566);
      new com.google.android.libraries.navigation.internal.zn.a(75913);
      new com.google.android.libraries.navigation.internal.zn.a(31972);
      new com.google.android.libraries.navigation.internal.zn.a(82459);
      new com.google.android.libraries.navigation.internal.zn.a(22210);
      u = new com.google.android.libraries.navigation.internal.zn.a(72532);
      new com.google.android.libraries.navigation.internal.zn.a(30525);
      new com.google.android.libraries.navigation.internal.zn.a(30526);
      new com.google.android.libraries.navigation.internal.zn.a(68064);
      new com.google.android.libraries.navigation.internal.zn.a(73937);
      v = new com.google.android.libraries.navigation.internal.zn.a(66196);
      new com.google.android.libraries.navigation.internal.zn.a(53551);
      new com.google.android.libraries.navigation.internal.zn.a(53552);
      w = new com.google.android.libraries.navigation.internal.zn.a(50720);
      x = new com.google.android.libraries.navigation.internal.zn.a(50719);
      new com.google.android.libraries.navigation.internal.zn.a(7432);
      new com.google.android.libraries.navigation.internal.zn.a(81754);
      new com.google.android.libraries.navigation.internal.zn.a(52756);
      new com.google.android.libraries.navigation.internal.zn.a(67765);
      new com.google.android.libraries.navigation.internal.zn.a(4978);
      new com.google.android.libraries.navigation.internal.zn.a(6716);
      new com.google.android.libraries.navigation.internal.zn.a(12090);
      new com.google.android.libraries.navigation.internal.zn.a(12091);
      new com.google.android.libraries.navigation.internal.zn.a(12092);
      new com.google.android.libraries.navigation.internal.zn.a(12093);
      new com.google.android.libraries.navigation.internal.zn.a(13267);
      new com.google.android.libraries.navigation.internal.zn.a(19739);
      new com.google.android.libraries.navigation.internal.zn.a(19740);
      new com.google.android.libraries.navigation.internal.zn.a(19741);
      new com.google.android.libraries.navigation.internal.zn.a(26526);
      new com.google.android.libraries.navigation.internal.zn.a(4979);
      new com.google.android.libraries.navigation.internal.zn.a(38668);
      // y, z, A, B and C are spread across this stretch with unassigned constructions between
      // them. Only the assigned statements determine field values, so the unassigned lines can be
      // reordered around them without affecting any field.
      y = new com.google.android.libraries.navigation.internal.zn.a(4980);
      z = new com.google.android.libraries.navigation.internal.zn.a(10535);
      A = new com.google.android.libraries.navigation.internal.zn.a(4981);
      new com.google.android.libraries.navigation.internal.zn.a(12095);
      new com.google.android.libraries.navigation.internal.zn.a(19454);
      B = new com.google.android.libraries.navigation.internal.zn.a(4982);
      new com.google.android.libraries.navigation.internal.zn.a(14034);
      new com.google.android.libraries.navigation.internal.zn.a(72830);
      new com.google.android.libraries.navigation.internal.zn.a(72829);
      new com.google.android.libraries.navigation.internal.zn.a(47089);
      new com.google.android.libraries.navigation.internal.zn.a(12094);
      C = new com.google.android.libraries.navigation.internal.zn.a(4983);
      new com.google.android.libraries.navigation.internal.zn.a(27715);
      new com.google.android.libraries.navigation.internal.zn.a(6714);
      new com.google.android.libraries.navigation.internal.zn.a(6715);
      new com.google.android.libraries.navigation.internal.zn.a(11775);
      new com.google.android.libraries.navigation.internal.zn.a(27971);
      D = new com.google.android.libraries.navigation.internal.zn.a(21513);
      new com.google.android.libraries.navigation.internal.zn.a(21514);
      E = new com.google.android.libraries.navigation.internal.zn.a(70266);
      new com.google.android.libraries.navigation.internal.zn.a(47738);
      new com.google.android.libraries.navigation.internal.zn.a(4984);
      new com.google.android.libraries.navigation.internal.zn.a(6717);
      new com.google.android.libraries.navigation.internal.zn.a(61010);
      F = new com.google.android.libraries.navigation.internal.zn.a(6718);
      new com.google.android.libraries.navigation.internal.zn.a(4985);
      new com.google.android.libraries.navigation.internal.zn.a(30527);
      new com.google.android.libraries.navigation.internal.zn.a(6777);
      new com.google.android.libraries.navigation.internal.zn.a(6778);
      new com.google.android.libraries.navigation.internal.zn.a(83919);
      new com.google.android.libraries.navigation.internal.zn.a(83917);
      new com.google.android.libraries.navigation.internal.zn.a(83918);
      new com.google.android.libraries.navigation.internal.zn.a(22847);
      new com.google.android.libraries.navigation.internal.zn.a(82458);
      new com.google.android.libraries.navigation.internal.zn.a(11953);
      new com.google.android.libraries.navigation.internal.zn.a(11954);
      new com.google.android.libraries.navigation.internal.zn.a(11955);
      new com.google.android.libraries.navigation.internal.zn.a(12089);
      G = new com.google.android.libraries.navigation.internal.zn.a(11790);
      new com.google.android.libraries.navigation.internal.zn.a(17135);
      H = new com.google.android.libraries.navigation.internal.zn.a(16792);
      new com.google.android.libraries.navigation.internal.zn.a(35097);
      new com.google.android.libraries.navigation.internal.zn.a(35098);
      new com.google.android.libraries.navigation.internal.zn.a(14354);
      new com.google.android.libraries.navigation.internal.zn.a(14355);
      new com.google.android.libraries.navigation.internal.zn.a(12908);
      new com.google.android.libraries.navigation.internal.zn.a(12909);
      I = new com.google.android.libraries.navigation.internal.zn.a(12910);
      J = new com.google.android.libraries.navigation.internal.zn.a(14179);
      K = new com.google.android.libraries.navigation.internal.zn.a(77774);
      L = new com.google.android.libraries.navigation.internal.zn.a(14180);
      new com.google.android.libraries.navigation.internal.zn.a(5840);
      new com.google.android.libraries.navigation.internal.zn.a(31968);
      M = new com.google.android.libraries.navigation.internal.zn.a(18941);
      new com.google.android.libraries.navigation.internal.zn.a(47347);
      new com.google.android.libraries.navigation.internal.zn.a(64379);
      new com.google.android.libraries.navigation.internal.zn.a(69487);
      new com.google.android.libraries.navigation.internal.zn.a(49649);
      new com.google.android.libraries.navigation.internal.zn.a(47953);
      N = new com.google.android.libraries.navigation.internal.zn.a(68381);
      new com.google.android.libraries.navigation.internal.zn.a(49650);
      new com.google.android.libraries.navigation.internal.zn.a(81868);
      new com.google.android.libraries.navigation.internal.zn.a(61975);
      new com.google.android.libraries.navigation.internal.zn.a(78297);
      new com.google.android.libraries.navigation.internal.zn.a(49651);
      new com.google.android.libraries.navigation.internal.zn.a(78299);
      new com.google.android.libraries.navigation.internal.zn.a(88577);
      new com.google.android.libraries.navigation.internal.zn.a(78298);
      new com.google.android.libraries.navigation.internal.zn.a(64380);
      // O, P and Q take 6527, 6450 and 6451. The first is not in sequence with the other two, so
      // grouping by position does not imply grouping by value.
      O = new com.google.android.libraries.navigation.internal.zn.a(6527);
      P = new com.google.android.libraries.navigation.internal.zn.a(6450);
      Q = new com.google.android.libraries.navigation.internal.zn.a(6451);
      new com.google.android.libraries.navigation.internal.zn.a(14335);
      R = new com.google.android.libraries.navigation.internal.zn.a(14336);
      new com.google.android.libraries.navigation.internal.zn.a(14337);
      // S, T and U take three consecutive values, 17283 to 17285, in field order. This is one of
      // the few runs where field and argument order agree.
      S = new com.google.android.libraries.navigation.internal.zn.a(17283);
      T = new com.google.android.libraries.navigation.internal.zn.a(17284);
      U = new com.google.android.libraries.navigation.internal.zn.a(17285);
      V = new com.google.android.libraries.navigation.internal.zn.a(14272);
      new com.google.android.libraries.navigation.internal.zn.a(14356);
      new com.google.android.libraries.navigation.internal.zn.a(14357);
      new com.google.android.libraries.navigation.internal.zn.a(17802);
      new com.google.android.libraries.navigation.internal.zn.a(17803);
      W = new com.google.android.libraries.navigation.internal.zn.a(14400);
      new com.google.android.libraries.navigation.internal.zn.a(13263);
      new com.google.android.libraries.navigation.internal.zn.a(13264);
      new com.google.android.libraries.navigation.internal.zn.a(13265);
      new com.google.android.libraries.navigation.internal.zn.a(18420);
      new com.google.android.libraries.navigation.internal.zn.a(72946);
      new com.google.android.libraries.navigation.internal.zn.a(12343);
      new com.google.android.libraries.navigation.internal.zn.a(12345);
      new com.google.android.libraries.navigation.internal.zn.a(12344);
      new com.google.android.libraries.navigation.internal.zn.a(75559);
      new com.google.android.libraries.navigation.internal.zn.a(50816);
      new com.google.android.libraries.navigation.internal.zn.a(78158);
      new com.google.android.libraries.navigation.internal.zn.a(66494);
      new com.google.android.libraries.navigation.internal.zn.a(66493);
      new com.google.android.libraries.navigation.internal.zn.a(66477);
      new com.google.android.libraries.navigation.internal.zn.a(10536);
      X = new com.google.android.libraries.navigation.internal.zn.a(19973);
      new com.google.android.libraries.navigation.internal.zn.a(57550);
      new com.google.android.libraries.navigation.internal.zn.a(57548);
      new com.google.android.libraries.navigation.internal.zn.a(57549);
      new com.google.android.libraries.navigation.internal.zn.a(57553);
      new com.google.android.libraries.navigation.internal.zn.a(57554);
      new com.google.android.libraries.navigation.internal.zn.a(57555);
      new com.google.android.libraries.navigation.internal.zn.a(48145);
      new com.google.android.libraries.navigation.internal.zn.a(74903);
      new com.google.android.libraries.navigation.internal.zn.a(65789);
      new com.google.android.libraries.navigation.internal.zn.a(57552);
      new com.google.android.libraries.navigation.internal.zn.a(48152);
      new com.google.android.libraries.navigation.internal.zn.a(48143);
      new com.google.android.libraries.navigation.internal.zn.a(48144);
      new com.google.android.libraries.navigation.internal.zn.a(60703);
      Y = new com.google.android.libraries.navigation.internal.zn.a(13560);
      Z = new com.google.android.libraries.navigation.internal.zn.a(10499);
      new com.google.android.libraries.navigation.internal.zn.a(39301);
      new com.google.android.libraries.navigation.internal.zn.a(39302);
      new com.google.android.libraries.navigation.internal.zn.a(39231);
      new com.google.android.libraries.navigation.internal.zn.a(15104);
      new com.google.android.libraries.navigation.internal.zn.a(51454);
      new com.google.android.libraries.navigation.internal.zn.a(27552);
      new com.google.android.libraries.navigation.internal.zn.a(25179);
      new com.google.android.libraries.navigation.internal.zn.a(57551);
      new com.google.android.libraries.navigation.internal.zn.a(78156);
      new com.google.android.libraries.navigation.internal.zn.a(78155);
      new com.google.android.libraries.navigation.internal.zn.a(78157);
      // From here, fields aa to as are assigned almost without interruption. Most of them hold
      // values that are close but not in order, for example af=18487, ag=18488, ah=18490 and
      // ai=18489.
      aa = new com.google.android.libraries.navigation.internal.zn.a(6779);
      new com.google.android.libraries.navigation.internal.zn.a(77300);
      new com.google.android.libraries.navigation.internal.zn.a(77298);
      new com.google.android.libraries.navigation.internal.zn.a(77299);
      new com.google.android.libraries.navigation.internal.zn.a(77301);
      new com.google.android.libraries.navigation.internal.zn.a(25647);
      new com.google.android.libraries.navigation.internal.zn.a(54849);
      ab = new com.google.android.libraries.navigation.internal.zn.a(6780);
      ac = new com.google.android.libraries.navigation.internal.zn.a(12742);
      ad = new com.google.android.libraries.navigation.internal.zn.a(12743);
      ae = new com.google.android.libraries.navigation.internal.zn.a(12744);
      af = new com.google.android.libraries.navigation.internal.zn.a(18487);
      ag = new com.google.android.libraries.navigation.internal.zn.a(18488);
      ah = new com.google.android.libraries.navigation.internal.zn.a(18490);
      ai = new com.google.android.libraries.navigation.internal.zn.a(18489);
      // aj, am and as take 11138, 11140 and 11139, while ak and an take 11405 and 11406, and al
      // takes 11344. Fields with nearby letters can hold far-apart values, and fields with
      // far-apart letters can hold nearby ones.
      aj = new com.google.android.libraries.navigation.internal.zn.a(11138);
      ak = new com.google.android.libraries.navigation.internal.zn.a(11405);
      al = new com.google.android.libraries.navigation.internal.zn.a(11344);
      am = new com.google.android.libraries.navigation.internal.zn.a(11140);
      an = new com.google.android.libraries.navigation.internal.zn.a(11406);
      ao = new com.google.android.libraries.navigation.internal.zn.a(12184);
      ap = new com.google.android.libraries.navigation.internal.zn.a(14253);
      aq = new com.google.android.libraries.navigation.internal.zn.a(13335);
      ar = new com.google.android.libraries.navigation.internal.zn.a(13336);
      as = new com.google.android.libraries.navigation.internal.zn.a(11139);
      // Assigned and unassigned constructions alternate here: 20431, 20430, 20432 and 20433 each
      // come just before the field at, au, av or aw. Moving one line changes only constructor-call
      // order, not which value a field holds.
      new com.google.android.libraries.navigation.internal.zn.a(20431);
      at = new com.google.android.libraries.navigation.internal.zn.a(14457);
      new com.google.android.libraries.navigation.internal.zn.a(20430);
      au = new com.google.android.libraries.navigation.internal.zn.a(14452);
      new com.google.android.libraries.navigation.internal.zn.a(20432);
      av = new com.google.android.libraries.navigation.internal.zn.a(14456);
      new com.google.android.libraries.navigation.internal.zn.a(20433);
      aw = new com.google.android.libraries.navigation.internal.zn.a(14458);
      new com.google.android.libraries.navigation.internal.zn.a(7933);
      ax = new com.google.android.libraries.navigation.internal.zn.a(7791);
      new com.google.android.libraries.navigation.internal.zn.a(30436);
      new com.google.android.libraries.navigation.internal.zn.a(32511);
      new com.google.android.libraries.navigation.internal.zn.a(30437);
      new com.google.android.libraries.navigation.internal.zn.a(49925);
      new com.google.android.libraries.navigation.internal.zn.a(32512);
      new com.google.android.libraries.navigation.internal.zn.a(30438);
      new com.google.android.libraries.navigation.internal.zn.a(49922);
      new com.google.android.libraries.navigation.internal.zn.a(43005);
      new com.google.android.libraries.navigation.internal.zn.a(78385);
      new com.google.android.libraries.navigation.internal.zn.a(43102);
      new com.google.android.libraries.navigation.internal.zn.a(43006);
      new com.google.android.libraries.navigation.internal.zn.a(22405);
      new com.google.android.libraries.navigation.internal.zn.a(23062);
      new com.google.android.libraries.navigation.internal.zn.a(23063);
      new com.google.android.libraries.navigation.internal.zn.a(23294);
      new com.google.android.libraries.navigation.internal.zn.a(28526);
      new com.google.android.libraries.navigation.internal.zn.a(28522);
      new com.google.android.libraries.navigation.internal.zn.a(28523);
      new com.google.android.libraries.navigation.internal.zn.a(28267);
      new com.google.android.libraries.navigation.internal.zn.a(28891);
      new com.google.android.libraries.navigation.internal.zn.a(28890);
      new com.google.android.libraries.navigation.internal.zn.a(28892);
      new com.google.android.libraries.navigation.internal.zn.a(28524);
      new com.google.android.libraries.navigation.internal.zn.a(28747);
      new com.google.android.libraries.navigation.internal.zn.a(28268);
      new com.google.android.libraries.navigation.internal.zn.a(28269);
      new com.google.android.libraries.navigation.internal.zn.a(78553);
      new com.google.android.libraries.navigation.internal.zn.a(12981);
      new com.google.android.libraries.navigation.internal.zn.a(32943);
      new com.google.android.libraries.navigation.internal.zn.a(26993);
      new com.google.android.libraries.navigation.internal.zn.a(14259);
      new com.google.android.libraries.navigation.internal.zn.a(14260);
      new com.google.android.libraries.navigation.internal.zn.a(17186);
      new com.google.android.libraries.navigation.internal.zn.a(14262);
      new com.google.android.libraries.navigation.internal.zn.a(14261);
      new com.google.android.libraries.navigation.internal.zn.a(44219);
      new com.google.android.libraries.navigation.internal.zn.a(44220);
      new com.google.android.libraries.navigation.internal.zn.a(14263);
      new com.google.android.libraries.navigation.internal.zn.a(12979);
      new com.google.android.libraries.navigation.internal.zn.a(12254);
      new com.google.android.libraries.navigation.internal.zn.a(12253);
      new com.google.android.libraries.navigation.internal.zn.a(12255);
      new com.google.android.libraries.navigation.internal.zn.a(24868);
      new com.google.android.libraries.navigation.internal.zn.a(17201);
      new com.google.android.libraries.navigation.internal.zn.a(12980);
      new com.google.android.libraries.navigation.internal.zn.a(14264);
      new com.google.android.libraries.navigation.internal.zn.a(44057);
      new com.google.android.libraries.navigation.internal.zn.a(44058);
      new com.google.android.libraries.navigation.internal.zn.a(44059);
      new com.google.android.libraries.navigation.internal.zn.a(44060);
      new com.google.android.libraries.navigation.internal.zn.a(80528);
      new com.google.android.libraries.navigation.internal.zn.a(76315);
      new com.google.android.libraries.navigation.internal.zn.a(83314);
      new com.google.android.libraries.navigation.internal.zn.a(83677);
      new com.google.android.libraries.navigation.internal.zn.a(30759);
      new com.google.android.libraries.navigation.internal.zn.a(30761);
      new com.google.android.libraries.navigation.internal.zn.a(30760);
      new com.google.android.libraries.navigation.internal.zn.a(70208);
      new com.google.android.libraries.navigation.internal.zn.a(70209);
      new com.google.android.libraries.navigation.internal.zn.a(70207);
      new com.google.android.libraries.navigation.internal.zn.a(70206);
      new com.google.android.libraries.navigation.internal.zn.a(7838);
      new com.google.android.libraries.navigation.internal.zn.a(7837);
      new com.google.android.libraries.navigation.internal.zn.a(87230);
      new com.google.android.libraries.navigation.internal.zn.a(84373);
      new com.google.android.libraries.navigation.internal.zn.a(89490);
      new com.google.android.libraries.navigation.internal.zn.a(89665);
      new com.google.android.libraries.navigation.internal.zn.a(5425);
      // ay is the only field assigned in the long stretch between ax and az. Every other statement
      // in this range affects no field of this class.
      ay = new com.google.android.libraries.navigation.internal.zn.a(8281);
      new com.google.android.libraries.navigation.internal.zn.a(13916);
      new com.google.android.libraries.navigation.internal.zn.a(13911);
      new com.google.android.libraries.navigation.internal.zn.a(13914);
      new com.google.android.libraries.navigation.internal.zn.a(13912);
      new com.google.android.libraries.navigation.internal.zn.a(13913);
      new com.google.android.libraries.navigation.internal.zn.a(15131);
      new com.google.android.libraries.navigation.internal.zn.a(15100);
      new com.google.android.libraries.navigation.internal.zn.a(15099);
      new com.google.android.libraries.navigation.internal.zn.a(13915);
      new com.google.android.libraries.navigation.internal.zn.a(13917);
      new com.google.android.libraries.navigation.internal.zn.a(13918);
      new com.google.android.libraries.navigation.internal.zn.a(29338);
      new com.google.android.libraries.navigation.internal.zn.a(29337);
      new com.google.android.libraries.navigation.internal.zn.a(29336);
      new com.google.android.libraries.navigation.internal.zn.a(16601);
      new com.google.android.libraries.navigation.internal.zn.a(16603);
      new com.google.android.libraries.navigation.internal.zn.a(16602);
      new com.google.android.libraries.navigation.internal.zn.a(16604);
      new com.google.android.libraries.navigation.internal.zn.a(13919);
      new com.google.android.libraries.navigation.internal.zn.a(28779);
      new com.google.android.libraries.navigation.internal.zn.a(28767);
      new com.google.android.libraries.navigation.internal.zn.a(28768);
      new com.google.android.libraries.navigation.internal.zn.a(30028);
      new com.google.android.libraries.navigation.internal.zn.a(28766);
      new com.google.android.libraries.navigation.internal.zn.a(63362);
      new com.google.android.libraries.navigation.internal.zn.a(50680);
      new com.google.android.libraries.navigation.internal.zn.a(65061);
      new com.google.android.libraries.navigation.internal.zn.a(37413);
      new com.google.android.libraries.navigation.internal.zn.a(65062);
      new com.google.android.libraries.navigation.internal.zn.a(37412);
      new com.google.android.libraries.navigation.internal.zn.a(70337);
      new com.google.android.libraries.navigation.internal.zn.a(70336);
      new com.google.android.libraries.navigation.internal.zn.a(11745);
      new com.google.android.libraries.navigation.internal.zn.a(59405);
      new com.google.android.libraries.navigation.internal.zn.a(19159);
      new com.google.android.libraries.navigation.internal.zn.a(65080);
      new com.google.android.libraries.navigation.internal.zn.a(19158);
      new com.google.android.libraries.navigation.internal.zn.a(11231);
      new com.google.android.libraries.navigation.internal.zn.a(11232);
      az = new com.google.android.libraries.navigation.internal.zn.a(19235);
      new com.google.android.libraries.navigation.internal.zn.a(68668);
      new com.google.android.libraries.navigation.internal.zn.a(68667);
      new com.google.android.libraries.navigation.internal.zn.a(68669);
      new com.google.android.libraries.navigation.internal.zn.a(12009);
      new com.google.android.libraries.navigation.internal.zn.a(12010);
      new com.google.android.libraries.navigation.internal.zn.a(12011);
      new com.google.android.libraries.navigation.internal.zn.a(72602);
      new com.google.android.libraries.navigation.internal.zn.a(68666);
      new com.google.android.libraries.navigation.internal.zn.a(71639);
      new com.google.android.libraries.navigation.internal.zn.a(72692);
      new com.google.android.libraries.navigation.internal.zn.a(72693);
      new com.google.android.libraries.navigation.internal.zn.a(76284);
      new com.google.android.libraries.navigation.internal.zn.a(12437);
      new com.google.android.libraries.navigation.internal.zn.a(37400);
      new com.google.android.libraries.navigation.internal.zn.a(9696);
      new com.google.android.libraries.navigation.internal.zn.a(9697);
      new com.google.android.libraries.navigation.internal.zn.a(9695);
      new com.google.android.libraries.navigation.internal.zn.a(9698);
      new com.google.android.libraries.navigation.internal.zn.a(35428);
      // aA and aE take 69280 and 69281, and aD, aF take 26232, 26231, though each pair is split by
      // other statements. Keep these pairings intact when reorganizing the block.
      aA = new com.google.android.libraries.navigation.internal.zn.a(69280);
      aB = new com.google.android.libraries.navigation.internal.zn.a(52985);
      aC = new com.google.android.libraries.navigation.internal.zn.a(49337);
      new com.google.android.libraries.navigation.internal.zn.a(51984);
      new com.google.android.libraries.navigation.internal.zn.a(36974);
      new com.google.android.libraries.navigation.internal.zn.a(26233);
      new com.google.android.libraries.navigation.internal.zn.a(36298);
      aD = new com.google.android.libraries.navigation.internal.zn.a(26232);
      new com.google.android.libraries.navigation.internal.zn.a(51983);
      new com.google.android.libraries.navigation.internal.zn.a(31788);
      new com.google.android.libraries.navigation.internal.zn.a(26229);
      new com.google.android.libraries.navigation.internal.zn.a(26230);
      aE = new com.google.android.libraries.navigation.internal.zn.a(69281);
      aF = new com.google.android.libraries.navigation.internal.zn.a(26231);
      new com.google.android.libraries.navigation.internal.zn.a(36645);
      new com.google.android.libraries.navigation.internal.zn.a(35861);
      new com.google.android.libraries.navigation.internal.zn.a(35860);
      new com.google.android.libraries.navigation.internal.zn.a(35862);
      new com.google.android.libraries.navigation.internal.zn.a(36646);
      // aG is the last field assigned. All statements after it run before initialization
      // completes, so an exception from any of them still makes every field of this class
      // unreachable.
      aG = new com.google.android.libraries.navigation.internal.zn.a(12315);
      new com.google.android.libraries.navigation.internal.zn.a(64414);
      new com.google.android.libraries.navigation.internal.zn.a(12314);
      new com.google.android.libraries.navigation.internal.zn.a(20927);
      new com.google.android.libraries.navigation.internal.zn.a(60778);
      new com.google.android.libraries.navigation.internal.zn.a(60779);
      new com.google.android.libraries.navigation.internal.zn.a(26062);
      new com.google.android.libraries.navigation.internal.zn.a(26063);
      new com.google.android.libraries.navigation.internal.zn.a(73433);
      new com.google.android.libraries.navigation.internal.zn.a(73434);
      new com.google.android.libraries.navigation.internal.zn.a(20202);
      new com.google.android.libraries.navigation.internal.zn.a(20201);
      new com.google.android.libraries.navigation.internal.zn.a(16643);
      new com.google.android.libraries.navigation.internal.zn.a(16644);
      new com.google.android.libraries.navigation.internal.zn.a(16645);
      new com.google.android.libraries.navigation.internal.zn.a(16646);
    }
}
