/*
 * Holds fixed integer identifiers grouped by kind into nested holder classes for attributes,
 * drawables, view IDs, layouts and strings, with no logic of its own. Every field is a
 * compile-time constant, so the Java compiler copies each value into the classes that read it. A
 * changed number here therefore takes effect in those classes only after they are recompiled as
 * well.
 */
package dark;

public final class InstructionResources {
	public static final class Attrs {
		/**
		 * The names do not follow the numeric order: attrFirst is one greater than attrSecond.
		 */
		public static final int attrFirst = 2130772017;
		public static final int attrSecond = 2130772016;
	}

	public static final class Drawables {
		public static final int drawableOne = 2131231328;
		public static final int drawableTwo = 2131232086;
		public static final int drawableThree = 2131231930;
		public static final int drawableFour = 2131231329;
		public static final int drawableFive = 2131232089;
	}

	public static final class ViewIds {
		public static final int viewOne = 2131363151;
		public static final int viewTwo = 2131364877;
		public static final int viewThree = 2131363776;
		public static final int viewFour = 2131363177;
		public static final int viewFive = 2131364366;
		public static final int viewSix = 2131364972;
		public static final int viewSeven = 2131362061;
		public static final int viewEight = 2131362059;
		public static final int viewNine = 2131363777;
		/**
		 * viewTen, viewEleven and viewTwo hold three consecutive values, ending at viewTwo.
		 */
		public static final int viewTen = 2131364875;
		public static final int viewEleven = 2131364876;
	}

	public static final class Layouts {
		public static final int layoutOne = 2131558490;
		public static final int layoutTwo = 2131558795;
		public static final int layoutThree = 2131558799;
		public static final int layoutFour = 2131559147;
		public static final int layoutFive = 2131558796;
		public static final int layoutSix = 2131558794;
	}

	public static final class Strings {
		/**
		 * stringOne and stringSix are consecutive values, as are stringTen, stringSeven and
		 * stringTwo.
		 */
		public static final int stringOne = 2131886693;
		public static final int stringTwo = 2131887106;
		public static final int stringThree = 2131886411;
		public static final int stringFour = 2131888261;
		public static final int stringFive = 2131888263;
		public static final int stringSix = 2131886694;
		public static final int stringSeven = 2131887105;
		public static final int stringEight = 2131888480;
		public static final int stringNine = 2131886412;
		public static final int stringTen = 2131887104;
		public static final int stringEleven = 2131888212;
		public static final int stringTwelve = 2131887415;
		public static final int stringThirteen = 2131888211;
		public static final int stringFourteen = 2131888262;
	}
}
