/*
 * Holds seven public int arrays and a DEFAULT_INDEX of zero in the nested Styleable class, all
 * assigned once in a static initializer when the class is first initialized. The arrays range from
 * one to twelve entries; the first and fifth begin with the same value, and the seventh holds only
 * the sixth array's first value.
 */
package dark;

public final class ResourceStyleables {
    public static final class Styleable {
        public static final int DEFAULT_INDEX;

        public static final int[] STYLEABLE_FIRST;
        public static final int[] STYLEABLE_SECOND;
        public static final int[] STYLEABLE_THIRD;
        public static final int[] STYLEABLE_FOURTH;
        public static final int[] STYLEABLE_FIFTH;
        public static final int[] STYLEABLE_SIXTH;
        public static final int[] STYLEABLE_SEVENTH;

        static {
            DEFAULT_INDEX = 0;

            STYLEABLE_FIRST = new int[]{16843173, 16843551, 2130968632};

            STYLEABLE_SECOND = new int[]{2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026};

            STYLEABLE_THIRD = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969019, 2130969027,
                    2130969028, 2130969029, 2130969600};

            STYLEABLE_FOURTH = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                    16843275, 16844048, 16844049, 16844050, 16844051};

            STYLEABLE_FIFTH = new int[]{16843173, 16844052};

            STYLEABLE_SIXTH = new int[]{16842948, 16842987, 16842993, 2130969000, 2130969001, 2130969002,
                    2130969003, 2130969004, 2130969121, 2130969355, 2130969446, 2130969458};

            STYLEABLE_SEVENTH = new int[]{16842948};
        }
    }
}
