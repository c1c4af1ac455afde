/*
 * Holds fixed integer ids grouped by kind into static nested final classes, plus, in StyleableIds,
 * small position numbers and int arrays. There are no methods, no mutable state and no required
 * order of calls; the only behaviour is class initialization, which builds the StyleableIds arrays
 * once. Each scalar field is a static final int with a literal initializer, so it is a
 * compile-time constant. Each nested class keeps its ids in its own numeric band, so a value
 * identifies its group. The styleableIndex numbers (0 to 49) are slot positions for the
 * styleableValues arrays, not ids themselves.
 */
package dark;

/**
 * The outer class only namespaces the groups, which are reached as ResourceIds5.DrawableIds and so
 * on without an outer instance. The bands rise in declaration order and never overlap: DrawableIds
 * ends at 2130837518, AttrIds spans 2130968637–2130969563, and so on up to StyleIds at
 * 2131951939–2131952652. So no id equals an id from another group. The largest value, 2131952652,
 * is still below Integer.MAX_VALUE (2147483647), so every id here is positive.
 */
public final class ResourceIds5 {
    /**
     * Seven distinct ids from 2130837505 to 2130837518. Letter order is not numeric order:
     * drawableIconC (…505) is the lowest and drawableIconG (…518) the highest. A table sorted by
     * value therefore lists these fields in a different order than they are declared.
     */
    public static final class DrawableIds {
        /**
         * Because each field is a constant variable, javac copies its literal into every class
         * that reads it. A changed value takes effect in those classes only after they are
         * recompiled, not merely after this class is rebuilt.
         */
        public static final int drawableIconA = 2130837511;
        public static final int drawableIconB = 2130837513;
        public static final int drawableIconC = 2130837505;
        public static final int drawableIconD = 2130837517;
        public static final int drawableIconE = 2130837506;
        public static final int drawableIconF = 2130837512;
        public static final int drawableIconG = 2130837518;
    }

    /**
     * Thirty-four distinct ids, from 2130968637 (attrO) to 2130969563 (attrAe). Several of them
     * also appear as entries of StyleableIds arrays, and that is how the two classes connect. For
     * example, attrG and attrV together make up styleableValues71.
     */
    public static final class AttrIds {
        public static final int attrA = 2130968677;
        public static final int attrB = 2130969082;
        public static final int attrC = 2130969240;
        public static final int attrD = 2130969349;
        public static final int attrE = 2130968756;
        public static final int attrF = 2130969253;
        public static final int attrG = 2130969443;
        /**
         * attrH is slot 1 of styleableValues12. Its neighbours differ by one: attrM is …468 and
         * attrS is …470. A one-digit slip here gives another plausible id instead of an obvious
         * error.
         */
        public static final int attrH = 2130969469;
        public static final int attrI = 2130968705;
        public static final int attrJ = 2130968839;
        public static final int attrK = 2130969252;
        public static final int attrL = 2130969471;
        public static final int attrM = 2130969468;
        public static final int attrN = 2130968952;
        public static final int attrO = 2130968637;
        public static final int attrP = 2130968954;
        public static final int attrQ = 2130968706;
        public static final int attrR = 2130969472;
        /**
         * Appears as slot 7 of styleableValues53, after 16843237 and six ids from this band.
         */
        public static final int attrS = 2130969470;
        public static final int attrT = 2130968843;
        public static final int attrU = 2130969018;
        public static final int attrV = 2130969444;
        public static final int attrW = 2130968955;
        public static final int attrX = 2130969560;
        public static final int attrY = 2130968703;
        public static final int attrZ = 2130968702;
        public static final int attrAa = 2130969524;
        public static final int attrAb = 2130969544;
        public static final int attrAc = 2130968826;
        public static final int attrAd = 2130968991;
        /**
         * The largest value in this class. It is also the last entry, slot 4, of
         * styleableValues84.
         */
        public static final int attrAe = 2130969563;
        public static final int attrAf = 2130968827;
        public static final int attrAg = 2130968835;
        public static final int attrAh = 2130968836;
    }

    /**
     * Ten ids, from 2131099893 (stringC) to 2131100166 (stringB). stringG, stringA, stringF and
     * stringE form the unbroken run 2131099925–2131099928. stringJ and stringI are 2131100162 and
     * 2131100163.
     */
    public static final class StringIds {
        public static final int stringA = 2131099926;
        public static final int stringB = 2131100166;
        public static final int stringC = 2131099893;
        public static final int stringD = 2131099921;
        public static final int stringE = 2131099928;
        public static final int stringF = 2131099927;
        public static final int stringG = 2131099925;
        public static final int stringH = 2131100144;
        public static final int stringI = 2131100163;
        public static final int stringJ = 2131100162;
    }

    /**
     * Thirty-five ids, from 2131165374 (dimenY) to 2131165953 (dimenAd). They fall into runs, for
     * example dimenY, dimenA and dimenO at …374–…376, and dimenAa, dimenAb and dimenAd at
     * …951–…953. The letter suffixes follow declaration order, not value order.
     */
    public static final class DimenIds {
        public static final int dimenA = 2131165375;
        public static final int dimenB = 2131165416;
        public static final int dimenC = 2131165818;
        public static final int dimenD = 2131165823;
        public static final int dimenE = 2131165384;
        public static final int dimenF = 2131165821;
        public static final int dimenG = 2131165824;
        public static final int dimenH = 2131165893;
        public static final int dimenI = 2131165379;
        public static final int dimenJ = 2131165393;
        public static final int dimenK = 2131165825;
        public static final int dimenL = 2131165894;
        public static final int dimenM = 2131165903;
        public static final int dimenN = 2131165412;
        public static final int dimenO = 2131165376;
        public static final int dimenP = 2131165413;
        public static final int dimenQ = 2131165388;
        public static final int dimenR = 2131165901;
        public static final int dimenS = 2131165922;
        public static final int dimenT = 2131165392;
        public static final int dimenU = 2131165819;
        public static final int dimenV = 2131165820;
        public static final int dimenW = 2131165418;
        public static final int dimenX = 2131165943;
        public static final int dimenY = 2131165374;
        public static final int dimenZ = 2131165380;
        public static final int dimenAa = 2131165951;
        public static final int dimenAb = 2131165952;
        public static final int dimenAc = 2131165381;
        public static final int dimenAd = 2131165953;
        public static final int dimenAe = 2131165419;
        public static final int dimenAf = 2131165945;
        public static final int dimenAg = 2131165383;
        public static final int dimenAh = 2131165382;
        public static final int dimenAi = 2131165398;
    }

    /**
     * Six ids in two clusters. mipmapE and mipmapC are 2131231253 and 2131231257. The other four
     * lie between 2131232350 and 2131232360. The whole group sits above DimenIds and below IdIds.
     */
    public static final class MipmapIds {
        public static final int mipmapA = 2131232353;
        public static final int mipmapB = 2131232350;
        public static final int mipmapC = 2131231257;
        public static final int mipmapD = 2131232360;
        public static final int mipmapE = 2131231253;
        public static final int mipmapF = 2131232351;
    }

    /**
     * Sixteen distinct ids, from 2131362544 (idF) to 2131365361 (idM). Many come in close triples,
     * such as idJ, idC and idA at …675, …677, …678, or idP, idI and idG at …233–…235. Being
     * distinct compile-time constants, they can all be case labels of one switch, which javac
     * would reject if two were equal.
     */
    public static final class IdIds {
        public static final int idA = 2131362678;
        public static final int idB = 2131363889;
        public static final int idC = 2131362677;
        public static final int idD = 2131364829;
        public static final int idE = 2131364828;
        public static final int idF = 2131362544;
        public static final int idG = 2131365235;
        public static final int idH = 2131363887;
        public static final int idI = 2131365234;
        public static final int idJ = 2131362675;
        public static final int idK = 2131363236;
        public static final int idL = 2131363596;
        public static final int idM = 2131365361;
        public static final int idN = 2131364825;
        public static final int idO = 2131363888;
        public static final int idP = 2131365233;
    }

    /**
     * A single id, 2131427330, in its own band between IdIds and ColorIds. Like the others, it can
     * be used in switch labels and annotation values.
     */
    public static final class AlertDialogIds {
        public static final int alertControllerId = 2131427330;
    }

    /**
     * Eleven ids. colorG, colorH, colorA, colorC, colorD and colorJ fill 2131558644–2131558649
     * with no gap. colorK, colorB and colorI fill …656–…658. colorE and colorF sit apart at …990
     * and …991.
     */
    public static final class ColorIds {
        public static final int colorA = 2131558646;
        public static final int colorB = 2131558657;
        public static final int colorC = 2131558647;
        public static final int colorD = 2131558648;
        public static final int colorE = 2131558990;
        public static final int colorF = 2131558991;
        public static final int colorG = 2131558644;
        public static final int colorH = 2131558645;
        public static final int colorI = 2131558658;
        public static final int colorJ = 2131558649;
        public static final int colorK = 2131558656;
    }

    /**
     * One id, 2131755044, lying between ColorIds and ThemeIds.
     */
    public static final class BoolIds {
        public static final int boolA = 2131755044;
    }

    /**
     * Nine ids, from 2131886660 (themeC) to 2131888113 (themeI). themeC, themeG and themeA are
     * consecutive at …660–…662.
     */
    public static final class ThemeIds {
        public static final int themeA = 2131886662;
        public static final int themeB = 2131887748;
        public static final int themeC = 2131886660;
        public static final int themeD = 2131886689;
        public static final int themeE = 2131887750;
        public static final int themeF = 2131886977;
        public static final int themeG = 2131886661;
        public static final int themeH = 2131887018;
        public static final int themeI = 2131888113;
    }

    /**
     * Eighteen ids, from 2131951939 (styleM) to 2131952652 (styleB). Every ThemeIds value is below
     * 2131888114 and every value here is above 2131951938, so a theme id never equals a style id.
     */
    public static final class StyleIds {
        public static final int styleA = 2131952390;
        public static final int styleB = 2131952652;
        public static final int styleC = 2131952601;
        public static final int styleD = 2131952306;
        public static final int styleE = 2131952629;
        public static final int styleF = 2131952608;
        public static final int styleG = 2131952245;
        public static final int styleH = 2131952621;
        public static final int styleI = 2131952607;
        public static final int styleJ = 2131952641;
        public static final int styleK = 2131952649;
        public static final int styleL = 2131952307;
        public static final int styleM = 2131951939;
        public static final int styleN = 2131952599;
        public static final int styleO = 2131952648;
        public static final int styleP = 2131952600;
        public static final int styleQ = 2131952603;
        public static final int styleR = 2131952620;
    }

    /**
     * Two kinds of members live here: styleableIndexN ints, which are positions from 0 to 49, and
     * styleableValuesN int arrays. A position is usable only with an array longer than it. For
     * example, 49 fits styleableValues81, whose 50 entries occupy slots 0–49. The same 49 throws
     * ArrayIndexOutOfBoundsException on styleableValues1, which has only 29 entries.
     */
    public static final class StyleableIds {
        /**
         * Equal values repeat across names: 6 is the value of styleableIndex1, styleableIndex14,
         * styleableIndex18 and others. A position carries no meaning without the array it is
         * applied to. Merging names that happen to share a number would tie together lookups that
         * need not stay equal.
         */
        public static final int styleableIndex1 = 6;
        public static final int styleableIndex2 = 7;
        public static final int styleableIndex3 = 9;
        public static final int styleableIndex4 = 12;
        public static final int styleableIndex5 = 10;
        public static final int styleableIndex6 = 11;
        public static final int styleableIndex7 = 13;
        /**
         * Position 0 is the first slot. It is valid for every array below except styleableValues4,
         * which is empty.
         */
        public static final int styleableIndex8 = 0;
        public static final int styleableIndex9 = 15;
        public static final int styleableIndex10 = 4;
        public static final int styleableIndex11 = 3;
        public static final int styleableIndex12 = 5;
        public static final int styleableIndex13 = 9;
        public static final int styleableIndex14 = 6;
        public static final int styleableIndex15 = 7;
        public static final int styleableIndex16 = 14;
        public static final int styleableIndex17 = 8;
        public static final int styleableIndex18 = 6;
        public static final int styleableIndex19 = 4;
        public static final int styleableIndex20 = 7;
        public static final int styleableIndex21 = 8;
        public static final int styleableIndex22 = 6;
        public static final int styleableIndex23 = 5;
        public static final int styleableIndex24 = 19;
        public static final int styleableIndex25 = 20;
        public static final int styleableIndex26 = 18;
        public static final int styleableIndex27 = 7;
        public static final int styleableIndex28 = 16;
        public static final int styleableIndex29 = 17;
        public static final int styleableIndex30 = 9;
        public static final int styleableIndex31 = 0;
        public static final int styleableIndex32 = 25;
        public static final int styleableIndex33 = 21;
        public static final int styleableIndex34 = 24;
        public static final int styleableIndex35 = 7;
        public static final int styleableIndex36 = 14;
        public static final int styleableIndex37 = 13;
        public static final int styleableIndex38 = 22;
        public static final int styleableIndex39 = 0;
        public static final int styleableIndex40 = 23;
        public static final int styleableIndex41 = 26;
        public static final int styleableIndex42 = 28;
        public static final int styleableIndex43 = 1;
        public static final int styleableIndex44 = 30;
        public static final int styleableIndex45 = 27;
        public static final int styleableIndex46 = 29;
        public static final int styleableIndex47 = 31;
        public static final int styleableIndex48 = 1;
        public static final int styleableIndex49 = 3;
        public static final int styleableIndex50 = 12;
        public static final int styleableIndex51 = 11;
        public static final int styleableIndex52 = 34;
        public static final int styleableIndex53 = 32;
        public static final int styleableIndex54 = 33;
        public static final int styleableIndex55 = 15;
        public static final int styleableIndex56 = 35;
        public static final int styleableIndex57 = 39;
        public static final int styleableIndex58 = 2;
        /**
         * A value of 40 is already out of range for styleableValues25, whose 40 entries end at
         * slot 39. Only longer arrays such as styleableValues18 and styleableValues81 can take it,
         * and the same holds for 41 through 49.
         */
        public static final int styleableIndex59 = 40;
        public static final int styleableIndex60 = 2;
        public static final int styleableIndex61 = 5;
        public static final int styleableIndex62 = 4;
        public static final int styleableIndex63 = 10;
        public static final int styleableIndex64 = 9;
        public static final int styleableIndex65 = 11;
        public static final int styleableIndex66 = 14;
        public static final int styleableIndex67 = 18;
        public static final int styleableIndex68 = 36;
        public static final int styleableIndex69 = 0;
        public static final int styleableIndex70 = 38;
        public static final int styleableIndex71 = 37;
        public static final int styleableIndex72 = 11;
        public static final int styleableIndex73 = 42;
        public static final int styleableIndex74 = 1;
        public static final int styleableIndex75 = 6;
        public static final int styleableIndex76 = 45;
        public static final int styleableIndex77 = 47;
        public static final int styleableIndex78 = 19;
        public static final int styleableIndex79 = 0;
        public static final int styleableIndex80 = 0;
        public static final int styleableIndex81 = 2;
        public static final int styleableIndex82 = 1;
        public static final int styleableIndex83 = 2;
        public static final int styleableIndex84 = 46;
        public static final int styleableIndex85 = 41;
        /**
         * The largest position declared: 49 is the last slot of the 50-entry styleableValues81,
         * and it also fits inside styleableValues18.
         */
        public static final int styleableIndex86 = 49;
        public static final int styleableIndex87 = 0;
        public static final int styleableIndex88 = 1;
        public static final int styleableIndex89 = 0;
        public static final int styleableIndex90 = 48;
        public static final int styleableIndex91 = 1;
        public static final int styleableIndex92 = 3;
        public static final int styleableIndex93 = 0;
        public static final int styleableIndex94 = 1;
        public static final int styleableIndex95 = 1;
        public static final int styleableIndex96 = 5;
        public static final int styleableIndex97 = 2;
        public static final int styleableIndex98 = 2;
        public static final int styleableIndex99 = 15;
        public static final int styleableIndex100 = 7;
        public static final int styleableIndex101 = 2;
        public static final int styleableIndex102 = 0;
        public static final int styleableIndex103 = 4;
        public static final int styleableIndex104 = 3;
        public static final int styleableIndex105 = 5;
        public static final int styleableIndex106 = 8;
        public static final int styleableIndex107 = 6;
        public static final int styleableIndex108 = 6;
        public static final int styleableIndex109 = 9;
        public static final int styleableIndex110 = 10;
        public static final int styleableIndex111 = 7;
        public static final int styleableIndex112 = 9;
        public static final int styleableIndex113 = 1;
        public static final int styleableIndex114 = 4;
        public static final int styleableIndex115 = 3;
        public static final int styleableIndex116 = 4;
        public static final int styleableIndex117 = 7;
        public static final int styleableIndex118 = 2;
        public static final int styleableIndex119 = 4;
        public static final int styleableIndex120 = 1;
        public static final int styleableIndex121 = 3;
        public static final int styleableIndex122 = 11;
        public static final int styleableIndex123 = 13;
        public static final int styleableIndex124 = 14;
        public static final int styleableIndex125 = 8;
        public static final int styleableIndex126 = 15;
        public static final int styleableIndex127 = 12;
        public static final int styleableIndex128 = 0;
        public static final int styleableIndex129 = 5;
        public static final int styleableIndex130 = 3;
        public static final int styleableIndex131 = 7;
        public static final int styleableIndex132 = 0;
        public static final int styleableIndex133 = 1;
        public static final int styleableIndex134 = 17;
        public static final int styleableIndex135 = 19;
        public static final int styleableIndex136 = 16;
        public static final int styleableIndex137 = 20;
        public static final int styleableIndex138 = 8;
        public static final int styleableIndex139 = 1;
        public static final int styleableIndex140 = 18;
        public static final int styleableIndex141 = 2;
        public static final int styleableIndex142 = 23;
        public static final int styleableIndex143 = 4;
        public static final int styleableIndex144 = 24;
        public static final int styleableIndex145 = 0;
        public static final int styleableIndex146 = 0;
        public static final int styleableIndex147 = 1;
        public static final int styleableIndex148 = 0;
        public static final int styleableIndex149 = 22;
        public static final int styleableIndex150 = 1;
        public static final int styleableIndex151 = 21;
        public static final int styleableIndex152 = 10;
        public static final int styleableIndex153 = 1;
        public static final int styleableIndex154 = 1;
        public static final int styleableIndex155 = 4;
        public static final int styleableIndex156 = 1;
        public static final int styleableIndex157 = 2;
        public static final int styleableIndex158 = 2;
        public static final int styleableIndex159 = 3;
        public static final int styleableIndex160 = 4;
        public static final int styleableIndex161 = 0;
        public static final int styleableIndex162 = 2;
        public static final int styleableIndex163 = 9;
        public static final int styleableIndex164 = 0;
        public static final int styleableIndex165 = 4;
        public static final int styleableIndex166 = 7;
        public static final int styleableIndex167 = 5;
        public static final int styleableIndex168 = 2;
        public static final int styleableIndex169 = 8;
        public static final int styleableIndex170 = 9;
        public static final int styleableIndex171 = 3;
        public static final int styleableIndex172 = 6;
        public static final int styleableIndex173 = 9;
        public static final int styleableIndex174 = 0;
        public static final int styleableIndex175 = 6;
        public static final int styleableIndex176 = 5;
        public static final int styleableIndex177 = 1;
        public static final int styleableIndex178 = 14;
        public static final int styleableIndex179 = 10;
        public static final int styleableIndex180 = 0;
        public static final int styleableIndex181 = 5;
        public static final int styleableIndex182 = 0;
        public static final int styleableIndex183 = 0;
        public static final int styleableIndex184 = 0;
        public static final int styleableIndex185 = 1;
        public static final int styleableIndex186 = 3;
        public static final int styleableIndex187 = 4;
        public static final int styleableIndex188 = 1;
        public static final int styleableIndex189 = 12;
        public static final int styleableIndex190 = 4;
        public static final int styleableIndex191 = 5;
        public static final int styleableIndex192 = 3;
        public static final int styleableIndex193 = 3;
        public static final int styleableIndex194 = 0;
        public static final int styleableIndex195 = 1;
        public static final int styleableIndex196 = 2;
        public static final int styleableIndex197 = 3;
        public static final int styleableIndex198 = 8;
        public static final int styleableIndex199 = 3;
        public static final int styleableIndex200 = 1;
        public static final int styleableIndex201 = 2;
        public static final int styleableIndex202 = 2;
        public static final int styleableIndex203 = 6;
        public static final int styleableIndex204 = 2;
        public static final int styleableIndex205 = 5;
        public static final int styleableIndex206 = 8;
        public static final int styleableIndex207 = 10;
        public static final int styleableIndex208 = 0;
        public static final int styleableIndex209 = 8;
        /**
         * Twenty-nine entries (slots 0–28), all in the AttrIds band and ascending. Because the
         * values are sorted, java.util.Arrays.binarySearch can find a slot. For example,
         * 2130968953 is found at slot 12.
         */
        public static final int[] styleableValues1 = new int[]{2130968665, 2130968672, 2130968673, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968889, 2130968909, 2130968910, 2130968953, 2130969037, 2130969043, 2130969050, 2130969051, 2130969053, 2130969071, 2130969093, 2130969217, 2130969290, 2130969319, 2130969345, 2130969346, 2130969482, 2130969486, 2130969574, 2130969586};
        /**
         * A one-entry array accepts only index 0. Its value 16842931 is also slot 0 of
         * styleableValues32 and styleableValues45.
         */
        public static final int[] styleableValues2 = new int[]{16842931};
        public static final int[] styleableValues3 = new int[]{16843071};
        /**
         * Length 0, so every index, including 0, throws ArrayIndexOutOfBoundsException, and a loop
         * over the array runs zero times.
         */
        public static final int[] styleableValues4 = new int[0];
        /**
         * Five of these six values also occur in styleableValues1, but at other slots. For
         * example, 2130969037 is slot 3 here and slot 13 there. A position worked out for one
         * array therefore cannot be reused on the other.
         */
        public static final int[] styleableValues5 = new int[]{2130968665, 2130968672, 2130968812, 2130969037, 2130969486, 2130969586};
        public static final int[] styleableValues6 = new int[]{2130968980, 2130969072};
        /**
         * Mixes one value below 17000000 (16842994) with seven from the AttrIds band. As in the
         * other arrays that mix the two ranges, the smaller values come first, keeping the array
         * ascending.
         */
        public static final int[] styleableValues7 = new int[]{16842994, 2130968726, 2130968727, 2130969201, 2130969202, 2130969287, 2130969423, 2130969427};
        /**
         * Holds the same six values as styleableValues74 but is a separate object. == between the
         * two is false, while java.util.Arrays.equals returns true.
         */
        public static final int[] styleableValues8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] styleableValues9 = new int[]{16842960, 16843161};
        /**
         * Begins with 16843161, which is the only entry of styleableValues75 and slot 1 of
         * styleableValues9.
         */
        public static final int[] styleableValues10 = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] styleableValues11 = new int[]{16842964, 16843919, 16844096, 2130968953, 2130968981, 2130969193, 2130969194, 2130969474};
        /**
         * Consists only of AttrIds values, in ascending order: attrM, attrH, attrL, attrR. Worked
         * lookup: slot 2 yields 2130969471, which equals AttrIds.attrL.
         */
        public static final int[] styleableValues12 = new int[]{2130969468, 2130969469, 2130969471, 2130969472};
        public static final int[] styleableValues13 = new int[]{2130969189, 2130969190};
        public static final int[] styleableValues14 = new int[]{16843033, 2130969457, 2130969572, 2130969573};
        public static final int[] styleableValues15 = new int[]{16843074, 2130969569, 2130969570, 2130969571};
        public static final int[] styleableValues16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] styleableValues17 = new int[]{16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968932, 2130968933, 2130968935, 2130968937, 2130968939, 2130968940, 2130968941, 2130968942, 2130969007, 2130969020, 2130969028, 2130969115, 2130969195, 2130969532, 2130969561};
        /**
         * The longest array here, with more than a hundred entries, so every declared position (at
         * most 49) falls inside it. It contains attrE, attrAc, attrAf, attrAh, attrN and attrD
         * from AttrIds.
         */
        public static final int[] styleableValues18 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968617, 2130968621, 2130968622, 2130968623, 2130968624, 2130968659, 2130968701, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968729, 2130968730, 2130968756, 2130968763, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968836, 2130968837, 2130968844, 2130968863, 2130968900, 2130968905, 2130968906, 2130968914, 2130968916, 2130968944, 2130968945, 2130968949, 2130968950, 2130968952, 2130969050, 2130969067, 2130969197, 2130969198, 2130969199, 2130969200, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969308, 2130969309, 2130969310, 2130969318, 2130969320, 2130969349, 2130969351, 2130969352, 2130969353, 2130969398, 2130969401, 2130969403, 2130969404, 2130969454, 2130969455, 2130969498, 2130969543, 2130969545, 2130969546, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552, 2130969556, 2130969557, 2130969592, 2130969593, 2130969594, 2130969595, 2130969618, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630};
        public static final int[] styleableValues19 = new int[]{2130968666, 2130968676, 2130968678, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130969256, 2130969295};
        public static final int[] styleableValues20 = new int[]{2130968674, 2130968953, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969044};
        public static final int[] styleableValues21 = new int[]{2130968674, 2130968953, 2130969084, 2130969087, 2130969089, 2130969090, 2130969094, 2130969106, 2130969107, 2130969108, 2130969114, 2130969279};
        public static final int[] styleableValues22 = new int[]{16843840, 2130968674, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130969405, 2130969408};
        public static final int[] styleableValues23 = new int[]{2130968630};
        /**
         * Starts with 16843071, the single value of styleableValues3, followed by 16843072 and
         * eleven ids from the AttrIds band.
         */
        public static final int[] styleableValues24 = new int[]{16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968746, 2130968747, 2130968748, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860};
        /**
         * Forty entries, slots 0–39, so position 40 and above overflow it. The pair 2130969405,
         * 2130969408 sits at slots 35 and 36.
         */
        public static final int[] styleableValues25 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968759, 2130968760, 2130968762, 2130968765, 2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968780, 2130968781, 2130968782, 2130968784, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968968, 2130969042, 2130969054, 2130969059, 2130969371, 2130969405, 2130969408, 2130969418, 2130969559, 2130969562};
        public static final int[] styleableValues26 = new int[]{2130968758, 2130968776, 2130968777, 2130968778, 2130969429, 2130969431};
        public static final int[] styleableValues27 = new int[]{2130968820, 2130968821, 2130968861, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969393, 2130969395, 2130969475, 2130969574, 2130969576, 2130969591};
        public static final int[] styleableValues28 = new int[]{2130969126, 2130969127};
        public static final int[] styleableValues29 = new int[]{16843173, 16843551, 2130968632};
        public static final int[] styleableValues30 = new int[]{16843015, 2130968724, 2130968731, 2130968732};
        public static final int[] styleableValues31 = new int[]{2130969112, 2130969473};
        public static final int[] styleableValues32 = new int[]{16842931, 2130969123, 2130969124, 2130969125, 2130969169, 2130969181, 2130969182};
        public static final int[] styleableValues33 = new int[]{2130968652, 2130968653, 2130968680, 2130968822, 2130968938, 2130969033, 2130969453, 2130969565};
        public static final int[] styleableValues34 = new int[]{2130968953, 2130968990, 2130969042, 2130969418, 2130969426};
        public static final int[] styleableValues35 = new int[]{2130968689, 2130968690};
        public static final int[] styleableValues36 = new int[]{2130968674, 2130968675, 2130968700, 2130968953, 2130968968, 2130968998, 2130968999, 2130969042, 2130969052, 2130969259, 2130969339, 2130969371, 2130969405, 2130969408, 2130969418, 2130969611};
        public static final int[] styleableValues37 = new int[]{2130968689};
        public static final int[] styleableValues38 = new int[]{16842927, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969102, 2130969196};
        public static final int[] styleableValues39 = new int[]{2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026};
        public static final int[] styleableValues40 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969019, 2130969027, 2130969028, 2130969029, 2130969600};
        public static final int[] styleableValues41 = new int[]{16843017, 16843264, 2130969031};
        public static final int[] styleableValues42 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] styleableValues43 = new int[]{16843173, 16844052};
        public static final int[] styleableValues44 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968910, 2130968915, 2130969265, 2130969417};
        public static final int[] styleableValues45 = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] styleableValues46 = new int[]{16843436, 16843437};
        public static final int[] styleableValues47 = new int[]{2130968667, 2130968668, 2130968669, 2130968670};
        public static final int[] styleableValues48 = new int[]{2130969234, 2130969235, 2130969236, 2130969237, 2130969238};
        public static final int[] styleableValues49 = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130968674, 2130968675, 2130968870, 2130968953, 2130969053, 2130969055, 2130969056, 2130969057, 2130969060, 2130969061, 2130969371, 2130969405, 2130969408, 2130969476, 2130969477};
        public static final int[] styleableValues50 = new int[]{2130968757, 2130969431};
        public static final int[] styleableValues51 = new int[]{16843277, 2130968890, 2130968891, 2130968892, 2130968893, 2130969350, 2130969631, 2130969632, 2130969633};
        public static final int[] styleableValues52 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969085, 2130969095, 2130969096, 2130969103, 2130969104, 2130969108};
        public static final int[] styleableValues53 = new int[]{16843237, 2130968744, 2130968759, 2130968761, 2130969371, 2130969405, 2130969408, 2130969470, 2130969476, 2130969477};
        /**
         * Extends the one-value arrays styleableValues55 and styleableValues77 with a leading
         * 2130968731. As a result, 2130969612 is slot 1 here but slot 0 in those two.
         */
        public static final int[] styleableValues54 = new int[]{2130968731, 2130969612};
        public static final int[] styleableValues55 = new int[]{2130969612};
        /**
         * This adjacent pair also appears, in the same order, inside styleableValues22, 25, 36,
         * 49, 53 and 81, at a different slot each time. In styleableValues53, for example, it is
         * at slots 5 and 6.
         */
        public static final int[] styleableValues56 = new int[]{2130969405, 2130969408};
        public static final int[] styleableValues57 = new int[]{16844159, 2130969195};
        /**
         * Equals styleableValues57 with 16842804 put in front. The two shared values move from
         * slots 0–1 there to slots 1–2 here.
         */
        public static final int[] styleableValues58 = new int[]{16842804, 16844159, 2130969195};
        public static final int[] styleableValues59 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] styleableValues60 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968609, 2130968613, 2130968633, 2130968849, 2130969060, 2130969061, 2130969297, 2130969412, 2130969596};
        public static final int[] styleableValues61 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969338, 2130969478};
        public static final int[] styleableValues62 = new int[]{16842964, 16842973, 16843039, 2130968953, 2130969036, 2130969084, 2130969086, 2130969088, 2130969089, 2130969090, 2130969092, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969105, 2130969108, 2130969279};
        public static final int[] styleableValues63 = new int[]{16843126, 16843465, 2130969301};
        public static final int[] styleableValues64 = new int[]{2130969467};
        public static final int[] styleableValues65 = new int[]{2130969303, 2130969307};
        public static final int[] styleableValues66 = new int[]{16842948, 16842987, 16842993, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969121, 2130969355, 2130969446, 2130969458};
        public static final int[] styleableValues67 = new int[]{2130969074};
        public static final int[] styleableValues68 = new int[]{2130968695};
        public static final int[] styleableValues69 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968805, 2130968845, 2130968895, 2130969034, 2130969063, 2130969120, 2130969347, 2130969348, 2130969396, 2130969397, 2130969481, 2130969490, 2130969619};
        /**
         * Ten values spanning 2130968865–2130968875, with 2130968870 skipped. That skipped value
         * is contained in styleableValues49.
         */
        public static final int[] styleableValues70 = new int[]{2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875};
        public static final int[] styleableValues71 = new int[]{2130969443, 2130969444};
        public static final int[] styleableValues72 = new int[]{16843039, 2130968611, 2130968636, 2130968671, 2130968953, 2130969254};
        public static final int[] styleableValues73 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969319};
        /**
         * Element-for-element equal to styleableValues8, so any position reads the same value from
         * either array.
         */
        public static final int[] styleableValues74 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] styleableValues75 = new int[]{16843161};
        public static final int[] styleableValues76 = new int[]{16843044, 16843045, 16843074, 2130969422, 2130969456, 2130969494, 2130969495, 2130969499, 2130969566, 2130969567, 2130969568, 2130969597, 2130969598, 2130969599};
        public static final int[] styleableValues77 = new int[]{2130969612};
        public static final int[] styleableValues78 = new int[]{16842754, 16842994, 16843087};
        /**
         * Twenty-five values: the run 2130969502–2130969527 with only 2130969524 skipped, which is
         * the value of AttrIds.attrAa. Arrays.binarySearch for that id returns -23, because its
         * insertion point is slot 22.
         */
        public static final int[] styleableValues79 = new int[]{2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969525, 2130969526, 2130969527};
        /**
         * Sixteen entries. Its last four values, 2130969020, 2130969028, 2130969532 and
         * 2130969561, also close styleableValues17, where they are not all adjacent.
         */
        public static final int[] styleableValues80 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969020, 2130969028, 2130969532, 2130969561};
        /**
         * Exactly 50 entries, slots 0 to 49. With styleableValues18, it is one of the arrays long
         * enough for every declared position.
         */
        public static final int[] styleableValues81 = new int[]{16842906, 16843088, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130969038, 2130969039, 2130969040, 2130969041, 2130969046, 2130969047, 2130969048, 2130969049, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969405, 2130969408, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465};
        public static final int[] styleableValues82 = new int[]{16842804, 2130968966, 2130968967};
        public static final int[] styleableValues83 = new int[]{16842927, 16843072, 2130968725, 2130968817, 2130968818, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130969217, 2130969218, 2130969255, 2130969279, 2130969288, 2130969289, 2130969319, 2130969482, 2130969484, 2130969485, 2130969574, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969584, 2130969585};
        public static final int[] styleableValues84 = new int[]{16842752, 16842970, 2130969304, 2130969305, 2130969563};
        public static final int[] styleableValues85 = new int[]{16842964, 2130968674, 2130968675};
        public static final int[] styleableValues86 = new int[]{16842948};
        /**
         * Three entries, slots 0–2. 16842960 is slot 0 here and of styleableValues9, slot 1 of
         * styleableValues59 and slot 2 of styleableValues60.
         */
        public static final int[] styleableValues87 = new int[]{16842960, 16842994, 16842995};
    }
}
