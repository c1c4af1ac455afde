/*
 * Groups integer Android resource ids by kind into nested holder classes of static final
 * constants. Java inlines such constants into every class that reads them. Each value must equal
 * the id of the same resource in the app's generated resource table; a mismatch makes a lookup
 * fail or return a different resource. Nothing here is computed, so the only rule to keep is that
 * the values stay in step with the resources they name.
 */
package dark;

/**
 * Resource ids.
 */

public final class ResourceIds2 {
    /**
     * A single animator id; like every constant here, a changed value reaches callers only once
     * they are recompiled.
     */
    public static final class AnimatorIds{
        public static final int animator1 = 2131623956;
    }
    /**
     * Eight color ids. The suffix does not follow value order: color4 (2131099714) is smaller than
     * color1 (2131100249), so no code may derive one id from another by arithmetic.
     */
    public static final class ColorIds{
        public static final int color1 = 2131100249;
        public static final int color2 = 2131100398;
        public static final int color3 = 2131100248;
        public static final int color4 = 2131099714;
        public static final int color5 = 2131100397;
        public static final int color6 = 2131099785;
        public static final int color7 = 2131100245;
        public static final int color8 = 2131100396;
    }
    /**
     * A single dimension id, kept in its own holder so that code reading dimensions does not
     * depend on the other groups.
     */
    public static final class DimenIds{
        public static final int dimen1 = 2131165498;
    }
    /**
     * Twenty drawable ids, drawable1 through drawable20 with no gaps; no two share a value. As
     * compile-time constants they are valid as switch case labels.
     */
    public static final class DrawableIds{
        public static final int drawable1 = 2131230908;
        public static final int drawable2 = 2131232401;
        public static final int drawable3 = 2131232420;
        public static final int drawable4 = 2131231617;
        public static final int drawable5 = 2131231439;
        public static final int drawable6 = 2131232088;
        public static final int drawable7 = 2131232086;
        public static final int drawable8 = 2131231329;
        public static final int drawable9 = 2131232080;
        public static final int drawable10 = 2131231681;
        public static final int drawable11 = 2131231887;
        public static final int drawable12 = 2131232089;
        public static final int drawable13 = 2131232184;
        public static final int drawable14 = 2131231326;
        public static final int drawable15 = 2131231457;
        public static final int drawable16 = 2131231886;
        public static final int drawable17 = 2131232478;
        public static final int drawable18 = 2131231680;
        public static final int drawable19 = 2131231546;
        public static final int drawable20 = 2131231888;
    }
    /**
     * Thirteen layout ids, all distinct. Neighbouring suffixes can hold far-apart values, such as
     * layout6 at 2131558909 and layout7 at 2131559179.
     */
    public static final class LayoutIds{
        public static final int layout1 = 2131558801;
        public static final int layout2 = 2131559068;
        public static final int layout3 = 2131558800;
        public static final int layout4 = 2131559072;
        public static final int layout5 = 2131559073;
        public static final int layout6 = 2131558909;
        public static final int layout7 = 2131559179;
        public static final int layout8 = 2131559070;
        public static final int layout9 = 2131559038;
        public static final int layout10 = 2131558802;
        public static final int layout11 = 2131559069;
        public static final int layout12 = 2131559067;
        public static final int layout13 = 2131559039;
    }
    /**
     * Forty-one string ids, string1 through string41. Several values sit close together, yet names
     * and values are assigned independently, so no id can be reached from another by adding an
     * offset.
     */
    public static final class StringIds{
        public static final int string1 = 2131886412;
        public static final int string2 = 2131888216;
        public static final int string3 = 2131888215;
        public static final int string4 = 2131888224;
        public static final int string5 = 2131887260;
        public static final int string6 = 2131888223;
        public static final int string7 = 2131888219;
        public static final int string8 = 2131888232;
        public static final int string9 = 2131887127;
        public static final int string10 = 2131887823;
        public static final int string11 = 2131888221;
        public static final int string12 = 2131888228;
        public static final int string13 = 2131888231;
        public static final int string14 = 2131887825;
        public static final int string15 = 2131887199;
        public static final int string16 = 2131887835;
        public static final int string17 = 2131888652;
        public static final int string18 = 2131887822;
        public static final int string19 = 2131888230;
        public static final int string20 = 2131888226;
        public static final int string21 = 2131888134;
        public static final int string22 = 2131888214;
        public static final int string23 = 2131888220;
        public static final int string24 = 2131888677;
        public static final int string25 = 2131888217;
        public static final int string26 = 2131888261;
        public static final int string27 = 2131886763;
        public static final int string28 = 2131886411;
        public static final int string29 = 2131888262;
        public static final int string30 = 2131888239;
        public static final int string31 = 2131887716;
        public static final int string32 = 2131888233;
        public static final int string33 = 2131888212;
        public static final int string34 = 2131888238;
        public static final int string35 = 2131888448;
        public static final int string36 = 2131888263;
        public static final int string37 = 2131887353;
        public static final int string38 = 2131888676;
        public static final int string39 = 2131888480;
        public static final int string40 = 2131887200;
        public static final int string41 = 2131887834;

    }
    /**
     * Sixty-two view ids, viewId1 through viewId62, the largest group here. Because they are
     * static final ints, they can be compared directly or used as switch case labels.
     */
    public static final class ViewIds{
        public static final int viewId1 = 2131361943;
        public static final int viewId2 = 2131365524;
        public static final int viewId3 = 2131365543;
        public static final int viewId4 = 2131364059;
        public static final int viewId5 = 2131364081;
        public static final int viewId6 = 2131364356;
        public static final int viewId7 = 2131363085;
        public static final int viewId8 = 2131364111;
        public static final int viewId9 = 2131364338;
        public static final int viewId10 = 2131364789;
        public static final int viewId11 = 2131361901;
        public static final int viewId12 = 2131365540;
        public static final int viewId13 = 2131365538;
        public static final int viewId14 = 2131363492;
        public static final int viewId15 = 2131365544;
        public static final int viewId16 = 2131365531;
        public static final int viewId17 = 2131365574;
        public static final int viewId18 = 2131364349;
        public static final int viewId19 = 2131364692;
        public static final int viewId20 = 2131364563;
        public static final int viewId21 = 2131363473;
        public static final int viewId22 = 2131363081;
        public static final int viewId23 = 2131363668;
        public static final int viewId24 = 2131365379;
        public static final int viewId25 = 2131363413;
        public static final int viewId26 = 2131364359;
        public static final int viewId27 = 2131365493;
        public static final int viewId28 = 2131364591;
        public static final int viewId29 = 2131363661;
        public static final int viewId30 = 2131363974;
        public static final int viewId31 = 2131365573;
        public static final int viewId32 = 2131364358;
        public static final int viewId33 = 2131365572;
        public static final int viewId34 = 2131365502;
        public static final int viewId35 = 2131365492;
        public static final int viewId36 = 2131365494;
        public static final int viewId37 = 2131365491;
        public static final int viewId38 = 2131364106;
        public static final int viewId39 = 2131365311;
        public static final int viewId40 = 2131365545;
        public static final int viewId41 = 2131365553;
        public static final int viewId42 = 2131365522;
        public static final int viewId43 = 2131362889;
        public static final int viewId44 = 2131362883;
        public static final int viewId45 = 2131365503;
        public static final int viewId46 = 2131365577;
        public static final int viewId47 = 2131365266;
        public static final int viewId48 = 2131365281;
        public static final int viewId49 = 2131363414;
        public static final int viewId50 = 2131365265;
        public static final int viewId51 = 2131365505;
        public static final int viewId52 = 2131363794;
        public static final int viewId53 = 2131364972;
        public static final int viewId54 = 2131365315;
        public static final int viewId55 = 2131365317;
        public static final int viewId56 = 2131365628;
        public static final int viewId57 = 2131363415;
        public static final int viewId58 = 2131365312;
        public static final int viewId59 = 2131365342;
        public static final int viewId60 = 2131363416;
        public static final int viewId61 = 2131363417;
        public static final int viewId62 = 2131365527;

    }

}
