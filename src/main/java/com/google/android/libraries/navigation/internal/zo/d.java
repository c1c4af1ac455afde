package com.google.android.libraries.navigation.internal.zo;

import com.google.android.libraries.navigation.internal.codes.a;
import dark.byn;

/**
 * Holder of shared constants. The fields are not compile-time constants because their type is not
 * primitive or String. Reading any one of them therefore triggers class initialization, which runs
 * the whole static block below once, before the value is returned.
 */
public final class d {
    /**
     * Each field is final, so the static block must assign it exactly once. Deleting, duplicating
     * or moving an assignment out of that block stops the class from compiling.
     */
    public static final byn a;
    public static final byn b;
    public static final byn c;
    public static final byn d;
    public static final byn e;
    public static final byn f;
    public static final byn g;
    public static final byn h;
    public static final byn i;
    public static final byn j;
    public static final byn k;
    public static final byn l;
    public static final byn m;
    public static final byn n;
    public static final byn o;
    public static final byn p;
    public static final byn q;
    public static final byn r;
    public static final byn s;
    public static final byn t;
    public static final byn u;
    public static final byn v;
    public static final byn w;
    public static final byn x;
    public static final byn y;
    public static final byn z;
    public static final byn A;
    public static final byn B;
    public static final byn C;
    public static final byn D;
    public static final byn E;
    public static final byn F;
    public static final byn G;
    public static final byn H;
    public static final byn I;
    public static final byn J;
    public static final byn K;
    public static final byn L;
    public static final byn M;
    public static final byn N;
    public static final byn O;
    public static final byn P;
    public static final byn Q;
    public static final byn R;
    public static final byn S;

    static {
        // Every constructor call here runs once, in textual order, while the class is being
        // initialized. The instances that are not stored are dropped at once, so any lasting
        // effect of those lines can only come from the constructor of a itself.
        new a(88148);
        new a(88147);
        new a(88146);
        new a(83874);
        new a(83873);
        new a(83872);
        new a(83875);
        new a(83878);
        new a(83877);
        new a(83876);
        new a(52400);
        new a(52392);
        new a(12974); // 0x32ae
        new a(12975);
        new a(12973);
        new a(18988); // 0x4a2c
        new a(31586); // 0x7b62
        new a(31587); // 0x7b63
        new a(31590); // 0x7b66
        new a(31588); // 0x7b64
        new a(31589); // 0x7b65
        new a(42517); // 0xa615
        new a(18511);
        new a(43422);
        new a(18220);
        new a(27212); // 0x6a4c
        new a(27211); // 0x6a4b
        new a(20180); // 0x4ed4
        new a(9848);
        // After "new", Java resolves a only as a type name, so this builds an instance of the
        // imported class a. The left-hand a is the static field of the same name. The two do not
        // clash, but renaming either one means editing every line that uses it.
        a = new a(9849);
        new a(5753);
        new a(9324); // 0x246c
        new a(9323); // 0x246b
        new a(69644);
        new a(46257);
        new a(36620); // 0x8f0c
        new a(33004); // 0x80ec
        new a(33008); // 0x80f0
        new a(33007); // 0x80ef
        new a(33005); // 0x80ed
        new a(33009); // 0x80f1
        new a(33006); // 0x80ee
        new a(35105); // 0x8921
        new a(34858);
        new a(32986); // 0x80da
        new a(24261); // 0x5ec5
        new a(25539); // 0x63c3
        new a(24263);
        new a(24262); // 0x5ec6
        new a(24260); // 0x5ec4
        new a(44790); // 0xaef6
        new a(36308);
        new a(46760); // 0xb6a8
        new a(17219); // 0x4343
        new a(17220); // 0x4344
        new a(71205);
        new a(71204);
        new a(71203);
        new a(87134);
        new a(87131);
        new a(71202);
        new a(44791); // 0xaef7
        new a(44792);
        new a(13528); // 0x34d8
        // Only some results are kept in fields, and a field's name carries no link to its
        // argument. For example, b holds the instance built from 13658, while the neighbouring
        // calls with 13657 and 13659 are discarded. Look up the argument at the assignment itself
        // rather than inferring it from nearby lines.
        b = new a(13658);
        new a(49524); // 0xc174
        new a(13657); // 0x3559
        new a(49525);
        new a(13659); // 0x355b
        new a(13660); // 0x355c
        new a(83631);
        new a(83633);
        new a(27246); // 0x6a6e
        new a(27247); // 0x6a6f
        new a(83632);
        new a(77472);
        new a(77471);
        new a(75175);
        new a(77470);
        new a(75174); // 0x125a6
        new a(77469);
        new a(76294);
        c = new a(4963);
        new a(52757); // 0xce15
        new a(78762);
        new a(59243);
        new a(59244);
        new a(86182);
        new a(76300); // 0x12a0c
        new a(77090); // 0x12d22
        new a(77091);
        new a(86184);
        new a(57931);
        new a(65349); // 0xff45
        new a(61134);
        new a(73337);
        new a(8338);
        // The field d shares its name with the enclosing class. Inside this class a bare d in an
        // expression means the field, so use the qualified class name whenever the class is meant.
        d = new a(13402);
        e = new a(12823);
        new a(86232);
        new a(72577); // 0x11b81
        new a(23883); // 0x5d4b
        f = new a(4962);
        new a(72576);
        new a(72575); // 0x11b7f
        new a(89411); // 0x15d43
        new a(58450);
        new a(16694); // 0x4136
        new a(86231);
        new a(77979);
        new a(78516);
        new a(86185);
        new a(8337);
        new a(14969);
        new a(61771); // 0xf14b
        new a(61772);
        g = new a(12822);
        new a(61775); // 0xf14f
        new a(61773);
        new a(61774);
        new a(23884); // 0x5d4c
        h = new a(4964);
        new a(43424);
        new a(45083);
        new a(69871);
        new a(18122);
        new a(14903);
        new a(21062);
        new a(86183);
        new a(71523);
        new a(78420);
        new a(78421);
        new a(86181);
        i = new a(12824);
        new a(71108);
        j = new a(20572);
        new a(62863); // 0xf58f
        new a(62864); // 0xf590
        new a(62862); // 0xf58e
        new a(62865);
        new a(74271);
        new a(74274);
        new a(74273);
        new a(75565);
        new a(74276);
        new a(74275);
        new a(44793); // 0xaef9
        new a(80474);
        new a(22671); // 0x588f
        new a(71439);
        new a(71206);
        new a(77206);
        k = new a(19556);
        l = new a(13633);
        new a(30772); // 0x7834
        new a(13628);
        new a(51620); // 0xc9a4
        m = new a(8245);
        n = new a(13630);
        o = new a(13634);
        p = new a(13635);
        q = new a(13631);
        new a(13632);
        new a(21571); // 0x5443
        new a(21572); // 0x5444
        new a(37687); // 0x9337
        new a(37688); // 0x9338
        new a(37692); // 0x933c
        new a(37689); // 0x9339
        new a(37693); // 0x933d
        new a(37691); // 0x933b
        new a(37690); // 0x933a
        new a(72632); // 0x11bb8
        new a(66483);
        new a(66485);
        new a(66484);
        new a(80924);
        new a(80925);
        new a(46759); // 0xb6a7
        new a(21569); // 0x5441
        new a(21570); // 0x5442
        new a(9543); // 0x2547
        r = new a(9544);
        s = new a(9545);
        new a(46758); // 0xb6a6
        t = new a(4965);
        u = new a(4966);
        new a(69496); // 0x10f78
        v = new a(17394);
        w = new a(4967);
        new a(41014); // 0xa036
        x = new a(4968);
        new a(72633); // 0x11bb9
        new a(60419); // 0xec03
        new a(57325);
        new a(57326);
        new a(44794); // 0xaefa
        new a(71438);
        new a(72890);
        new a(44795); // 0xaefb
        new a(44796); // 0xaefc
        new a(44797); // 0xaefd
        new a(68098);
        y = new a(20573);
        new a(4972);
        new a(17667); // 0x4503
        new a(25360); // 0x6310
        new a(26200); // 0x6658
        new a(26201); // 0x6659
        z = new a(4974);
        A = new a(4961);
        new a(19898); // 0x4dba
        new a(19399); // 0x4bc7
        new a(22872); // 0x5958
        new a(23082); // 0x5a2a
        new a(48654); // 0xbe0e
        new a(48656); // 0xbe10
        new a(48655); // 0xbe0f
        new a(65036); // 0xfe0c
        new a(65038); // 0xfe0e
        new a(65037); // 0xfe0d
        new a(38330); // 0x95ba
        new a(38251); // 0x956b
        new a(38245); // 0x9565
        new a(39228);
        new a(46168); // 0xb458
        new a(46169); // 0xb459
        new a(47027);
        new a(47437);
        new a(80309);
        new a(16363);
        new a(22995); // 0x59d3
        new a(12849); // 0x3231
        new a(51024); // 0xc750
        new a(51026); // 0xc752
        new a(51025); // 0xc751
        B = new a(4960);
        new a(80310);
        new a(36934);
        new a(49636);
        new a(19988); // 0x4e14
        C = new a(4973);
        new a(49637);
        new a(65564);
        new a(65565);
        new a(65566);
        new a(43920);
        new a(43921);
        new a(43922);
        new a(17899); // 0x45eb
        new a(42601); // 0xa669
        new a(44055); // 0xac17
        D = new a(4975);
        E = new a(14177);
        new a(61050);
        new a(61051); // 0xee7b
        new a(61052);
        new a(61053);
        new a(43698);
        new a(43699);
        new a(43701);
        new a(43700);
        new a(65263);
        new a(8595);
        new a(8596);
        new a(37422);
        new a(38425); // 0x9619
        new a(50030);
        new a(50031);
        new a(63949);
        new a(65459);
        new a(65460);
        new a(70637);
        new a(66848);
        new a(69339);
        new a(69338);
        new a(69337);
        new a(69336);
        new a(69849);
        new a(64644);
        new a(67252); // 0x106b4
        new a(70638);
        new a(63948); // 0xf9cc
        new a(65538);
        new a(65537);
        new a(63875); // 0xf983
        new a(64643);
        new a(65458);
        new a(70639);
        new a(67279); // 0x106cf
        new a(67278); // 0x106ce
        new a(67280); // 0x106d0
        new a(67281); // 0x106d1
        new a(71148);
        new a(71971);
        new a(13526); // 0x34d6
        new a(5293); // 0x14ad
        new a(23976); // 0x5da8
        new a(32634); // 0x7f7a
        new a(20411);
        new a(20902);
        new a(20405);
        new a(20407); // 0x4fb7
        new a(20406);
        new a(20404);
        // Assignments to the fields are interleaved with the discarded calls. Reordering lines
        // changes the order in which constructors run, even though each field still receives the
        // same argument.
        F = new a(20408);
        G = new a(20402);
        H = new a(20403);
        new a(20414); // 0x4fbe
        new a(20901);
        I = new a(20409);
        J = new a(20410);
        new a(20897);
        new a(45885);
        new a(17445);
        new a(17447);
        new a(17446);
        new a(22264); // 0x56f8
        new a(22265);
        new a(22266);
        new a(22267);
        new a(22270);
        new a(22271);
        new a(22268); // 0x56fc
        new a(22269);
        new a(17443);
        new a(22274);
        new a(18412); // 0x47ec
        new a(17449);
        new a(17448);
        new a(18411);
        new a(17442);
        new a(22273);
        new a(22275); // 0x5703
        new a(22276); // 0x5704
        new a(22272); // 0x5700
        new a(19554);
        new a(17444);
        new a(64457); // 0xfbc9
        new a(64459); // 0xfbcb
        new a(64458); // 0xfbca
        new a(21024); // 0x5220
        new a(40588); // 0x9e8c
        new a(40582); // 0x9e86
        new a(41113); // 0xa099
        new a(77610);
        new a(80395);
        new a(77612);
        new a(77613);
        new a(77697);
        new a(77698);
        new a(77699);
        new a(77700);
        new a(77611);
        new a(20372); // 0x4f94
        new a(49535); // 0xc17f
        new a(49536); // 0xc180
        new a(50473); // 0xc529
        new a(34250); // 0x85ca
        new a(34277); // 0x85e5
        new a(34134);
        new a(30724); // 0x7804
        new a(30723);
        new a(30722);
        new a(30725);
        new a(30728);
        new a(30727);
        new a(30726);
        new a(25544); // 0x63c8
        new a(25542); // 0x63c6
        new a(86841);
        new a(18026);
        K = new a(18025);
        new a(25537); // 0x63c1
        new a(59387);
        new a(59388);
        new a(59386);
        new a(59382);
        new a(59381);
        new a(25543); // 0x63c7
        new a(50322); // 0xc492
        new a(81512); // 0x13e68
        new a(81513); // 0x13e69
        new a(23522);
        new a(37000);
        new a(37236); // 0x9174
        new a(37090); // 0x90e2
        new a(36903); // 0x9027
        new a(62198); // 0xf2f6
        new a(71201);
        new a(87130);
        new a(75373);
        new a(55437); // 0xd88d
        new a(55438); // 0xd88e
        new a(55436); // 0xd88c
        new a(55439); // 0xd88f
        new a(46761);
        new a(59572); // 0xe8b4
        new a(64154);
        new a(64155); // 0xfa9b
        new a(62028); // 0xf24c
        new a(49643);
        new a(49644);
        new a(42622);
        new a(44798); // 0xaefe
        L = new a(13260);
        new a(17057); // 0x42a1
        new a(13527);
        M = new a(13636);
        new a(30936); // 0x78d8
        // Some fields receive small arguments such as 4960 through 4975, and others receive large
        // ones such as 79677. The block places no range or ordering rule on the values, and it
        // does not check for repeats.
        N = new a(5915); // 0x171b
        new a(23447); // 0x5b97
        new a(44799); // 0xaeff
        new a(55995); // 0xdabb
        new a(55996); // 0xdabc
        new a(55994); // 0xdaba
        new a(89421); // 0x15d4d
        new a(74554); // 0x1233a
        new a(82881);
        new a(67763);
        new a(49641);
        new a(49642);
        new a(19667); // 0x4cd3
        new a(44272);
        new a(5292); // 0x14ac
        new a(31642); // 0x7b9a
        new a(88377);
        new a(40678); // 0x9ee6
        new a(40513); // 0x9e41
        new a(88378);
        new a(88379);
        new a(88380);
        new a(39873); // 0x9bc1
        new a(40897); // 0x9fc1
        new a(40898); // 0x9fc2
        new a(70799); // 0x1148f
        new a(53225);
        O = new a(14282); // 0x37ca
        P = new a(14284); // 0x37cc
        new a(14297); // 0x37d9
        new a(14281); // 0x37c9
        Q = new a(14283); // 0x37cb
        new a(44273); // 0xacf1
        new a(44271); // 0xacef
        new a(38938); // 0x981a
        new a(38937); // 0x9819
        new a(38936); // 0x9818
        new a(37998);
        R = new a(79677);
        S = new a(22382);
        // If any constructor call in this block throws, class initialization fails. The first
        // access then raises ExceptionInInitializerError, and every later access to this class
        // raises NoClassDefFoundError for the life of the class loader.
        new a(19972); // 0x4e04
    }
}
