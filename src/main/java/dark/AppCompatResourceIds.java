/*
 * Holds fixed integer ID constants, grouped by kind into nested classes, plus the int arrays and
 * small offsets in StyleableIds. No class declares methods or mutable fields of its own: callers
 * read the fields statically and never need an instance. Within each ID class, the values share
 * one upper 16-bit prefix, so a constant's class can be read from its top half. The StyleableIds
 * arrays reuse values from the 0x7f03 range of AttrIds alongside 0x0101-prefixed values. The small
 * StyleableIds integers are sized to be offsets into those arrays.
 */
package dark;

/**
 * Final container for the nested ID classes below. Every field in it is static, so nothing depends
 * on creating an AppCompatResourceIds object, and the final modifier blocks subclassing.
 */
public final class AppCompatResourceIds
{
	/**
	 * Each value here begins with 0x7f03. Each is a literal, so javac treats it as a constant
	 * variable and copies the number into every class that reads it. Changing a value therefore
	 * needs those callers recompiled, or they keep the old number. Checked one by one, all 42
	 * values also appear in StyleableIds.styleableArray15. For example, attr1 = 0x7f030002 sits at
	 * position 4 there, after 0x1010057, 0x10100ae, 0x7f030000 and 0x7f030001.
	 */
	public static final class AttrIds
	{

		/**
		 * Constants are not ordered by value: attr1 is 0x7f030002 while attr2 jumps to 0x7f0300f7.
		 * Code must therefore look a value up by field name, never by its rank in this list.
		 */
		public static final int attr1 = 0x7f030002;
		public static final int attr2 = 0x7f0300f7;
		public static final int attr3 = 0x7f0300b4;
		public static final int attr4 = 0x7f0300fa;
		public static final int attr5 = 0x7f030019;
		public static final int attr6 = 0x7f0300f9;
		public static final int attr7 = 0x7f030104;
		public static final int attr8 = 0x7f030178;
		public static final int attr9 = 0x7f030006;
		public static final int attr10 = 0x7f030020;
		public static final int attr11 = 0x7f0300fc;
		public static final int attr12 = 0x7f03014a;
		public static final int attr13 = 0x7f03010c;
		public static final int attr14 = 0x7f03002f;
		public static final int attr15 = 0x7f030005;
		public static final int attr16 = 0x7f03002e;
		public static final int attr17 = 0x7f030339;
		public static final int attr18 = 0x7f030009;
		public static final int attr19 = 0x7f030170;
		public static final int attr20 = 0x7f0301eb;
		public static final int attr21 = 0x7f03001d;
		public static final int attr22 = 0x7f030030;
		public static final int attr23 = 0x7f0300fb;
		public static final int attr24 = 0x7f0303f8;
		public static final int attr25 = 0x7f0303f9;
		public static final int attr26 = 0x7f030099;
		public static final int attr27 = 0x7f0302dd;
		public static final int attr28 = 0x7f030007;
		public static final int attr29 = 0x7f030003;
		public static final int attr30 = 0x7f030305;
		public static final int attr31 = 0x7f030274;
		public static final int attr32 = 0x7f030008;
		public static final int attr33 = 0x7f030307;
		public static final int attr34 = 0x7f030053;
		public static final int attr35 = 0x7f030273;
		public static final int attr36 = 0x7f0303d5;
		public static final int attr37 = 0x7f03036f;
		public static final int attr38 = 0x7f03000a;
		public static final int attr39 = 0x7f030336;
		public static final int attr40 = 0x7f03039a;
		public static final int attr41 = 0x7f03000c;
		public static final int attr42 = 0x7f03001f;

		/**
		 * Empty public constructor. The class has only static constants, so an instance carries no
		 * state and nothing needs to create one.
		 */
		public AttrIds()
		{
		}
	}

	/**
	 * Holds one constant, whose lower 16 bits are zero. The value is a compile-time constant and
	 * is inlined into callers like the others.
	 */
	public static final class AnimIds
	{
		
		/**
		 * Valid as a switch case label, because it is a static final int initialised from a
		 * literal.
		 */
		public static final int anim1 = 0x7f040000;
		
		public AnimIds()
		{
			
		}
	}

	/**
	 * All seven values start with 0x7f06 and differ only in the last byte, which ranges from 0x19
	 * to 0x29.
	 */
	public static final class ColorIds
	{
		
		public static final int color1 = 0x7f060027;
		public static final int color2 = 0x7f060019;
		public static final int color3 = 0x7f060026;
		public static final int color4 = 0x7f060028;
		public static final int color5 = 0x7f060025;
		public static final int color6 = 0x7f060024;
		public static final int color7 = 0x7f060029;

		/**
		 * No-op constructor. Every ColorIds field is static, so it leaves nothing to set up.
		 */
		public ColorIds()
		{
			
		}
	}

	/**
	 * The twelve values fall into two clusters. Eight have low halves between 0x000a and 0x0038,
	 * and four sit near 0x043c. Their order by field name does not follow their numeric order.
	 */
	public static final class DimenIds
	{
		
		/**
		 * dimen1 is 0x7f070018 and dimen7 is 0x7f070017. Adjacent values can sit far apart in the
		 * field list, so code should not infer neighbours from the numbering of the names.
		 */
		public static final int dimen1 = 0x7f070018;
		public static final int dimen2 = 0x7f07002b;
		public static final int dimen3 = 0x7f07000a;
		public static final int dimen4 = 0x7f07043c;
		public static final int dimen5 = 0x7f07000b;
		public static final int dimen6 = 0x7f070439;
		public static final int dimen7 = 0x7f070017;
		public static final int dimen8 = 0x7f07002a;
		public static final int dimen9 = 0x7f07043a;
		public static final int dimen10 = 0x7f070037;
		public static final int dimen11 = 0x7f070038;
		public static final int dimen12 = 0x7f07043d;

		public DimenIds()
		{
			
		}
	}

	/**
	 * All 46 values share the prefix 0x7f08, with low bytes between 0x21 and 0x75. The field
	 * numbering is not sorted by value, so each constant must be referenced by its own name.
	 */
	public static final class DrawableIds
	{
		
		public static final int drawable1 = 0x7f080023;
		public static final int drawable2 = 0x7f080040;
		public static final int drawable3 = 0x7f08003e;
		public static final int drawable4 = 0x7f08004c;
		public static final int drawable5 = 0x7f08002a;
		public static final int drawable6 = 0x7f080057;
		public static final int drawable7 = 0x7f080059;
		public static final int drawable8 = 0x7f08005b;
		public static final int drawable9 = 0x7f080025;
		public static final int drawable10 = 0x7f080032;
		public static final int drawable11 = 0x7f080058;
		public static final int drawable12 = 0x7f080061;
		public static final int drawable13 = 0x7f080064;
		public static final int drawable14 = 0x7f080036;
		public static final int drawable15 = 0x7f080028;
		public static final int drawable16 = 0x7f080035;
		public static final int drawable17 = 0x7f08006b;
		public static final int drawable18 = 0x7f080029;
		public static final int drawable19 = 0x7f080063;
		public static final int drawable20 = 0x7f080071;
		public static final int drawable21 = 0x7f080062;
		public static final int drawable22 = 0x7f080034;
		public static final int drawable23 = 0x7f08003b;
		public static final int drawable24 = 0x7f08005a;
		public static final int drawable25 = 0x7f080072;
		public static final int drawable26 = 0x7f080074;
		public static final int drawable27 = 0x7f080070;
		public static final int drawable28 = 0x7f080073;
		public static final int drawable29 = 0x7f08003f;
		public static final int drawable30 = 0x7f080066;
		public static final int drawable31 = 0x7f080024;
		public static final int drawable32 = 0x7f080021;
		public static final int drawable33 = 0x7f080067;
		public static final int drawable34 = 0x7f080068;
		public static final int drawable35 = 0x7f080031;
		public static final int drawable36 = 0x7f080065;
		public static final int drawable37 = 0x7f08003c;
		public static final int drawable38 = 0x7f08006a;
		public static final int drawable39 = 0x7f08006e;
		public static final int drawable40 = 0x7f08006c;
		public static final int drawable41 = 0x7f080030;
		public static final int drawable42 = 0x7f08006d;
		public static final int drawable43 = 0x7f08006f;
		public static final int drawable44 = 0x7f08002b;
		public static final int drawable45 = 0x7f080039;
		public static final int drawable46 = 0x7f080075;

		public DrawableIds()
		{
			
		}
	}

	/**
	 * All 48 values share the prefix 0x7f0a, and their low halves spread from 0x0049 to 0x0dce.
	 * Some run consecutively: id9, id13 and id14 are 0x7f0a0b15, 0x7f0a0b16 and 0x7f0a0b17.
	 */
	public static final class IdIds
	{
		
		public static final int id1 = 0x7f0a004e;
		public static final int id2 = 0x7f0a0dac;
		public static final int id3 = 0x7f0a0456;
		public static final int id4 = 0x7f0a0414;
		public static final int id5 = 0x7f0a05a4;
		public static final int id6 = 0x7f0a0058;
		public static final int id7 = 0x7f0a077d;
		public static final int id8 = 0x7f0a05bc;
		public static final int id9 = 0x7f0a0b15;
		public static final int id10 = 0x7f0a004b;
		public static final int id11 = 0x7f0a031b;
		public static final int id12 = 0x7f0a0517;
		public static final int id13 = 0x7f0a0b16;
		public static final int id14 = 0x7f0a0b17;
		public static final int id15 = 0x7f0a02dd;
		public static final int id16 = 0x7f0a0049;
		public static final int id17 = 0x7f0a02df;
		public static final int id18 = 0x7f0a0bed;
		public static final int id19 = 0x7f0a0071;
		public static final int id20 = 0x7f0a0b27;
		public static final int id21 = 0x7f0a0c7a;
		public static final int id22 = 0x7f0a091a;
		public static final int id23 = 0x7f0a0196;
		public static final int id24 = 0x7f0a0362;
		public static final int id25 = 0x7f0a07d2;
		public static final int id26 = 0x7f0a0c26;
		public static final int id27 = 0x7f0a0da1;
		public static final int id28 = 0x7f0a0c7b;
		public static final int id29 = 0x7f0a0c2e;
		public static final int id30 = 0x7f0a035e;
		public static final int id31 = 0x7f0a0b2a;
		public static final int id32 = 0x7f0a0dce;
		public static final int id33 = 0x7f0a004a;
		public static final int id34 = 0x7f0a004f;
		public static final int id35 = 0x7f0a0da4;
		public static final int id36 = 0x7f0a0b29;
		public static final int id37 = 0x7f0a0b33;
		public static final int id38 = 0x7f0a0063;
		public static final int id39 = 0x7f0a0b2b;
		public static final int id40 = 0x7f0a031c;
		public static final int id41 = 0x7f0a0b28;
		public static final int id42 = 0x7f0a0b38;
		public static final int id43 = 0x7f0a0bf2;
		public static final int id44 = 0x7f0a0061;
		public static final int id45 = 0x7f0a0bbb;
		public static final int id46 = 0x7f0a0b34;
		public static final int id47 = 0x7f0a0064;
		public static final int id48 = 0x7f0a008d;

		public IdIds()
		{
			
		}
	}

	/**
	 * All 22 values use the prefix 0x7f0d. Apart from layout4 at 0x02f2, they lie in the small
	 * range 0x0000 to 0x001b.
	 */
	public static final class LayoutIds
	{
		
		/**
		 * layout1 has a low half of zero. Code should not treat a zero lower half as meaning
		 * "unset".
		 */
		public static final int layout1 = 0x7f0d0000;
		public static final int layout2 = 0x7f0d0018;
		public static final int layout3 = 0x7f0d0015;
		public static final int layout4 = 0x7f0d02f2;
		public static final int layout5 = 0x7f0d000b;
		public static final int layout6 = 0x7f0d0002;
		public static final int layout7 = 0x7f0d000f;
		public static final int layout8 = 0x7f0d001b;
		public static final int layout9 = 0x7f0d0011;
		public static final int layout10 = 0x7f0d0006;
		public static final int layout11 = 0x7f0d0013;
		public static final int layout12 = 0x7f0d000c;
		public static final int layout13 = 0x7f0d0012;
		public static final int layout14 = 0x7f0d0019;
		public static final int layout15 = 0x7f0d0017;
		public static final int layout16 = 0x7f0d0005;
		public static final int layout17 = 0x7f0d0003;
		public static final int layout18 = 0x7f0d000e;
		public static final int layout19 = 0x7f0d0016;
		public static final int layout20 = 0x7f0d0007;
		public static final int layout21 = 0x7f0d000d;
		public static final int layout22 = 0x7f0d0010;

		public LayoutIds()
		{
			
		}
	}

	/**
	 * The fourteen values share the prefix 0x7f12 and lie between 0x7f120129 and 0x7f12013d. They
	 * are listed out of numeric order.
	 */
	public static final class StringIds
	{
		
		public static final int string1 = 0x7f120131;
		public static final int string2 = 0x7f120133;
		public static final int string3 = 0x7f12012c;
		public static final int string4 = 0x7f120137;
		public static final int string5 = 0x7f12013d;
		public static final int string6 = 0x7f120130;
		public static final int string7 = 0x7f120132;
		public static final int string8 = 0x7f120138;
		public static final int string9 = 0x7f12012d;
		public static final int string10 = 0x7f120129;
		public static final int string11 = 0x7f120135;
		public static final int string12 = 0x7f120134;
		public static final int string13 = 0x7f120136;
		public static final int string14 = 0x7f120139;

		public StringIds()
		{
		}
	}

	/**
	 * Three constants with the prefix 0x7f13. style2 (0x7f130015) sits far below the other two,
	 * which are near 0x7f1302f0.
	 */
	public static final class StyleIds
	{
		
		public static final int style1 = 0x7f1302fb;
		public static final int style2 = 0x7f130015;
		public static final int style3 = 0x7f1302ef;

		public StyleIds()
		{
		}
	}

	/**
	 * Two kinds of member live here, and only the arrays hold full 32-bit IDs. First come the int
	 * fields styleable1 to styleable219: small values from 0 to 0x7c that repeat freely, so a
	 * value can never be mapped back to one field. Then come the int arrays styleableArray1 to
	 * styleableArray42. The int fields are inlined into callers as compile-time constants. The
	 * arrays are not constant variables, so callers read them through the field at run time.
	 */
	public static final class StyleableIds
	{
		
		/**
		 * An offset is in range for an array only when it is below that array's length. For
		 * example, 0x1 works for any array with at least two entries, but would throw
		 * ArrayIndexOutOfBoundsException on styleableArray2, which has one entry.
		 */
		public static final int styleable1 = 0x1;
		public static final int styleable2 = 0x1b;
		public static final int styleable3 = 0x1a;
		public static final int styleable4 = 0;
		public static final int styleable5 = 0;
		public static final int styleable6 = 3;
		public static final int styleable7 = 4;
		public static final int styleable8 = 0;
		public static final int styleable9 = 0xb;
		public static final int styleable10 = 2;
		public static final int styleable11 = 8;
		public static final int styleable12 = 9;
		public static final int styleable13 = 0xc;
		public static final int styleable14 = 4;
		public static final int styleable15 = 0xa;
		/**
		 * 0x77 is 119. Only styleableArray15, with 125 entries, is long enough to hold this
		 * position. Index 119 there is 0x7f030419.
		 */
		public static final int styleable16 = 0x77;
		public static final int styleable17 = 7;
		public static final int styleable18 = 0x78;
		public static final int styleable19 = 0x7b;
		public static final int styleable20 = 0;
		public static final int styleable21 = 4;
		public static final int styleable22 = 5;
		public static final int styleable23 = 0x1b;
		public static final int styleable24 = 1;
		public static final int styleable25 = 2;
		public static final int styleable26 = 1;
		public static final int styleable27 = 0;
		public static final int styleable28 = 0xe;
		public static final int styleable29 = 1;
		public static final int styleable30 = 7;
		public static final int styleable31 = 4;
		public static final int styleable32 = 1;
		public static final int styleable33 = 0x10;
		public static final int styleable34 = 2;
		public static final int styleable35 = 0xf;
		public static final int styleable36 = 0;
		public static final int styleable37 = 0xd;
		public static final int styleable38 = 4;
		public static final int styleable39 = 3;
		public static final int styleable40 = 5;
		public static final int styleable41 = 5;
		public static final int styleable42 = 0;
		public static final int styleable43 = 2;
		public static final int styleable44 = 1;
		public static final int styleable45 = 3;
		public static final int styleable46 = 1;
		public static final int styleable47 = 6;
		public static final int styleable48 = 0;
		public static final int styleable49 = 2;
		public static final int styleable50 = 2;
		public static final int styleable51 = 0x7a;
		public static final int styleable52 = 3;
		public static final int styleable53 = 0x79;
		public static final int styleable54 = 1;
		/**
		 * 0x7c is 124, the largest value among these offsets. It is exactly the last index of
		 * styleableArray15, which ends in 0x7f03041e, and out of range for every other array.
		 */
		public static final int styleable55 = 0x7c;
		public static final int styleable56 = 1;
		public static final int styleable57 = 1;
		public static final int styleable58 = 0x16;
		public static final int styleable59 = 0;
		public static final int styleable60 = 8;
		public static final int styleable61 = 0;
		public static final int styleable62 = 2;
		public static final int styleable63 = 0;
		public static final int styleable64 = 1;
		public static final int styleable65 = 4;
		public static final int styleable66 = 3;
		public static final int styleable67 = 0;
		public static final int styleable68 = 2;
		public static final int styleable69 = 0x14;
		public static final int styleable70 = 5;
		public static final int styleable71 = 4;
		public static final int styleable72 = 2;
		public static final int styleable73 = 0xc;
		public static final int styleable74 = 3;
		public static final int styleable75 = 0xa;
		public static final int styleable76 = 0;
		public static final int styleable77 = 6;
		public static final int styleable78 = 4;
		public static final int styleable79 = 5;
		public static final int styleable80 = 8;
		public static final int styleable81 = 7;
		public static final int styleable82 = 8;
		public static final int styleable83 = 0x11;
		public static final int styleable84 = 0xb;
		public static final int styleable85 = 0xa;
		public static final int styleable86 = 0xb;
		public static final int styleable87 = 0;
		public static final int styleable88 = 4;
		public static final int styleable89 = 9;
		public static final int styleable90 = 6;
		public static final int styleable91 = 0xa;
		public static final int styleable92 = 7;
		public static final int styleable93 = 9;
		public static final int styleable94 = 2;
		public static final int styleable95 = 6;
		public static final int styleable96 = 3;
		public static final int styleable97 = 9;
		public static final int styleable98 = 0xf;
		public static final int styleable99 = 0;
		public static final int styleable100 = 0xc;
		public static final int styleable101 = 0x1c;
		public static final int styleable102 = 0xd;
		public static final int styleable103 = 2;
		public static final int styleable104 = 9;
		public static final int styleable105 = 0;
		public static final int styleable106 = 0xd;
		public static final int styleable107 = 0xd;
		public static final int styleable108 = 4;
		public static final int styleable109 = 1;
		public static final int styleable110 = 7;
		public static final int styleable111 = 0xa;
		public static final int styleable112 = 0x1a;
		public static final int styleable113 = 2;
		public static final int styleable114 = 4;
		public static final int styleable115 = 0xc;
		public static final int styleable116 = 0xb;
		public static final int styleable117 = 5;
		public static final int styleable118 = 3;
		public static final int styleable119 = 0;
		public static final int styleable120 = 0;
		public static final int styleable121 = 3;
		public static final int styleable122 = 3;
		public static final int styleable123 = 2;
		public static final int styleable124 = 0x11;
		public static final int styleable125 = 0xe;
		public static final int styleable126 = 0x12;
		public static final int styleable127 = 0xc;
		public static final int styleable128 = 0xb;
		public static final int styleable129 = 0xf;
		public static final int styleable130 = 1;
		public static final int styleable131 = 0x11;
		public static final int styleable132 = 0xd;
		public static final int styleable133 = 0x10;
		public static final int styleable134 = 3;
		public static final int styleable135 = 0xe;
		public static final int styleable136 = 0x12;
		public static final int styleable137 = 2;
		public static final int styleable138 = 0xe;
		public static final int styleable139 = 3;
		public static final int styleable140 = 0xf;
		public static final int styleable141 = 0x15;
		public static final int styleable142 = 0;
		public static final int styleable143 = 0x14;
		public static final int styleable144 = 4;
		public static final int styleable145 = 0x13;
		public static final int styleable146 = 1;
		public static final int styleable147 = 2;
		public static final int styleable148 = 3;
		public static final int styleable149 = 6;
		public static final int styleable150 = 7;
		public static final int styleable151 = 0x73;
		public static final int styleable152 = 1;
		public static final int styleable153 = 0xa;
		public static final int styleable154 = 0x16;
		public static final int styleable155 = 5;
		public static final int styleable156 = 1;
		public static final int styleable157 = 6;
		public static final int styleable158 = 9;
		public static final int styleable159 = 8;
		public static final int styleable160 = 0;
		public static final int styleable161 = 7;
		public static final int styleable162 = 0x19;
		public static final int styleable163 = 0xb;
		public static final int styleable164 = 0xe;
		public static final int styleable165 = 0xc;
		public static final int styleable166 = 0xa;
		public static final int styleable167 = 3;
		public static final int styleable168 = 0;
		public static final int styleable169 = 5;
		public static final int styleable170 = 4;
		public static final int styleable171 = 1;
		public static final int styleable172 = 5;
		public static final int styleable173 = 8;
		public static final int styleable174 = 6;
		public static final int styleable175 = 5;
		public static final int styleable176 = 0xd;
		public static final int styleable177 = 0xc;
		public static final int styleable178 = 2;
		public static final int styleable179 = 7;
		public static final int styleable180 = 5;
		public static final int styleable181 = 0x12;
		public static final int styleable182 = 0x13;
		public static final int styleable183 = 0xf;
		public static final int styleable184 = 0x11;
		public static final int styleable185 = 2;
		public static final int styleable186 = 0x72;
		public static final int styleable187 = 1;
		public static final int styleable188 = 3;
		/**
		 * 0x54 is 84. Again, styleableArray15 is the only array with more than 84 entries.
		 */
		public static final int styleable189 = 0x54;
		public static final int styleable190 = 2;
		public static final int styleable191 = 0;
		public static final int styleable192 = 0x74;
		public static final int styleable193 = 0;
		public static final int styleable194 = 0;
		public static final int styleable195 = 0xd;
		public static final int styleable196 = 0;
		public static final int styleable197 = 1;
		public static final int styleable198 = 0x10;
		public static final int styleable199 = 1;
		public static final int styleable200 = 0x14;
		public static final int styleable201 = 0x16;
		public static final int styleable202 = 0x18;
		public static final int styleable203 = 0xe;
		public static final int styleable204 = 0;
		public static final int styleable205 = 2;
		public static final int styleable206 = 0x17;
		public static final int styleable207 = 0x15;
		public static final int styleable208 = 3;
		public static final int styleable209 = 1;
		public static final int styleable210 = 7;
		public static final int styleable211 = 5;
		public static final int styleable212 = 0x76;
		public static final int styleable213 = 8;
		public static final int styleable214 = 0x19;
		public static final int styleable215 = 6;
		public static final int styleable216 = 0x75;
		/**
		 * 0x1d is 29. It fits styleableArray39, which has 30 entries and ends in 0x7f0303f1.
		 * styleableArray1 has only 29 entries, so 29 would overflow it.
		 */
		public static final int styleable217 = 0x1d;
		public static final int styleable218 = 0x1c;
		public static final int styleable219 = 3;
		/**
		 * Each array here lists its values in ascending order. Any 0x0101-prefixed values come
		 * before the 0x7f03-prefixed ones. Positions matter, because offsets are taken against
		 * them: inserting an entry shifts every later entry up by one, and offsets that pointed
		 * past it then land on a different value. This array has 29 entries, so its valid
		 * positions are 0 to 0x1c.
		 */
		public static final int styleableArray1[] = {
			0x7f030059, 0x7f030060, 0x7f030061, 0x7f030112, 0x7f030113, 0x7f030114, 0x7f030115, 0x7f030116, 
			0x7f030117, 0x7f030139, 0x7f03014d, 0x7f03014e, 0x7f030179, 0x7f0301cd, 0x7f0301d3, 0x7f0301da, 
			0x7f0301db, 0x7f0301dd, 0x7f0301ef, 0x7f030205, 0x7f030281, 0x7f0302ca, 0x7f0302e7, 0x7f030301, 
			0x7f030302, 0x7f03038a, 0x7f03038e, 0x7f0303e6, 0x7f0303f2
		};
		/**
		 * A single-entry array, whose only valid position is 0. The same value 0x10100b3 also
		 * opens styleableArray25.
		 */
		public static final int styleableArray2[] = {
			0x10100b3
		};
		public static final int styleableArray3[] = {
			0x101013f
		};
		/**
		 * Zero-length array. It holds no IDs, and any offset read from it throws
		 * ArrayIndexOutOfBoundsException, including 0.
		 */
		public static final int styleableArray4[] = new int[0];
		/**
		 * Shares its first two values, 0x7f030059 and 0x7f030060, with the start of
		 * styleableArray1. A given value may therefore sit at different positions in different
		 * arrays.
		 */
		public static final int styleableArray5[] = {
			0x7f030059, 0x7f030060, 0x7f0300ec, 0x7f0301cd, 0x7f03038e, 0x7f0303f2
		};
		public static final int styleableArray6[] = {
			0x7f030194, 0x7f0301f0
		};
		public static final int styleableArray7[] = {
			0x10100f2, 0x7f030096, 0x7f030097, 0x7f030271, 0x7f030272, 0x7f0302c7, 0x7f03034f, 0x7f030353
		};
		/**
		 * Contains exactly the same six values in the same order as styleableArray35. They are
		 * separate array objects, so writing an element of one does not change the other.
		 */
		public static final int styleableArray8[] = {
			0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
		};
		public static final int styleableArray9[] = {
			0x10100d0, 0x1010199
		};
		public static final int styleableArray10[] = {
			0x1010199, 0x1010449, 0x101044a, 0x101044b
		};
		public static final int styleableArray11[] = {
			0x1010119, 0x7f030371, 0x7f0303e4, 0x7f0303e5
		};
		public static final int styleableArray12[] = {
			0x1010142, 0x7f0303e1, 0x7f0303e2, 0x7f0303e3
		};
		public static final int styleableArray13[] = {
			0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
		};
		public static final int styleableArray14[] = {
			0x1010034, 0x7f030054, 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030058, 0x7f030164, 0x7f030165, 
			0x7f030167, 0x7f030169, 0x7f03016b, 0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f0301af, 0x7f0301bc, 
			0x7f0301c4, 0x7f03021b, 0x7f03026b, 0x7f0303bc, 0x7f0303d9
		};
		/**
		 * The largest array, with 125 entries: fifteen full rows of eight plus a final five. Its
		 * positions run from 0 to 0x7c. It opens with 0x1010057 and 0x10100ae, followed by the
		 * 0x7f03 values in ascending order, which include every AttrIds constant.
		 */
		public static final int styleableArray15[] = {
			0x1010057, 0x10100ae, 0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 
			0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f030010, 
			0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 
			0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020, 
			0x7f030029, 0x7f03002d, 0x7f03002e, 0x7f03002f, 0x7f030030, 0x7f030053, 0x7f03007d, 0x7f03008f, 
			0x7f030090, 0x7f030091, 0x7f030092, 0x7f030093, 0x7f030099, 0x7f03009a, 0x7f0300b4, 0x7f0300bb, 
			0x7f0300f7, 0x7f0300f8, 0x7f0300f9, 0x7f0300fa, 0x7f0300fb, 0x7f0300fc, 0x7f0300fd, 0x7f030104, 
			0x7f030105, 0x7f03010c, 0x7f03011f, 0x7f030144, 0x7f030149, 0x7f03014a, 0x7f030152, 0x7f030154, 
			0x7f030170, 0x7f030171, 0x7f030175, 0x7f030176, 0x7f030178, 0x7f0301da, 0x7f0301eb, 0x7f03026d, 
			0x7f03026e, 0x7f03026f, 0x7f030270, 0x7f030273, 0x7f030274, 0x7f030275, 0x7f030276, 0x7f030277, 
			0x7f030278, 0x7f030279, 0x7f03027a, 0x7f03027b, 0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302e6, 
			0x7f0302e8, 0x7f030305, 0x7f030307, 0x7f030308, 0x7f030309, 0x7f030336, 0x7f030339, 0x7f03033b, 
			0x7f03033c, 0x7f03036e, 0x7f03036f, 0x7f03039a, 0x7f0303c7, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 
			0x7f0303cd, 0x7f0303ce, 0x7f0303cf, 0x7f0303d0, 0x7f0303d4, 0x7f0303d5, 0x7f0303f8, 0x7f0303f9, 
			0x7f0303fa, 0x7f0303fb, 0x7f030412, 0x7f030415, 0x7f030416, 0x7f030417, 0x7f030418, 0x7f030419, 
			0x7f03041a, 0x7f03041b, 0x7f03041c, 0x7f03041d, 0x7f03041e
		};
		/**
		 * Holds one value from the 0x7f03 range and no 0x0101 values, so position 0 is its only
		 * valid offset.
		 */
		public static final int styleableArray16[] = {
			0x7f030036
		};
		public static final int styleableArray17[] = {
			0x10101a5, 0x101031f, 0x7f030038
		};
		public static final int styleableArray18[] = {
			0x1010107, 0x7f030094, 0x7f03009b, 0x7f03009c
		};
		public static final int styleableArray19[] = {
			0x7f03004c, 0x7f03004d, 0x7f030068, 0x7f0300f6, 0x7f03016a, 0x7f0301c9, 0x7f03036d, 0x7f0303dd
		};
		public static final int styleableArray20[] = {
			0x7f0301bd, 0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1, 0x7f0301c2
		};
		/**
		 * Ten entries. The five 0x0101 values come first at positions 0 to 4, then five 0x7f03
		 * values at positions 5 to 9.
		 */
		public static final int styleableArray21[] = {
			0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0301bb, 0x7f0301c3, 0x7f0301c4, 
			0x7f0301c5, 0x7f030400
		};
		public static final int styleableArray22[] = {
			0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 
			0x1010510, 0x1010511, 0x1010512, 0x1010513
		};
		public static final int styleableArray23[] = {
			0x10101a5, 0x1010514
		};
		/**
		 * Nine entries, so offsets 0 to 8 are valid. Position 5 is 0x7f03014e, which also appears
		 * in styleableArray1 at position 11.
		 */
		public static final int styleableArray24[] = {
			0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f03014e, 0x7f030153, 0x7f0302b1, 
			0x7f030349
		};
		public static final int styleableArray25[] = {
			0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
		};
		public static final int styleableArray26[] = {
			0x10102ac, 0x10102ad
		};
		public static final int styleableArray27[] = {
			0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
		};
		public static final int styleableArray28[] = {
			0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 
			0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f03000f, 0x7f030021, 0x7f030025, 
			0x7f030039, 0x7f030111, 0x7f0301e4, 0x7f0301e5, 0x7f0302d1, 0x7f030344, 0x7f0303fc
		};
		/**
		 * Nine entries. Seven 0x0101 values come first, leaving the two 0x7f03 values at positions
		 * 7 and 8.
		 */
		public static final int styleableArray29[] = {
			0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f0302fa, 
			0x7f030386
		};
		public static final int styleableArray30[] = {
			0x1010176, 0x10102c9, 0x7f0302d5
		};
		public static final int styleableArray31[] = {
			0x7f03037b
		};
		public static final int styleableArray32[] = {
			0x7f0302d7, 0x7f0302db
		};
		public static final int styleableArray33[] = {
			0x10100da, 0x101011f, 0x1010220, 0x1010264, 0x7f0300e5, 0x7f03010d, 0x7f03013f, 0x7f0301ca, 
			0x7f0301e7, 0x7f030220, 0x7f030303, 0x7f030304, 0x7f030334, 0x7f030335, 0x7f030389, 0x7f030392, 
			0x7f030413
		};
		public static final int styleableArray34[] = {
			0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f0302e7
		};
		/**
		 * Same contents as styleableArray8. Changing one list without the other makes them
		 * diverge, and offsets shared between them then read different values.
		 */
		public static final int styleableArray35[] = {
			0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
		};
		/**
		 * Single entry 0x1010199. The same value also starts styleableArray10 and is the second
		 * entry of styleableArray9.
		 */
		public static final int styleableArray36[] = {
			0x1010199
		};
		public static final int styleableArray37[] = {
			0x1010124, 0x1010125, 0x1010142, 0x7f03034e, 0x7f030370, 0x7f030396, 0x7f030397, 0x7f03039b, 
			0x7f0303de, 0x7f0303df, 0x7f0303e0, 0x7f0303fd, 0x7f0303fe, 0x7f0303ff
		};
		public static final int styleableArray38[] = {
			0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 
			0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f0301bc, 0x7f0301c4, 0x7f0303bc, 0x7f0303d9
		};
		/**
		 * Thirty entries: three rows of eight plus one of six. Its positions run from 0 to 0x1d,
		 * and the last is 0x7f0303f1.
		 */
		public static final int styleableArray39[] = {
			0x10100af, 0x1010140, 0x7f030095, 0x7f0300f1, 0x7f0300f2, 0x7f030112, 0x7f030113, 0x7f030114, 
			0x7f030115, 0x7f030116, 0x7f030117, 0x7f030281, 0x7f030282, 0x7f0302a7, 0x7f0302bf, 0x7f0302c8, 
			0x7f0302c9, 0x7f0302e7, 0x7f03038a, 0x7f03038c, 0x7f03038d, 0x7f0303e6, 0x7f0303e9, 0x7f0303ea, 
			0x7f0303eb, 0x7f0303ec, 0x7f0303ed, 0x7f0303ee, 0x7f0303f0, 0x7f0303f1
		};
		public static final int styleableArray40[] = {
			0x1010000, 0x10100da, 0x7f0302d8, 0x7f0302d9, 0x7f0303db
		};
		public static final int styleableArray41[] = {
			0x10100d4, 0x7f030062, 0x7f030063
		};
		/**
		 * Three 0x0101-prefixed values and no 0x7f03 ones. Its first value, 0x10100d0, also
		 * appears in styleableArray9, styleableArray27 and styleableArray28.
		 */
		public static final int styleableArray42[] = {
			0x10100d0, 0x10100f2, 0x10100f3
		};

		/**
		 * No-op constructor. The offsets and arrays are all static, so an instance adds nothing to
		 * read.
		 */
		public StyleableIds()
		{
		}
	}


}
