/*
 * Holds int constants grouped by kind into five static nested classes. Each is a static final int
 * set from a literal, which makes it a compile-time constant. Code that names one gets the value
 * inlined when it is compiled and must be recompiled if a value here changes.
 */
package dark;

public final class Resources2 {
   public static final class Attr {
      public static final int attrFirst = 2130772016;
      public static final int attrSecond = 2130772017;
   }

   /**
    * drawableB holds the largest value even though it is declared second, so refer to these by
    * name rather than by position.
    */
   public static final class Drawable2 {
      public static final int drawableA = 2131232021;
      public static final int drawableB = 2131232188;
      public static final int drawableC = 2131232086;
      public static final int drawableD = 2131232089;
   }

   /**
    * Values do not follow declaration order: id2 is greater than id3, which is greater than id4.
    * Code must use the names, not positions.
    */
   public static final class Id2 {
      public static final int id1 = 2131364275;
      public static final int id2 = 2131364278;
      public static final int id3 = 2131364277;
      public static final int id4 = 2131364276;
      public static final int id5 = 2131362870;
      public static final int id6 = 2131364279;
   }

   public static final class Layout {
      public static final int layout1 = 2131558734;
      public static final int layout2 = 2131558483;
   }

   /**
    * Thirty-one constants, string1 through string31. Their numbering says nothing about value
    * order; for example, string2 is greater than string3.
    */
   public static final class Strings {
      public static final int string1 = 2131886417;
      public static final int string2 = 2131888184;
      public static final int string3 = 2131888101;
      public static final int string4 = 2131888186;
      public static final int string5 = 2131886731;
      public static final int string6 = 2131888188;
      public static final int string7 = 2131888185;
      public static final int string8 = 2131888317;
      public static final int string9 = 2131886418;
      public static final int string10 = 2131886982;
      public static final int string11 = 2131888189;
      public static final int string12 = 2131888321;
      public static final int string13 = 2131888362;
      public static final int string14 = 2131887063;
      public static final int string15 = 2131886730;
      public static final int string16 = 2131888078;
      public static final int string17 = 2131886956;
      public static final int string18 = 2131888320;
      public static final int string19 = 2131888360;
      public static final int string20 = 2131886979;
      public static final int string21 = 2131888103;
      public static final int string22 = 2131888190;
      public static final int string23 = 2131888102;
      public static final int string24 = 2131888436;
      public static final int string25 = 2131886419;
      public static final int string26 = 2131886420;
      public static final int string27 = 2131886957;
      public static final int string28 = 2131888100;
      public static final int string29 = 2131886960;
      public static final int string30 = 2131886732;
      public static final int string31 = 2131887352;
   }
}
