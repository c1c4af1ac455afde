/*
 * Holds 45 shared VisualElementLogger constants, each an IntCode built from a fixed integer while
 * the class initializes. The static block constructs a long run of IntCode objects in fixed source
 * order and stores a chosen subset in the public static final fields a through z and A through S.
 * IntCode values are assigned to fields typed VisualElementLogger, so IntCode must be assignable
 * to that type, and callers see only the logger type. Reading any field runs the static block
 * first, so all of its constructions finish before the first value is returned.
 */
package com.google.android.libraries.navigation.internal.zo;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/**
 * Acts purely as a holder for static constants: it declares no methods and no instance state, and
 * nothing in it depends on an instance.
 */
public final class d {
    /**
     * Like every field here, a is static final with a non-constant initializer, so Java requires
     * exactly one assignment in the static block. Removing or doubling an assignment stops
     * compilation. Reading the field from another class forces this class to initialize first.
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
     * The uppercase fields A through S follow the same rule as the lowercase ones. Java names are
     * case-sensitive, so a and A are distinct fields.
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

    static {
        // The JVM runs this block once, on first use of the class, and other threads that touch d
        // wait until it ends. If any constructor here throws, the first access fails with
        // ExceptionInInitializerError and later accesses fail with NoClassDefFoundError, leaving
        // every field unreadable. Calls run strictly top to bottom. A statement like this one
        // keeps no reference in this class, so any effect it has comes from the IntCode
        // constructor alone.
        new IntCode(88148);
        new IntCode(88147);
        new IntCode(88146);
        new IntCode(83874);
        new IntCode(83873);
        new IntCode(83872);
        new IntCode(83875);
        new IntCode(83878);
        new IntCode(83877);
        new IntCode(83876);
        new IntCode(52400);
        new IntCode(52392);
        new IntCode(12974); // 0x32ae
        new IntCode(12975);
        new IntCode(12973);
        new IntCode(18988); // 0x4a2c
        new IntCode(31586); // 0x7b62
        new IntCode(31587); // 0x7b63
        new IntCode(31590); // 0x7b66
        new IntCode(31588); // 0x7b64
        new IntCode(31589); // 0x7b65
        new IntCode(42517); // 0xa615
        new IntCode(18511);
        new IntCode(43422);
        new IntCode(18220);
        new IntCode(27212); // 0x6a4c
        new IntCode(27211); // 0x6a4b
        new IntCode(20180); // 0x4ed4
        new IntCode(9848);
        // The first stored value, 9849, comes right after the call for 9848. The unstored calls
        // around it do not change which object a holds, only the order in which constructors run.
        a = new IntCode(9849);
        new IntCode(5753);
        new IntCode(9324); // 0x246c
        new IntCode(9323); // 0x246b
        new IntCode(69644);
        new IntCode(46257);
        new IntCode(36620); // 0x8f0c
        new IntCode(33004); // 0x80ec
        new IntCode(33008); // 0x80f0
        new IntCode(33007); // 0x80ef
        new IntCode(33005); // 0x80ed
        new IntCode(33009); // 0x80f1
        new IntCode(33006); // 0x80ee
        new IntCode(35105); // 0x8921
        new IntCode(34858);
        new IntCode(32986); // 0x80da
        new IntCode(24261); // 0x5ec5
        new IntCode(25539); // 0x63c3
        new IntCode(24263);
        new IntCode(24262); // 0x5ec6
        new IntCode(24260); // 0x5ec4
        new IntCode(44790); // 0xaef6
        new IntCode(36308);
        new IntCode(46760); // 0xb6a8
        new IntCode(17219); // 0x4343
        new IntCode(17220); // 0x4344
        new IntCode(71205);
        new IntCode(71204);
        new IntCode(71203);
        new IntCode(87134);
        new IntCode(87131);
        new IntCode(71202);
        new IntCode(44791); // 0xaef7
        new IntCode(44792);
        new IntCode(13528); // 0x34d8
        // b gets 13658. The nearby values 13657, 13659 and 13660 are constructed but not stored,
        // so moving an assignment by one line would give b a different argument.
        b = new IntCode(13658);
        new IntCode(49524); // 0xc174
        new IntCode(13657); // 0x3559
        new IntCode(49525);
        new IntCode(13659); // 0x355b
        new IntCode(13660); // 0x355c
        new IntCode(83631);
        new IntCode(83633);
        new IntCode(27246); // 0x6a6e
        new IntCode(27247); // 0x6a6f
        new IntCode(83632);
        new IntCode(77472);
        new IntCode(77471);
        new IntCode(75175);
        new IntCode(77470);
        new IntCode(75174); // 0x125a6
        new IntCode(77469);
        new IntCode(76294);
        // c takes 4963, while f later takes 4962 and h takes 4964. Field letters therefore track
        // neither argument size nor assignment order.
        c = new IntCode(4963);
        new IntCode(52757); // 0xce15
        new IntCode(78762);
        new IntCode(59243);
        new IntCode(59244);
        new IntCode(86182);
        new IntCode(76300); // 0x12a0c
        new IntCode(77090); // 0x12d22
        new IntCode(77091);
        new IntCode(86184);
        new IntCode(57931);
        new IntCode(65349); // 0xff45
        new IntCode(61134);
        new IntCode(73337);
        new IntCode(8338);
        // The field d has the same name as its class. In this block the bare name d refers to the
        // field, because Java lets a variable obscure a type of the same name. Code elsewhere
        // reaches the field as d.d.
        d = new IntCode(13402);
        e = new IntCode(12823);
        new IntCode(86232);
        new IntCode(72577); // 0x11b81
        new IntCode(23883); // 0x5d4b
        // f takes 4962 and is assigned after d and e. Final fields may be set in any order within
        // the block, as long as each gets one value before the block ends.
        f = new IntCode(4962);
        new IntCode(72576);
        new IntCode(72575); // 0x11b7f
        new IntCode(89411); // 0x15d43
        new IntCode(58450);
        new IntCode(16694); // 0x4136
        new IntCode(86231);
        new IntCode(77979);
        new IntCode(78516);
        new IntCode(86185);
        new IntCode(8337);
        new IntCode(14969);
        new IntCode(61771); // 0xf14b
        new IntCode(61772);
        g = new IntCode(12822);
        new IntCode(61775); // 0xf14f
        new IntCode(61773);
        new IntCode(61774);
        new IntCode(23884); // 0x5d4c
        // h takes 4964, which sits between c (4963) and t (4965) in value but far from them in the
        // block.
        h = new IntCode(4964);
        new IntCode(43424);
        new IntCode(45083);
        new IntCode(69871);
        new IntCode(18122);
        new IntCode(14903);
        new IntCode(21062);
        new IntCode(86183);
        new IntCode(71523);
        new IntCode(78420);
        new IntCode(78421);
        new IntCode(86181);
        i = new IntCode(12824);
        new IntCode(71108);
        j = new IntCode(20572);
        new IntCode(62863); // 0xf58f
        new IntCode(62864); // 0xf590
        new IntCode(62862); // 0xf58e
        new IntCode(62865);
        new IntCode(74271);
        new IntCode(74274);
        new IntCode(74273);
        new IntCode(75565);
        new IntCode(74276);
        new IntCode(74275);
        new IntCode(44793); // 0xaef9
        new IntCode(80474);
        new IntCode(22671); // 0x588f
        new IntCode(71439);
        new IntCode(71206);
        new IntCode(77206);
        // k and l take 19556 and 13633 on consecutive lines, so adjacent assignments need not
        // carry related arguments.
        k = new IntCode(19556);
        l = new IntCode(13633);
        new IntCode(30772); // 0x7834
        new IntCode(13628);
        new IntCode(51620); // 0xc9a4
        // m is set from 8245, between l (13633) and n (13630). Assignment order here differs from
        // both declaration order and numeric order, so edits must follow the field name, not its
        // position.
        m = new IntCode(8245);
        n = new IntCode(13630);
        o = new IntCode(13634);
        p = new IntCode(13635);
        q = new IntCode(13631);
        new IntCode(13632);
        new IntCode(21571); // 0x5443
        new IntCode(21572); // 0x5444
        new IntCode(37687); // 0x9337
        new IntCode(37688); // 0x9338
        new IntCode(37692); // 0x933c
        new IntCode(37689); // 0x9339
        new IntCode(37693); // 0x933d
        new IntCode(37691); // 0x933b
        new IntCode(37690); // 0x933a
        new IntCode(72632); // 0x11bb8
        new IntCode(66483);
        new IntCode(66485);
        new IntCode(66484);
        new IntCode(80924);
        new IntCode(80925);
        new IntCode(46759); // 0xb6a7
        new IntCode(21569); // 0x5441
        new IntCode(21570); // 0x5442
        new IntCode(9543); // 0x2547
        // r and s take the consecutive values 9544 and 9545, just after 9543, which is constructed
        // but not stored.
        r = new IntCode(9544);
        s = new IntCode(9545);
        new IntCode(46758); // 0xb6a6
        t = new IntCode(4965);
        u = new IntCode(4966);
        new IntCode(69496); // 0x10f78
        v = new IntCode(17394);
        w = new IntCode(4967);
        new IntCode(41014); // 0xa036
        x = new IntCode(4968);
        new IntCode(72633); // 0x11bb9
        new IntCode(60419); // 0xec03
        new IntCode(57325);
        new IntCode(57326);
        new IntCode(44794); // 0xaefa
        new IntCode(71438);
        new IntCode(72890);
        new IntCode(44795); // 0xaefb
        new IntCode(44796); // 0xaefc
        new IntCode(44797); // 0xaefd
        new IntCode(68098);
        y = new IntCode(20573);
        new IntCode(4972);
        new IntCode(17667); // 0x4503
        new IntCode(25360); // 0x6310
        new IntCode(26200); // 0x6658
        new IntCode(26201); // 0x6659
        // z takes 4974 and A then takes 4961. A is assigned well before B, which takes 4960
        // further down.
        z = new IntCode(4974);
        A = new IntCode(4961);
        new IntCode(19898); // 0x4dba
        new IntCode(19399); // 0x4bc7
        new IntCode(22872); // 0x5958
        new IntCode(23082); // 0x5a2a
        new IntCode(48654); // 0xbe0e
        new IntCode(48656); // 0xbe10
        new IntCode(48655); // 0xbe0f
        new IntCode(65036); // 0xfe0c
        new IntCode(65038); // 0xfe0e
        new IntCode(65037); // 0xfe0d
        new IntCode(38330); // 0x95ba
        new IntCode(38251); // 0x956b
        new IntCode(38245); // 0x9565
        new IntCode(39228);
        new IntCode(46168); // 0xb458
        new IntCode(46169); // 0xb459
        new IntCode(47027);
        new IntCode(47437);
        new IntCode(80309);
        new IntCode(16363);
        new IntCode(22995); // 0x59d3
        new IntCode(12849); // 0x3231
        new IntCode(51024); // 0xc750
        new IntCode(51026); // 0xc752
        new IntCode(51025); // 0xc751
        // B takes 4960, the smallest argument among the stored values in this group of fields.
        B = new IntCode(4960);
        new IntCode(80310);
        new IntCode(36934);
        new IntCode(49636);
        new IntCode(19988); // 0x4e14
        C = new IntCode(4973);
        new IntCode(49637);
        new IntCode(65564);
        new IntCode(65565);
        new IntCode(65566);
        new IntCode(43920);
        new IntCode(43921);
        new IntCode(43922);
        new IntCode(17899); // 0x45eb
        new IntCode(42601); // 0xa669
        new IntCode(44055); // 0xac17
        D = new IntCode(4975);
        // D takes 4975 and E takes 14177, so the letter sequence continues while the arguments
        // jump.
        E = new IntCode(14177);
        new IntCode(61050);
        new IntCode(61051); // 0xee7b
        new IntCode(61052);
        new IntCode(61053);
        new IntCode(43698);
        new IntCode(43699);
        new IntCode(43701);
        new IntCode(43700);
        new IntCode(65263);
        new IntCode(8595);
        new IntCode(8596);
        new IntCode(37422);
        new IntCode(38425); // 0x9619
        new IntCode(50030);
        new IntCode(50031);
        new IntCode(63949);
        new IntCode(65459);
        new IntCode(65460);
        new IntCode(70637);
        new IntCode(66848);
        new IntCode(69339);
        new IntCode(69338);
        new IntCode(69337);
        new IntCode(69336);
        new IntCode(69849);
        new IntCode(64644);
        new IntCode(67252); // 0x106b4
        new IntCode(70638);
        new IntCode(63948); // 0xf9cc
        new IntCode(65538);
        new IntCode(65537);
        new IntCode(63875); // 0xf983
        new IntCode(64643);
        new IntCode(65458);
        new IntCode(70639);
        new IntCode(67279); // 0x106cf
        new IntCode(67278); // 0x106ce
        new IntCode(67280); // 0x106d0
        new IntCode(67281); // 0x106d1
        new IntCode(71148);
        new IntCode(71971);
        new IntCode(13526); // 0x34d6
        new IntCode(5293); // 0x14ad
        new IntCode(23976); // 0x5da8
        new IntCode(32634); // 0x7f7a
        new IntCode(20411);
        new IntCode(20902);
        new IntCode(20405);
        new IntCode(20407); // 0x4fb7
        new IntCode(20406);
        new IntCode(20404);
        F = new IntCode(20408);
        G = new IntCode(20402);
        H = new IntCode(20403);
        new IntCode(20414); // 0x4fbe
        new IntCode(20901);
        I = new IntCode(20409);
        J = new IntCode(20410);
        new IntCode(20897);
        new IntCode(45885);
        new IntCode(17445);
        new IntCode(17447);
        new IntCode(17446);
        new IntCode(22264); // 0x56f8
        new IntCode(22265);
        new IntCode(22266);
        new IntCode(22267);
        new IntCode(22270);
        new IntCode(22271);
        new IntCode(22268); // 0x56fc
        new IntCode(22269);
        new IntCode(17443);
        new IntCode(22274);
        new IntCode(18412); // 0x47ec
        new IntCode(17449);
        new IntCode(17448);
        new IntCode(18411);
        new IntCode(17442);
        new IntCode(22273);
        new IntCode(22275); // 0x5703
        new IntCode(22276); // 0x5704
        new IntCode(22272); // 0x5700
        new IntCode(19554);
        new IntCode(17444);
        new IntCode(64457); // 0xfbc9
        new IntCode(64459); // 0xfbcb
        new IntCode(64458); // 0xfbca
        new IntCode(21024); // 0x5220
        new IntCode(40588); // 0x9e8c
        new IntCode(40582); // 0x9e86
        new IntCode(41113); // 0xa099
        new IntCode(77610);
        new IntCode(80395);
        new IntCode(77612);
        new IntCode(77613);
        new IntCode(77697);
        new IntCode(77698);
        new IntCode(77699);
        new IntCode(77700);
        new IntCode(77611);
        new IntCode(20372); // 0x4f94
        new IntCode(49535); // 0xc17f
        new IntCode(49536); // 0xc180
        new IntCode(50473); // 0xc529
        new IntCode(34250); // 0x85ca
        new IntCode(34277); // 0x85e5
        new IntCode(34134);
        new IntCode(30724); // 0x7804
        new IntCode(30723);
        new IntCode(30722);
        new IntCode(30725);
        new IntCode(30728);
        new IntCode(30727);
        new IntCode(30726);
        new IntCode(25544); // 0x63c8
        new IntCode(25542); // 0x63c6
        new IntCode(86841);
        new IntCode(18026);
        // K takes 18025, right after 18026, which is constructed but not stored.
        K = new IntCode(18025);
        new IntCode(25537); // 0x63c1
        new IntCode(59387);
        new IntCode(59388);
        new IntCode(59386);
        new IntCode(59382);
        new IntCode(59381);
        new IntCode(25543); // 0x63c7
        new IntCode(50322); // 0xc492
        new IntCode(81512); // 0x13e68
        new IntCode(81513); // 0x13e69
        new IntCode(23522);
        new IntCode(37000);
        new IntCode(37236); // 0x9174
        new IntCode(37090); // 0x90e2
        new IntCode(36903); // 0x9027
        new IntCode(62198); // 0xf2f6
        new IntCode(71201);
        new IntCode(87130);
        new IntCode(75373);
        new IntCode(55437); // 0xd88d
        new IntCode(55438); // 0xd88e
        new IntCode(55436); // 0xd88c
        new IntCode(55439); // 0xd88f
        new IntCode(46761);
        new IntCode(59572); // 0xe8b4
        new IntCode(64154);
        new IntCode(64155); // 0xfa9b
        new IntCode(62028); // 0xf24c
        new IntCode(49643);
        new IntCode(49644);
        new IntCode(42622);
        new IntCode(44798); // 0xaefe
        // L takes 13260, and M later takes 13636, with unstored calls between them.
        L = new IntCode(13260);
        new IntCode(17057); // 0x42a1
        new IntCode(13527);
        M = new IntCode(13636);
        new IntCode(30936); // 0x78d8
        // N takes 5915. The calls before and after it stay in the same top-to-bottom run.
        N = new IntCode(5915); // 0x171b
        new IntCode(23447); // 0x5b97
        new IntCode(44799); // 0xaeff
        new IntCode(55995); // 0xdabb
        new IntCode(55996); // 0xdabc
        new IntCode(55994); // 0xdaba
        new IntCode(89421); // 0x15d4d
        new IntCode(74554); // 0x1233a
        new IntCode(82881);
        new IntCode(67763);
        new IntCode(49641);
        new IntCode(49642);
        new IntCode(19667); // 0x4cd3
        new IntCode(44272);
        new IntCode(5292); // 0x14ac
        new IntCode(31642); // 0x7b9a
        new IntCode(88377);
        new IntCode(40678); // 0x9ee6
        new IntCode(40513); // 0x9e41
        new IntCode(88378);
        new IntCode(88379);
        new IntCode(88380);
        new IntCode(39873); // 0x9bc1
        new IntCode(40897); // 0x9fc1
        new IntCode(40898); // 0x9fc2
        new IntCode(70799); // 0x1148f
        new IntCode(53225);
        // O, P and Q take 14282, 14284 and 14283 and are assigned in that order. Between them,
        // 14297 and 14281 are built but not stored.
        O = new IntCode(14282); // 0x37ca
        P = new IntCode(14284); // 0x37cc
        new IntCode(14297); // 0x37d9
        new IntCode(14281); // 0x37c9
        Q = new IntCode(14283); // 0x37cb
        new IntCode(44273); // 0xacf1
        new IntCode(44271); // 0xacef
        new IntCode(38938); // 0x981a
        new IntCode(38937); // 0x9819
        new IntCode(38936); // 0x9818
        new IntCode(37998);
        // R (79677) and S (22382) are the last fields to be stored. S brings the count of
        // assignments to 45, one for each declared field.
        R = new IntCode(79677);
        S = new IntCode(22382);
        // This final call runs after every field holds a value. A throw here would still fail
        // class initialization, since initialization completes only when the whole block returns.
        new IntCode(19972); // 0x4e04
    }
}
