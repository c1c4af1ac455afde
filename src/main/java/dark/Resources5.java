/*
 * Holds integer resource identifiers as compile-time constants, grouped into nested classes by
 * resource kind, with nothing computed at runtime. Each constant's name repeats its own value, so
 * a name says nothing about the resource it identifies, and callers must choose constants by
 * number.
 */
package dark;

public final class Resources5 {

    /**
     * Being static final int constants, these values are inlined at compile time into any class
     * that reads them, so changing one here means recompiling those classes too.
     */
    public static final class Drawable2 {
        public static final int drawable_2131231391 = 2131231391;
        public static final int drawable_2131231387 = 2131231387;
        public static final int drawable_2131231389 = 2131231389;
        public static final int drawable_2131231390 = 2131231390;
        public static final int drawable_2131231392 = 2131231392;
        public static final int drawable_2131232581 = 2131232581;
    }

    /**
     * Inside Resources5 and its nested classes, a bare String names this class rather than
     * java.lang.String. Members added here that hold text must write java.lang.String.
     */
    public static final class String {
        public static final int string_2131886579 = 2131886579;
        public static final int string_2131886597 = 2131886597;
        public static final int string_2131886588 = 2131886588;
        public static final int string_2131886581 = 2131886581;
        public static final int string_2131886589 = 2131886589;
        public static final int string_2131886590 = 2131886590;
        public static final int string_2131886580 = 2131886580;
        public static final int string_2131886593 = 2131886593;
        public static final int string_2131886587 = 2131886587;
        public static final int string_2131886592 = 2131886592;
        public static final int string_2131888183 = 2131888183;
        public static final int string_2131888827 = 2131888827;
        public static final int string_2131886583 = 2131886583;
        public static final int string_2131886582 = 2131886582;
        public static final int string_2131886584 = 2131886584;
        public static final int string_2131886595 = 2131886595;
        public static final int string_2131886585 = 2131886585;
        public static final int string_2131886586 = 2131886586;
        public static final int string_2131886591 = 2131886591;
    }

    /**
     * Two layout identifiers; as in each group here, no value repeats.
     */
    public static final class Layout {
        public static final int layout_2131559143 = 2131559143;
        public static final int layout_2131558583 = 2131558583;
    }

    /**
     * No two constants in this group share a value, so each compares unequal to every other.
     */
    public static final class Id2 {
        public static final int id_2131363082 = 2131363082;
        public static final int id_2131365713 = 2131365713;
        public static final int id_2131365710 = 2131365710;
        public static final int id_2131363086 = 2131363086;
        public static final int id_2131365720 = 2131365720;
        public static final int id_2131363075 = 2131363075;
        public static final int id_2131365307 = 2131365307;
        public static final int id_2131364791 = 2131364791;
        public static final int id_2131362855 = 2131362855;
        public static final int id_2131364759 = 2131364759;
        public static final int id_2131364137 = 2131364137;
        public static final int id_2131364727 = 2131364727;
        public static final int id_2131365715 = 2131365715;
        public static final int id_2131365712 = 2131365712;
        public static final int id_2131363081 = 2131363081;
        public static final int id_2131362153 = 2131362153;
        public static final int id_2131364138 = 2131364138;
        public static final int id_2131365718 = 2131365718;
        public static final int id_2131363085 = 2131363085;
        public static final int id_2131363465 = 2131363465;
        public static final int id_2131365484 = 2131365484;
    }

    /**
     * A single-entry group for one color identifier; the Bool group below likewise holds one.
     */
    public static final class Color2 {
        public static final int color_2131099714 = 2131099714;
    }

    public static final class Bool {
        public static final int bool_2131623954 = 2131623954;
    }
}
