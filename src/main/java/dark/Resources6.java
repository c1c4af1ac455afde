/*
 * Holds resource id constants in nested classes: single ints for a spacing and a dimension, and
 * int arrays plus small index and mode constants under Styleable.
 */
package dark;

public final class Resources6 {

    public static final class Spacing {
        /**
         * Static final ints with constant initializers are compile-time constants copied into
         * calling code, so a change here takes effect only after callers are recompiled.
         */
        public static final int ITEM_SPACING = 2130968864;
    }

    public static final class Dimension {
        public static final int ITEM_WIDTH = 2131952703;
    }

    public static final class Styleable {
        /**
         * These arrays are not constants: callers share these array objects at run time.
         * FRAME_ATTRS and ICON_ATTRS begin with the same value.
         */
        public static final int[] FRAME_ATTRS = new int[]{16843173, 16843551, 2130968632};
        public static final int[] LIST_ATTRS = new int[]{2130969112, 2130969473};
        public static final int[] TEXT_ATTRS = new int[]{16842931, 2130969123, 2130969124, 2130969125, 2130969169, 2130969181, 2130969182};
        public static final int[] PADDING_ATTRS = new int[]{2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026};
        public static final int[] BORDER_ATTRS = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969019, 2130969027, 2130969028, 2130969029, 2130969600};
        public static final int[] SIZE_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] ICON_ATTRS = new int[]{16843173, 16844052};
        /**
         * The small ints in this class form three groups whose values overlap. GRAVITY_START and
         * ORIENT_HORIZONTAL are both 1, and MODE_NONE and ORIENT_VERTICAL are both 0, so each
         * value means something only within its own group.
         */
        public static final int MODE_CENTER = 6;
        public static final int MODE_FILL = 4;
        public static final int MODE_FIT = 5;
        public static final int MODE_NONE = 0;
        public static final int GRAVITY_START = 1;
        public static final int GRAVITY_END = 2;
        public static final int GRAVITY_TOP = 3;
        public static final int ORIENT_HORIZONTAL = 1;
        public static final int ORIENT_VERTICAL = 0;
    }
}
