/*
 * Groups fixed int constants into four nested holders, Strings, Ids, Layouts and Drawables. Each
 * field is named after its holder plus a number.
 */
package dark;

public final class ResourceIds4 {
    /**
     * Every field is a compile-time constant, so javac copies the number into each class that
     * reads it. A changed value reaches a caller only after that caller is recompiled too.
     */
    public static final class Strings {
        /**
         * Declaration order follows neither the numeric suffix nor the value, so the suffix says
         * nothing about a field's value or position.
         */
        public static final int string16 = 2131888638;
        public static final int string20 = 2131888357;
        public static final int string5 = 2131888844;
        public static final int string15 = 2131888315;
        public static final int string6 = 2131888839;
        public static final int string3 = 2131888200;
        public static final int string23 = 2131887232;
        public static final int string8 = 2131888064;
        public static final int string2 = 2131888668;
        public static final int string7 = 2131886435;
        public static final int string21 = 2131887034;
        public static final int string22 = 2131887110;
        public static final int string12 = 2131887648;
        public static final int string18 = 2131887032;
        public static final int string14 = 2131887556;
        public static final int string19 = 2131887230;
        public static final int string17 = 2131886437;
        public static final int string11 = 2131886644;
        public static final int string10 = 2131887233;
        public static final int string1 = 2131886726;
        public static final int string4 = 2131887112;
        public static final int string13 = 2131887229;
        public static final int string9 = 2131888843;
    }

    /**
     * The same compile-time inlining applies to these constants: editing one here needs every
     * reader rebuilt.
     */
    public static final class Ids {
        public static final int id26 = 2131361986;
        public static final int id16 = 2131365306;
        public static final int id38 = 2131363690;
        public static final int id43 = 2131364441;
        public static final int id51 = 2131364472;
        public static final int id1 = 2131361972;
        public static final int id33 = 2131362468;
        public static final int id10 = 2131362777;
        public static final int id28 = 2131361977;
        public static final int id42 = 2131363149;
        public static final int id49 = 2131364471;
        public static final int id11 = 2131362772;
        public static final int id58 = 2131362940;
        public static final int id35 = 2131362804;
        public static final int id46 = 2131361976;
        public static final int id66 = 2131362267;
        public static final int id20 = 2131364467;
        public static final int id4 = 2131364671;
        public static final int id67 = 2131363758;
        public static final int id50 = 2131364073;
        public static final int id7 = 2131362503;
        public static final int id19 = 2131364074;
        public static final int id29 = 2131362888;
        public static final int id21 = 2131362779;
        public static final int id37 = 2131363757;
        public static final int id56 = 2131363760;
        public static final int id65 = 2131361979;
        public static final int id62 = 2131361981;
        public static final int id48 = 2131361940;
        public static final int id36 = 2131364270;
        public static final int id23 = 2131362886;
        public static final int id40 = 2131363602;
        public static final int id47 = 2131365305;
        public static final int id63 = 2131363185;
        public static final int id14 = 2131364268;
        public static final int id13 = 2131361975;
        public static final int id9 = 2131361980;
        public static final int id53 = 2131363028;
        public static final int id12 = 2131362805;
        public static final int id17 = 2131361985;
        public static final int id8 = 2131362718;
        public static final int id41 = 2131362272;
        public static final int id32 = 2131362268;
        public static final int id39 = 2131363603;
        public static final int id60 = 2131363187;
        public static final int id31 = 2131362885;
        public static final int id15 = 2131364075;
        public static final int id2 = 2131363759;
        public static final int id5 = 2131365645;
        public static final int id55 = 2131363148;
        public static final int id57 = 2131362467;
        public static final int id61 = 2131364470;
        public static final int id44 = 2131364468;
        public static final int id24 = 2131361983;
        public static final int id6 = 2131362270;
        public static final int id52 = 2131363150;
        public static final int id22 = 2131362934;
        public static final int id45 = 2131364012;
        public static final int id18 = 2131364076;
        public static final int id3 = 2131364262;
        public static final int id64 = 2131363599;
        public static final int id59 = 2131363190;
        public static final int id34 = 2131364469;
        public static final int id25 = 2131361973;
        public static final int id54 = 2131361978;
        public static final int id27 = 2131363186;
        public static final int id30 = 2131363600;
    }

    /**
     * Inlined at compile time like the other groups.
     */
    public static final class Layouts {
        public static final int layout5 = 2131558828;
        public static final int layout13 = 2131558831;
        public static final int layout8 = 2131558703;
        public static final int layout19 = 2131558876;
        public static final int layout18 = 2131558874;
        public static final int layout4 = 2131558868;
        public static final int layout10 = 2131558865;
        public static final int layout15 = 2131558875;
        public static final int layout7 = 2131558881;
        public static final int layout14 = 2131558462;
        public static final int layout1 = 2131558837;
        public static final int layout17 = 2131558838;
        public static final int layout9 = 2131558890;
        public static final int layout12 = 2131558906;
        public static final int layout3 = 2131558916;
        public static final int layout16 = 2131558908;
        public static final int layout6 = 2131558885;
        public static final int layout11 = 2131558886;
        public static final int layout2 = 2131558899;
    }

    /**
     * Inlined at compile time like the other groups.
     */
    public static final class Drawables {
        public static final int drawable5 = 2131231336;
        public static final int drawable3 = 2131231359;
        public static final int drawable4 = 2131231358;
        public static final int drawable2 = 2131231343;
        public static final int drawable1 = 2131231342;
    }
}
