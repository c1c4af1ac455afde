/*
 * Groups fixed integer resource identifiers into nested holder classes, plus a styleable attribute
 * array and the index constants that address positions within it.
 */
package dark;

public final class ResourceIds10 {
    public static final class ResourceIdsSetA {
        public static final int id = 2130968749;
    }

    public static final class ResourceIdsSetB {
        public static final int firstId = 2131099843;
        public static final int secondId = 2131099844;
        public static final int thirdId = 2131099845;
        public static final int fourthId = 2131099846;
    }

    public static final class DimenIds {
        public static final int id = 2131165334;
    }

    public static final class StyleIds {
        public static final int id = 2131951939;
    }

    /**
     * The index constants cover positions 0 to 12 of attrs once each, matching its 13 entries,
     * though they are declared out of numeric order. Inserting into attrs anywhere but the end
     * would shift entries away from their constants.
     */
    public static final class StyleableIds {
        // Positions of each attribute within attrs
        public static final int attrsIndex0 = 0;
        public static final int attrsIndex8 = 8;
        public static final int attrsIndex3 = 3;
        public static final int attrsIndex9 = 9;
        public static final int attrsIndex12 = 12;
        public static final int attrsIndex6 = 6;
        public static final int attrsIndex10 = 10;
        public static final int attrsIndex1 = 1;
        public static final int attrsIndex2 = 2;
        public static final int attrsIndex5 = 5;
        public static final int attrsIndex7 = 7;
        public static final int attrsIndex4 = 4;
        public static final int attrsIndex11 = 11;
        public static final int[] attrs = { 16843071, 16843072, 2130968741, 2130968742, 2130968743,
                2130968746, 2130968747, 2130968748, 2130968856, 2130968857, 2130968858, 2130968859,
                2130968860 };
    }
}
