/*
 * Provides a fixed table of VisualElementLogger constants, each an IntCode built from one int, for
 * other code to read as static fields of this class. All values come from the single static
 * initializer, which the JVM runs once, on the first read of any field, executing its statements
 * top to bottom. After that every field keeps the same object for the life of the loaded class.
 * The fields are static final, so each must be assigned exactly once inside that block, and
 * nothing else can replace them.
 */
package com.google.android.libraries.navigation.internal.zo;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/**
 * There is no declared constructor, so Java supplies a public no-argument one. An instance carries
 * no state, because every member is static.
 */
public final class i {
    /**
     * Each field gets its own new object, so == between any two different fields is false. a
     * through d hold 13637, 13639, 13638 and 13640 respectively. Field order therefore does not
     * follow numeric order: b holds 13639 while c holds 13638.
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
     * This field shares its simple name with the enclosing class. That is legal because fields and
     * types live in separate namespaces. Inside this class, a bare i in an expression resolves to
     * the field, since a variable obscures a type of the same name.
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
    /**
     * The upper-case fields A through Z are distinct from the lower-case a through z. Java
     * identifiers are case-sensitive, so A and a are separate constants holding 4981 and 13637.
     */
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
    /**
     * Names continue past z and Z with two-letter forms, first aa through az and then aA through
     * aG. Every one of the 59 fields declared here is assigned exactly once in the block below.
     * Adding a field without an assignment there fails compilation on the definite-assignment rule
     * for final statics.
     */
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
      // This block runs during class initialization, holding the JVM's initialization lock.
      // Another thread reading a field meanwhile waits until the block finishes, then sees every
      // assignment. If any constructor call here throws, the first access fails with
      // ExceptionInInitializerError. Later accesses then fail with NoClassDefFoundError, so no
      // field of the class can be read.
      new IntCode(22799);
      new IntCode(58133);
      new IntCode(58132);
      new IntCode(58131);
      // Every statement builds a IntCode from a single int, and that int is the only thing that
      // differs between them. Assigning a IntCode to a VisualElementLogger field compiles only
      // because IntCode is a subtype of it.
      a = new IntCode(13637);
      // Because the fields are final, reading one of them in this block before its own assignment
      // is a compile error. The statement order therefore also fixes which fields could be
      // referenced where.
      b = new IntCode(13639);
      new IntCode(13362);
      c = new IntCode(13638);
      d = new IntCode(13640);
      new IntCode(22489);
      new IntCode(50020);
      new IntCode(50023);
      new IntCode(50021);
      new IntCode(59152);
      new IntCode(50022);
      new IntCode(50024);
      new IntCode(50025);
      new IntCode(54867);
      new IntCode(89986);
      new IntCode(67685);
      new IntCode(67684);
      new IntCode(67683);
      new IntCode(64356);
      new IntCode(64357);
      new IntCode(64353);
      new IntCode(64355);
      new IntCode(64354);
      new IntCode(64369);
      new IntCode(64352);
      new IntCode(64351);
      new IntCode(81826);
      new IntCode(81827);
      new IntCode(81828);
      new IntCode(58417);
      new IntCode(58416);
      new IntCode(63699);
      new IntCode(56048);
      new IntCode(56049);
      new IntCode(64350);
      new IntCode(83005);
      new IntCode(83006);
      new IntCode(83004);
      new IntCode(69825);
      new IntCode(69824);
      new IntCode(69826);
      new IntCode(79145);
      new IntCode(79146);
      new IntCode(79147);
      new IntCode(69822);
      new IntCode(69823);
      new IntCode(64358);
      new IntCode(64370);
      new IntCode(64371);
      new IntCode(56045);
      new IntCode(14352);
      new IntCode(14353);
      new IntCode(12755);
      new IntCode(12758);
      new IntCode(12759);
      new IntCode(32664);
      new IntCode(54388);
      new IntCode(54389);
      new IntCode(35600);
      new IntCode(25079);
      new IntCode(27628);
      new IntCode(27629);
      new IntCode(33593);
      new IntCode(79211);
      new IntCode(23919);
      new IntCode(25078);
      new IntCode(25077);
      new IntCode(25080);
      new IntCode(80144);
      new IntCode(23917);
      new IntCode(85480);
      new IntCode(60203);
      new IntCode(60204);
      new IntCode(25359);
      new IntCode(25076);
      new IntCode(34387);
      new IntCode(31063);
      new IntCode(86216);
      new IntCode(23918);
      new IntCode(32175);
      new IntCode(23920);
      new IntCode(25075);
      new IntCode(67033);
      new IntCode(70287);
      new IntCode(88428);
      new IntCode(23916);
      new IntCode(25074);
      new IntCode(25081);
      new IntCode(60347);
      new IntCode(35128);
      new IntCode(35129);
      new IntCode(35130);
      new IntCode(31065);
      new IntCode(31064);
      new IntCode(22343);
      // e and f take 74990 and 75004, two values fourteen apart. g and h follow with 54986 and
      // 71796.
      e = new IntCode(74990);
      f = new IntCode(75004);
      new IntCode(50812);
      g = new IntCode(54986);
      h = new IntCode(71796);
      new IntCode(66291);
      new IntCode(66385);
      new IntCode(66275);
      new IntCode(50813);
      new IntCode(50814);
      new IntCode(89164);
      new IntCode(7120);
      // This assigns the field i, not the class, as noted at its declaration. It takes 78839.
      i = new IntCode(78839);
      new IntCode(16480);
      new IntCode(16479);
      new IntCode(46764);
      new IntCode(46765);
      new IntCode(20652);
      // j and k take 20044 and 20045. The IntCode for 20046 built on the next line is not stored
      // in any field.
      j = new IntCode(20044);
      k = new IntCode(20045);
      new IntCode(20046);
      new IntCode(25894);
      new IntCode(44665);
      new IntCode(50485);
      new IntCode(89985);
      new IntCode(67679);
      new IntCode(67678);
      new IntCode(67677);
      new IntCode(59153);
      new IntCode(50486);
      new IntCode(50487);
      new IntCode(54866);
      new IntCode(50488);
      // l through q take the six consecutive values 78257 to 78262, but not in field order. m gets
      // 78257, l 78258, n 78259, p 78260, o 78261 and q 78262. Code that expects ascending values
      // by letter would get o and p swapped as well as l and m.
      l = new IntCode(78258);
      m = new IntCode(78257);
      n = new IntCode(78259);
      o = new IntCode(78261);
      p = new IntCode(78260);
      q = new IntCode(78262);
      new IntCode(83634);
      new IntCode(83636);
      new IntCode(83635);
      new IntCode(72972);
      new IntCode(16935);
      // r takes 11507 and s takes 48609. t takes 19874, one below the 19875 built just before it
      // and not stored.
      r = new IntCode(11507);
      new IntCode(49647);
      new IntCode(49487);
      new IntCode(49488);
      s = new IntCode(48609);
      new IntCode(19875);
      t = new IntCode(19874);
      new IntCode(20114);
      new IntCode(13563);
      new IntCode(13607);
      new IntCode(13564);
      new IntCode(19837);
      new IntCode(19946);
      new IntCode(14305);
      new IntCode(14306);
      new IntCode(13565);
      new IntCode(13608);
      new IntCode(13566);
      new IntCode(75913);
      new IntCode(31972);
      new IntCode(82459);
      new IntCode(22210);
      // u takes 72532, and v, a few lines further on, takes 66196.
      u = new IntCode(72532);
      new IntCode(30525);
      new IntCode(30526);
      new IntCode(68064);
      new IntCode(73937);
      v = new IntCode(66196);
      new IntCode(53551);
      new IntCode(53552);
      // w and x are assigned in descending order: w is 50720 and x is 50719.
      w = new IntCode(50720);
      x = new IntCode(50719);
      new IntCode(7432);
      new IntCode(81754);
      new IntCode(52756);
      new IntCode(67765);
      new IntCode(4978);
      new IntCode(6716);
      new IntCode(12090);
      new IntCode(12091);
      new IntCode(12092);
      new IntCode(12093);
      new IntCode(13267);
      new IntCode(19739);
      new IntCode(19740);
      new IntCode(19741);
      new IntCode(26526);
      new IntCode(4979);
      new IntCode(38668);
      // y, A, B and C take the consecutive values 4980, 4981, 4982 and 4983. z breaks the pattern
      // with 10535. The next values in that run, 4984 and 4985, are built further down without
      // being stored.
      y = new IntCode(4980);
      z = new IntCode(10535);
      A = new IntCode(4981);
      new IntCode(12095);
      new IntCode(19454);
      B = new IntCode(4982);
      new IntCode(14034);
      new IntCode(72830);
      new IntCode(72829);
      new IntCode(47089);
      new IntCode(12094);
      C = new IntCode(4983);
      new IntCode(27715);
      new IntCode(6714);
      new IntCode(6715);
      new IntCode(11775);
      new IntCode(27971);
      // D takes 21513, while 21514, built on the following line, goes to no field. E then takes
      // 70266 and F takes 6718.
      D = new IntCode(21513);
      new IntCode(21514);
      E = new IntCode(70266);
      new IntCode(47738);
      new IntCode(4984);
      new IntCode(6717);
      new IntCode(61010);
      F = new IntCode(6718);
      new IntCode(4985);
      new IntCode(30527);
      new IntCode(6777);
      new IntCode(6778);
      new IntCode(83919);
      new IntCode(83917);
      new IntCode(83918);
      new IntCode(22847);
      new IntCode(82458);
      new IntCode(11953);
      new IntCode(11954);
      new IntCode(11955);
      new IntCode(12089);
      // G takes 11790 and H takes 16792.
      G = new IntCode(11790);
      new IntCode(17135);
      H = new IntCode(16792);
      new IntCode(35097);
      new IntCode(35098);
      new IntCode(14354);
      new IntCode(14355);
      new IntCode(12908);
      new IntCode(12909);
      I = new IntCode(12910);
      J = new IntCode(14179);
      K = new IntCode(77774);
      L = new IntCode(14180);
      new IntCode(5840);
      new IntCode(31968);
      M = new IntCode(18941);
      new IntCode(47347);
      new IntCode(64379);
      new IntCode(69487);
      new IntCode(49649);
      new IntCode(47953);
      N = new IntCode(68381);
      new IntCode(49650);
      new IntCode(81868);
      new IntCode(61975);
      new IntCode(78297);
      new IntCode(49651);
      new IntCode(78299);
      new IntCode(88577);
      new IntCode(78298);
      new IntCode(64380);
      // O takes 6527, while P and Q take the adjacent pair 6450 and 6451.
      O = new IntCode(6527);
      P = new IntCode(6450);
      Q = new IntCode(6451);
      new IntCode(14335);
      // R takes 14336, the middle of the three consecutive values 14335 to 14337 built here.
      R = new IntCode(14336);
      new IntCode(14337);
      // S, T and U take 17283, 17284 and 17285, ascending in letter order. V takes 14272 and W
      // takes 14400 a few lines later.
      S = new IntCode(17283);
      T = new IntCode(17284);
      U = new IntCode(17285);
      V = new IntCode(14272);
      new IntCode(14356);
      new IntCode(14357);
      new IntCode(17802);
      new IntCode(17803);
      W = new IntCode(14400);
      new IntCode(13263);
      new IntCode(13264);
      new IntCode(13265);
      new IntCode(18420);
      new IntCode(72946);
      new IntCode(12343);
      new IntCode(12345);
      new IntCode(12344);
      new IntCode(75559);
      new IntCode(50816);
      new IntCode(78158);
      new IntCode(66494);
      new IntCode(66493);
      new IntCode(66477);
      new IntCode(10536);
      // X takes 19973. Y and Z follow further down with 13560 and 10499.
      X = new IntCode(19973);
      new IntCode(57550);
      new IntCode(57548);
      new IntCode(57549);
      new IntCode(57553);
      new IntCode(57554);
      new IntCode(57555);
      new IntCode(48145);
      new IntCode(74903);
      new IntCode(65789);
      new IntCode(57552);
      new IntCode(48152);
      new IntCode(48143);
      new IntCode(48144);
      new IntCode(60703);
      Y = new IntCode(13560);
      Z = new IntCode(10499);
      new IntCode(39301);
      new IntCode(39302);
      new IntCode(39231);
      new IntCode(15104);
      new IntCode(51454);
      new IntCode(27552);
      new IntCode(25179);
      new IntCode(57551);
      new IntCode(78156);
      new IntCode(78155);
      new IntCode(78157);
      // aa takes 6779. ab, assigned seven statements later, takes the next value, 6780.
      aa = new IntCode(6779);
      new IntCode(77300);
      new IntCode(77298);
      new IntCode(77299);
      new IntCode(77301);
      new IntCode(25647);
      new IntCode(54849);
      ab = new IntCode(6780);
      // ac, ad and ae take 12742 to 12744 in order. af through ai cover 18487 to 18490, but ah
      // holds 18490 and ai holds 18489, so the last two are reversed relative to their letters.
      ac = new IntCode(12742);
      ad = new IntCode(12743);
      ae = new IntCode(12744);
      af = new IntCode(18487);
      ag = new IntCode(18488);
      ah = new IntCode(18490);
      ai = new IntCode(18489);
      // aj, am and as take 11138, 11140 and 11139 respectively. ak and an take the adjacent pair
      // 11405 and 11406, with al at 11344 between them. ao, ap, aq and ar take 12184, 14253, 13335
      // and 13336.
      aj = new IntCode(11138);
      ak = new IntCode(11405);
      al = new IntCode(11344);
      am = new IntCode(11140);
      an = new IntCode(11406);
      ao = new IntCode(12184);
      ap = new IntCode(14253);
      aq = new IntCode(13335);
      ar = new IntCode(13336);
      as = new IntCode(11139);
      new IntCode(20431);
      // at, au, av and aw alternate with unstored builds of 20430 to 20433. The stored values are
      // 14457, 14452, 14456 and 14458, so au is the smallest although it comes second.
      at = new IntCode(14457);
      new IntCode(20430);
      au = new IntCode(14452);
      new IntCode(20432);
      av = new IntCode(14456);
      new IntCode(20433);
      aw = new IntCode(14458);
      new IntCode(7933);
      // ax takes 7791. It is the last field assigned before the long run of unstored builds that
      // ends just before ay.
      ax = new IntCode(7791);
      new IntCode(30436);
      new IntCode(32511);
      new IntCode(30437);
      new IntCode(49925);
      new IntCode(32512);
      new IntCode(30438);
      new IntCode(49922);
      new IntCode(43005);
      new IntCode(78385);
      new IntCode(43102);
      new IntCode(43006);
      new IntCode(22405);
      new IntCode(23062);
      new IntCode(23063);
      new IntCode(23294);
      new IntCode(28526);
      new IntCode(28522);
      new IntCode(28523);
      new IntCode(28267);
      new IntCode(28891);
      new IntCode(28890);
      new IntCode(28892);
      new IntCode(28524);
      new IntCode(28747);
      new IntCode(28268);
      new IntCode(28269);
      new IntCode(78553);
      new IntCode(12981);
      new IntCode(32943);
      new IntCode(26993);
      new IntCode(14259);
      new IntCode(14260);
      new IntCode(17186);
      new IntCode(14262);
      new IntCode(14261);
      new IntCode(44219);
      new IntCode(44220);
      new IntCode(14263);
      new IntCode(12979);
      new IntCode(12254);
      new IntCode(12253);
      new IntCode(12255);
      new IntCode(24868);
      new IntCode(17201);
      new IntCode(12980);
      new IntCode(14264);
      new IntCode(44057);
      new IntCode(44058);
      new IntCode(44059);
      new IntCode(44060);
      new IntCode(80528);
      new IntCode(76315);
      new IntCode(83314);
      new IntCode(83677);
      new IntCode(30759);
      new IntCode(30761);
      new IntCode(30760);
      new IntCode(70208);
      new IntCode(70209);
      new IntCode(70207);
      new IntCode(70206);
      new IntCode(7838);
      new IntCode(7837);
      new IntCode(87230);
      new IntCode(84373);
      new IntCode(89490);
      new IntCode(89665);
      new IntCode(5425);
      // ay takes 8281, and az, much further on, takes 19235.
      ay = new IntCode(8281);
      new IntCode(13916);
      new IntCode(13911);
      new IntCode(13914);
      new IntCode(13912);
      new IntCode(13913);
      new IntCode(15131);
      new IntCode(15100);
      new IntCode(15099);
      new IntCode(13915);
      new IntCode(13917);
      new IntCode(13918);
      new IntCode(29338);
      new IntCode(29337);
      new IntCode(29336);
      new IntCode(16601);
      new IntCode(16603);
      new IntCode(16602);
      new IntCode(16604);
      new IntCode(13919);
      new IntCode(28779);
      new IntCode(28767);
      new IntCode(28768);
      new IntCode(30028);
      new IntCode(28766);
      new IntCode(63362);
      new IntCode(50680);
      new IntCode(65061);
      new IntCode(37413);
      new IntCode(65062);
      new IntCode(37412);
      new IntCode(70337);
      new IntCode(70336);
      new IntCode(11745);
      new IntCode(59405);
      new IntCode(19159);
      new IntCode(65080);
      new IntCode(19158);
      new IntCode(11231);
      new IntCode(11232);
      az = new IntCode(19235);
      new IntCode(68668);
      new IntCode(68667);
      new IntCode(68669);
      new IntCode(12009);
      new IntCode(12010);
      new IntCode(12011);
      new IntCode(72602);
      new IntCode(68666);
      new IntCode(71639);
      new IntCode(72692);
      new IntCode(72693);
      new IntCode(76284);
      new IntCode(12437);
      new IntCode(37400);
      new IntCode(9696);
      new IntCode(9697);
      new IntCode(9695);
      new IntCode(9698);
      new IntCode(35428);
      // aA and aE take the adjacent values 69280 and 69281, with aB at 52985 and aC at 49337
      // assigned between them.
      aA = new IntCode(69280);
      aB = new IntCode(52985);
      aC = new IntCode(49337);
      new IntCode(51984);
      new IntCode(36974);
      new IntCode(26233);
      new IntCode(36298);
      // aD takes 26232 and aF takes 26231, so aF holds the smaller value despite its later letter.
      // 26229 and 26230 are built between them without being stored.
      aD = new IntCode(26232);
      new IntCode(51983);
      new IntCode(31788);
      new IntCode(26229);
      new IntCode(26230);
      aE = new IntCode(69281);
      aF = new IntCode(26231);
      new IntCode(36645);
      new IntCode(35861);
      new IntCode(35860);
      new IntCode(35862);
      new IntCode(36646);
      // aG takes 12315. It is the final field assignment. Every statement after it builds an
      // IntCode without storing it, and only its constructor runs.
      aG = new IntCode(12315);
      new IntCode(64414);
      new IntCode(12314);
      new IntCode(20927);
      new IntCode(60778);
      new IntCode(60779);
      new IntCode(26062);
      new IntCode(26063);
      new IntCode(73433);
      new IntCode(73434);
      new IntCode(20202);
      new IntCode(20201);
      new IntCode(16643);
      new IntCode(16644);
      new IntCode(16645);
      // This is the last statement of class initialization. Once it returns, the class is fully
      // initialized, and every field keeps the object assigned above.
      new IntCode(16646);
    }
}
