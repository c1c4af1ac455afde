/*
 * Holds resource identifier constants: int positions for named attributes and int arrays of
 * resource ids, all inside the nested AttrIds class. No logic reads or changes them here.
 */
package dark;

public final class ResourceIds9 {
   /**
    * The fourteen Imensions values are distinct and cover 0 to 13 exactly, matching the 14 entries
    * of DimensionsIds, so changing one without the array breaks that one-to-one mapping.
    */
   public static final class AttrIds {
      public static final int ImensionsAlertDialogCornerRadius = 7;
      public static final int ImensionsAlertDialogIconToText = 4;
      public static final int ImensionsBadgeHeight = 9;
      public static final int ImensionsBadgeHolderHeight = 10;
      public static final int ImensionsBadgeHolderTranslation = 11;
      public static final int ImensionsBadgeHolderWidth = 12;
      public static final int ImensionsBadgeImageHeight = 13;
      public static final int ImensionsBadgeWidth = 8;
      public static final int ImensionsDialogContentPaddingLeft = 2;
      public static final int ImensionsDialogContentPaddingRight = 5;
      public static final int ImensionsDialogTitlePaddingLeft = 0;
      public static final int ImensionsDialogTitlePaddingRight = 3;
      public static final int ImensionsSplitPaneLeftRatio = 6;
      public static final int ImensionsSplitPaneRightRatio = 1;
      /**
       * Thirteen ascending, consecutive ids. Their order must stay fixed, since callers may
       * address entries by position.
       */
      public static final int[] ArURLImageView = new int[]{2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651};
      /**
       * Eight consecutive ids.
       */
      public static final int[] ColorsIds = new int[]{2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799};
      /**
       * Fourteen consecutive ids, one for each Imensions position above.
       */
      public static final int[] DimensionsIds = new int[]{2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931};
      /**
       * Three ids. Each one lies just before the first id of ArURLImageView, ColorsIds and
       * DimensionsIds respectively.
       */
      public static final int[] ThemeArAppCompatTheme = new int[]{2130968638, 2130968791, 2130968917};
   }
}
