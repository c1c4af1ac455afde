/*
 * Holds integer identifier constants in three nested holder classes (drawables, layouts, views) so
 * other code can refer to them by name. Each value is a compile-time constant, so the Java
 * compiler copies the number into every class that reads it; changing a value here means
 * recompiling those callers too. Nothing in the file computes or checks the numbers; they are only
 * declared.
 */
package dark;

/**
 * Outer holder with no fields or methods of its own; all constants sit in the nested classes
 * below, reached as CleverTapResourceIds.DrawableIds.drawableId1 and so on.
 */
public final class CleverTapResourceIds {
    /**
     * Seven drawable constants, all between 2131231233 and 2131231243; their name suffixes do not
     * follow numeric order (drawableId5 is 2131231236, below drawableId3 at 2131231239), so code
     * that needs them sorted must sort by value, not by name.
     */
    public static final class DrawableIds {
        public static final int drawableId1 = 2131231233;
        public static final int drawableId2 = 2131231235;
        public static final int drawableId3 = 2131231239;
        public static final int drawableId4 = 2131231243;
        public static final int drawableId5 = 2131231236;
        public static final int drawableId6 = 2131231240;
        public static final int drawableId7 = 2131231242;
    }

    /**
     * Twenty-two layout constants in two numeric clusters: most lie between 2131558767 and
     * 2131558785, while layoutId03, layoutId05, layoutId08 and layoutId15 lie between 2131559156
     * and 2131559159. As with the drawables, the suffix numbering is unrelated to the value order.
     */
    public static final class LayoutIds {
        public static final int layoutId01 = 2131558770;
        public static final int layoutId02 = 2131558783;
        public static final int layoutId03 = 2131559157;
        public static final int layoutId04 = 2131558775;
        public static final int layoutId05 = 2131559159;
        public static final int layoutId06 = 2131558771;
        public static final int layoutId07 = 2131558779;
        public static final int layoutId08 = 2131559158;
        public static final int layoutId09 = 2131558780;
        public static final int layoutId10 = 2131558768;
        public static final int layoutId11 = 2131558778;
        public static final int layoutId12 = 2131558773;
        public static final int layoutId13 = 2131558781;
        public static final int layoutId14 = 2131558782;
        public static final int layoutId15 = 2131559156;
        public static final int layoutId16 = 2131558769;
        public static final int layoutId17 = 2131558767;
        public static final int layoutId18 = 2131558776;
        public static final int layoutId19 = 2131558785;
        public static final int layoutId20 = 2131558772;
        public static final int layoutId21 = 2131558774;
        public static final int layoutId22 = 2131558777;
    }

    /**
     * Ninety view constants spanning 2131362017 (viewId31) to 2131365680 (viewId07). Several runs
     * of neighbouring values are scattered across non-adjacent names, for example viewId49 to
     * viewId52 hold 2131363163, 2131363161, 2131363162 and 2131363160, so the suffix gives no hint
     * of where a value sits in the range.
     */
    public static final class ViewIds {
        public static final int viewId01 = 2131362324;
        public static final int viewId02 = 2131363165;
        public static final int viewId03 = 2131363350;
        public static final int viewId04 = 2131363408;
        public static final int viewId05 = 2131365272;
        public static final int viewId06 = 2131363712;
        public static final int viewId07 = 2131365680;
        public static final int viewId08 = 2131363412;
        public static final int viewId09 = 2131363409;
        public static final int viewId10 = 2131362580;
        public static final int viewId11 = 2131363016;
        public static final int viewId12 = 2131363019;
        public static final int viewId13 = 2131362573;
        public static final int viewId14 = 2131363020;
        public static final int viewId15 = 2131363021;
        public static final int viewId16 = 2131363024;
        public static final int viewId17 = 2131362323;
        public static final int viewId18 = 2131363349;
        public static final int viewId19 = 2131363351;
        public static final int viewId20 = 2131363410;
        public static final int viewId21 = 2131363411;
        public static final int viewId22 = 2131362579;
        public static final int viewId23 = 2131363713;
        public static final int viewId24 = 2131363348;
        public static final int viewId25 = 2131363289;
        public static final int viewId26 = 2131363354;
        public static final int viewId27 = 2131363018;
        public static final int viewId28 = 2131363136;
        public static final int viewId29 = 2131363023;
        public static final int viewId30 = 2131362574;
        public static final int viewId31 = 2131362017;
        public static final int viewId32 = 2131363714;
        public static final int viewId33 = 2131363782;
        public static final int viewId34 = 2131362575;
        public static final int viewId35 = 2131363715;
        public static final int viewId36 = 2131363158;
        public static final int viewId37 = 2131362569;
        public static final int viewId38 = 2131363060;
        public static final int viewId39 = 2131363164;
        public static final int viewId40 = 2131363137;
        public static final int viewId41 = 2131363781;
        public static final int viewId42 = 2131362578;
        public static final int viewId43 = 2131363017;
        public static final int viewId44 = 2131363355;
        public static final int viewId45 = 2131363022;
        public static final int viewId46 = 2131363797;
        public static final int viewId47 = 2131363970;
        public static final int viewId48 = 2131363353;
        public static final int viewId49 = 2131363163;
        public static final int viewId50 = 2131363161;
        public static final int viewId51 = 2131363162;
        public static final int viewId52 = 2131363160;
        public static final int viewId53 = 2131363015;
        public static final int viewId54 = 2131363139;
        public static final int viewId55 = 2131363352;
        public static final int viewId56 = 2131363356;
        public static final int viewId57 = 2131363244;
        public static final int viewId58 = 2131362405;
        public static final int viewId59 = 2131363407;
        public static final int viewId60 = 2131364426;
        public static final int viewId61 = 2131362080;
        public static final int viewId62 = 2131363799;
        public static final int viewId63 = 2131364811;
        public static final int viewId64 = 2131363405;
        public static final int viewId65 = 2131363276;
        public static final int viewId66 = 2131363406;
        public static final int viewId67 = 2131364812;
        public static final int viewId68 = 2131363141;
        public static final int viewId69 = 2131363138;
        public static final int viewId70 = 2131362570;
        public static final int viewId71 = 2131363142;
        public static final int viewId72 = 2131363265;
        public static final int viewId73 = 2131362582;
        public static final int viewId74 = 2131363140;
        public static final int viewId75 = 2131363156;
        public static final int viewId76 = 2131363155;
        public static final int viewId77 = 2131363358;
        public static final int viewId78 = 2131362571;
        public static final int viewId79 = 2131363159;
        public static final int viewId80 = 2131364853;
        public static final int viewId81 = 2131364823;
        public static final int viewId82 = 2131363143;
        public static final int viewId83 = 2131364854;
        public static final int viewId84 = 2131364813;
        public static final int viewId85 = 2131364942;
        public static final int viewId86 = 2131362572;
        public static final int viewId87 = 2131362576;
        public static final int viewId88 = 2131363247;
        public static final int viewId89 = 2131365307;
        public static final int viewId90 = 2131365655;
    }
}
