/*
 * Holds fixed integer identifiers, grouped by resource kind into nested holder classes for
 * layouts, strings, drawables, colors, views, animations, integers and styles, plus a Styleable
 * group that mixes small int values with int arrays. There are only constants and no behavior.
 * Every scalar here is a compile-time constant, so the compiler copies its value into each class
 * that reads it, and a changed value reaches those classes only once they are recompiled.
 */
package dark;

public final class ResourceIds11 {
    /**
     * A single layout id; the same value is also the last entry of attrs1 in Styleable.
     */
    public static final class LayoutIds {
        public static final int layout1 = 2130968632;
    }

    public static final class StringIds {
        public static final int string1 = 2131100176;
    }

    /**
     * Ten drawable ids whose suffixes do not follow value order; drawable3 and drawable4, for
     * example, sit far below the rest, so the suffix says nothing about the value.
     */
    public static final class DrawableIds {
        public static final int drawable1 = 2131165982;
        public static final int drawable2 = 2131165988;
        public static final int drawable3 = 2131165363;
        public static final int drawable4 = 2131165362;
        public static final int drawable5 = 2131165984;
        public static final int drawable6 = 2131165979;
        public static final int drawable7 = 2131165976;
        public static final int drawable8 = 2131165987;
        public static final int drawable9 = 2131165985;
        public static final int drawable10 = 2131165986;
    }

    /**
     * Five color ids, listed in descending value order from color1 down to color5, with a gap
     * between color3 and color4.
     */
    public static final class ColorIds {
        public static final int color1 = 2131232377;
        public static final int color2 = 2131232376;
        public static final int color3 = 2131232375;
        public static final int color4 = 2131232370;
        public static final int color5 = 2131232369;
    }

    /**
     * Sixty view ids, all distinct and declared out of value order; 33 of them form one unbroken
     * run of consecutive values, and the rest are scattered higher.
     */
    public static final class ViewIds {
        public static final int view01 = 2131361825;
        public static final int view02 = 2131364546;
        public static final int view03 = 2131364946;
        public static final int view04 = 2131361838;
        public static final int view05 = 2131361840;
        public static final int view06 = 2131361842;
        public static final int view07 = 2131361830;
        public static final int view08 = 2131361843;
        public static final int view09 = 2131361845;
        public static final int view10 = 2131361848;
        public static final int view11 = 2131361823;
        public static final int view12 = 2131364949;
        public static final int view13 = 2131364948;
        public static final int view14 = 2131361835;
        public static final int view15 = 2131364950;
        public static final int view16 = 2131364947;
        public static final int view17 = 2131364976;
        public static final int view18 = 2131361841;
        public static final int view19 = 2131361846;
        public static final int view20 = 2131361847;
        public static final int view21 = 2131361833;
        public static final int view22 = 2131361824;
        public static final int view23 = 2131361834;
        public static final int view24 = 2131361899;
        public static final int view25 = 2131361827;
        public static final int view26 = 2131361850;
        public static final int view27 = 2131363996;
        public static final int view28 = 2131361849;
        public static final int view29 = 2131361831;
        public static final int view30 = 2131361839;
        public static final int view31 = 2131365255;
        public static final int view32 = 2131361844;
        public static final int view33 = 2131365281;
        public static final int view34 = 2131363383;
        public static final int view35 = 2131363991;
        public static final int view36 = 2131363695;
        public static final int view37 = 2131363694;
        public static final int view38 = 2131361837;
        public static final int view39 = 2131361881;
        public static final int view40 = 2131364951;
        public static final int view41 = 2131364977;
        public static final int view42 = 2131363997;
        public static final int view43 = 2131361822;
        public static final int view44 = 2131361821;
        public static final int view45 = 2131364545;
        public static final int view46 = 2131361851;
        public static final int view47 = 2131361879;
        public static final int view48 = 2131361829;
        public static final int view49 = 2131361852;
        public static final int view50 = 2131364944;
        public static final int view51 = 2131361836;
        public static final int view52 = 2131361853;
        public static final int view53 = 2131362380;
        public static final int view54 = 2131361903;
        public static final int view55 = 2131361826;
        public static final int view56 = 2131363236;
        public static final int view57 = 2131361887;
        public static final int view58 = 2131361828;
        public static final int view59 = 2131361832;
        public static final int view60 = 2131364945;
    }

    public static final class AnimIds {
        public static final int anim1 = 2131427363;
    }

    /**
     * Three integer ids; integer3 is just below integer1, while integer2 is higher than both.
     */
    public static final class IntegerIds {
        public static final int integer1 = 2131559013;
        public static final int integer2 = 2131559022;
        public static final int integer3 = 2131559012;
    }

    public static final class StyleIds {
        public static final int style1 = 2131888422;
    }

    /**
     * Holds two kinds of member: 33 scalar attr constants and five int arrays. The scalars are not
     * ids like those in the other groups but small values that repeat.
     */
    public static final class Styleable {
        /**
         * The attr values run from 0 to 11 and many repeat; 0 appears for attr01, attr10, attr13,
         * attr15 and attr32, so two names can hold the same value.
         */
        public static final int attr01 = 0;
        public static final int attr02 = 4;
        public static final int attr03 = 3;
        public static final int attr04 = 2;
        public static final int attr05 = 8;
        public static final int attr06 = 1;
        public static final int attr07 = 6;
        public static final int attr08 = 2;
        public static final int attr09 = 2;
        public static final int attr10 = 0;
        public static final int attr11 = 3;
        public static final int attr12 = 2;
        public static final int attr13 = 0;
        public static final int attr14 = 5;
        public static final int attr15 = 0;
        public static final int attr16 = 5;
        public static final int attr17 = 4;
        public static final int attr18 = 1;
        public static final int attr19 = 6;
        public static final int attr20 = 9;
        public static final int attr21 = 5;
        public static final int attr22 = 9;
        public static final int attr23 = 1;
        public static final int attr24 = 7;
        /**
         * attr25 holds 11, the largest value; of the five arrays only attrs4, with 12 entries, is
         * long enough to have a position 11.
         */
        public static final int attr25 = 11;
        public static final int attr26 = 1;
        public static final int attr27 = 10;
        public static final int attr28 = 7;
        public static final int attr29 = 8;
        public static final int attr30 = 1;
        public static final int attr31 = 4;
        public static final int attr32 = 0;
        public static final int attr33 = 3;
        /**
         * Each array lists its entries in strictly ascending order; attrs1 begins with the same
         * value as attrs5 and ends with the value of LayoutIds.layout1.
         */
        public static final int[] attrs1 = new int[]{16843173, 16843551, 2130968632};
        /**
         * Six consecutive values with no gaps.
         */
        public static final int[] attrs2 = new int[]{2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026};
        public static final int[] attrs3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969019, 2130969027, 2130969028, 2130969029, 2130969600};
        /**
         * The longest array, with 12 entries.
         */
        public static final int[] attrs4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrs5 = new int[]{16843173, 16844052};
    }
}
