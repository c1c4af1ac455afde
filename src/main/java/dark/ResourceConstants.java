/*
 * Groups integer resource constants in nested holders: one drawable id, styleable slot values with
 * their id arrays, three countdown colour aliases, and one view id.
 */
package dark;

public final class ResourceConstants {

    public static final class Drawables {
        /**
         * Stored as a literal rather than an R reference, so it does not follow changes to the
         * generated resource ids.
         */
        public static final int drawableId = 2131230838;
    }

    /**
     * The attrSlot values are small ints from 0 to 5 and several repeat; nothing in this class
     * ties a slot to a particular array, so the code that reads them does the pairing.
     */
    public static final class Styleables {
        public static final int attrSlot0 = 0;
        public static final int attrSlot1 = 4;
        public static final int attrSlot2 = 3;
        public static final int attrSlot3 = 1;
        public static final int attrSlot4 = 0;
        public static final int attrSlot5 = 2;
        public static final int attrSlot6 = 2;
        public static final int attrSlot7 = 4;
        public static final int attrSlot8 = 0;
        public static final int attrSlot9 = 1;
        public static final int attrSlot10 = 1;
        public static final int attrSlot11 = 1;
        public static final int attrSlot12 = 5;
        public static final int attrSlot13 = 0;
        public static final int attrSlot14 = 3;
        public static final int attrSlot15 = 2;
        public static final int attrSlot16 = 0;
        public static final int attrSlot17 = 5;
        public static final int attrSlot18 = 3;
        /**
         * attrIds0 and attrIds8 hold the same six values in the same order but are separate
         * arrays; final fixes only the reference, so any caller can still overwrite elements.
         */
        public static final int[] attrIds0 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static final int[] attrIds1 = new int[]{
                16842960,
                16843161
        };
        public static final int[] attrIds2 = new int[]{
                16843161,
                16843849,
                16843850,
                16843851
        };
        public static final int[] attrIds3 = new int[]{
                16843173,
                16843551,
                2130968632
        };
        public static final int[] attrIds4 = new int[]{
                2130969021,
                2130969022,
                2130969023,
                2130969024,
                2130969025,
                2130969026
        };
        /**
         * Array lengths differ (attrIds5 has ten entries, attrIds6 twelve, attrIds9 only one), so
         * an index valid for one array can be out of bounds for another.
         */
        public static final int[] attrIds5 = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969019,
                2130969027,
                2130969028,
                2130969029,
                2130969600
        };
        public static final int[] attrIds6 = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static final int[] attrIds7 = new int[]{
                16843173,
                16844052
        };
        public static final int[] attrIds8 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static final int[] attrIds9 = new int[]{
                16843161
        };
    }

    /**
     * Aliases for the countdown colours at three levels; since they are read from R, they follow
     * the generated ids.
     */
    public static final class Color {
        public static final int colorLow = R.color.countdown_low;
        public static final int colorMedium = R.color.countdown_medium;
        public static final int colorHigh = R.color.countdown_high;
    }

    public static final class IdConstants {
        public static final int resId = R.id.lottie_compose_anim_view;
    }
}
