/*
 * Holds compile-time int constants for Android resource identifiers, grouped into nested classes
 * by resource kind, for calls such as findViewById, setImageResource or inflate. As static final
 * primitives they are inlined into calling classes at compile time, so a changed value only takes
 * effect in code that is recompiled. Every value sits in the 0x7f package range of the Android
 * packed id layout, and all entries of one group share the next byte.
 */
package dark;

/**
 * The outer class has no members of its own and only namespaces the groups below. Each constant is
 * reached as ResourceIds3.Group.name.
 */
public final class ResourceIds3 {

    /**
     * Both attribute ids share the 0x7f01 prefix. Their names do not follow value order, since
     * attr01 holds the higher of the two.
     */
    public static final class Attr {
        public static final int attr01=0x7f010031;
        public static final int attr02=0x7f010030;
    }

    /**
     * Drawable ids sharing the 0x7f08 prefix. All groups are plain ints, so passing one where
     * another kind is expected still compiles and only fails when the resource lookup runs.
     */
    public static final class Drawable2 {
        public static final int drawable01=0x7f0800bc;
        public static final int drawable02=0x7f0802ba;
        public static final int drawable03=0x7f080340;
        public static final int drawable04=0x7f080559;
        public static final int drawable05=0x7f080261;
        public static final int drawable06=0x7f08033e;
        public static final int drawable07=0x7f080556;
        public static final int drawable08=0x7f080554;
    }

    /**
     * The 43 view ids. A lookup for an id absent from the searched hierarchy returns null, and any
     * call on that result throws NullPointerException.
     */
    public static final class Id2 {
        public static final int id01=0x7f0a00a5;
        public static final int id02=0x7f0a096f;
        public static final int id03=0x7f0a0928;
        public static final int id04=0x7f0a0be9;
        public static final int id05=0x7f0a037d;
        public static final int id06=0x7f0a0b76;
        public static final int id07=0x7f0a0b44;
        public static final int id08=0x7f0a0c6b;
        public static final int id09=0x7f0a036d;
        public static final int id10=0x7f0a088a;
        public static final int id11=0x7f0a0ba2;
        public static final int id12=0x7f0a0da1;
        public static final int id13=0x7f0a0dc2;
        public static final int id14=0x7f0a07e9;
        public static final int id15=0x7f0a026c;
        public static final int id16=0x7f0a0906;
        public static final int id17=0x7f0a0f44;
        public static final int id18=0x7f0a059e;
        public static final int id19=0x7f0a0c65;
        public static final int id20=0x7f0a0e9a;
        public static final int id21=0x7f0a0695;
        public static final int id22=0x7f0a096d;
        public static final int id23=0x7f0a0a2c;
        public static final int id24=0x7f0a0f4f;
        public static final int id25=0x7f0a0f4c;
        public static final int id26=0x7f0a0f4d;
        public static final int id27=0x7f0a096e;
        public static final int id28=0x7f0a0efa;
        public static final int id29=0x7f0a00fb;
        public static final int id30=0x7f0a0100;
        public static final int id31=0x7f0a0ef9;
        public static final int id32=0x7f0a0ef8;
        public static final int id33=0x7f0a059b;
        public static final int id34=0x7f0a0eed;
        public static final int id35=0x7f0a0965;
        public static final int id36=0x7f0a0eee;
        public static final int id37=0x7f0a0f45;
        public static final int id38=0x7f0a0f4a;
        public static final int id39=0x7f0a0370;
        public static final int id40=0x7f0a0f40;
        public static final int id41=0x7f0a0f46;
        public static final int id42=0x7f0a045a;
        public static final int id43=0x7f0a06cc;
    }

    /**
     * Layout ids sharing the 0x7f0d prefix, used to inflate view hierarchies. The numbering from
     * layout01 to layout11 does not follow value order.
     */
    public static final class Layout {
        public static final int layout01=0x7f0d0168;
        public static final int layout02=0x7f0d01f1;
        public static final int layout03=0x7f0d01c6;
        public static final int layout04=0x7f0d01f0;
        public static final int layout05=0x7f0d0430;
        public static final int layout06=0x7f0d0436;
        public static final int layout07=0x7f0d01e8;
        public static final int layout08=0x7f0d01c7;
        public static final int layout09=0x7f0d02ea;
        public static final int layout10=0x7f0d0435;
        public static final int layout11=0x7f0d042d;
    }

    /**
     * String resource ids. Inside ResourceIds3 this nested name shadows java.lang.String, so any
     * text-typed member added here must spell out java.lang.String.
     */
    public static final class String {
        public static final int string01=0x7f120322;
        public static final int string02=0x7f12084e;
        public static final int string03=0x7f120885;
        public static final int string04=0x7f1209de;
        public static final int string05=0x7f120402;
        public static final int string06=0x7f120886;
        public static final int string07=0x7f120a3a;
        public static final int string08=0x7f120a4f;
        public static final int string09=0x7f1201f0;
        public static final int string10=0x7f1206ce;
        public static final int string11=0x7f12095f;
        public static final int string12=0x7f120a53;
        public static final int string13=0x7f120ab8;
        public static final int string14=0x7f120537;
        public static final int string15=0x7f120240;
        public static final int string16=0x7f1206a9;
        public static final int string17=0x7f120401;
        public static final int string18=0x7f120ab6;
        public static final int string19=0x7f120aba;
        public static final int string20=0x7f120662;
        public static final int string21=0x7f1207b9;
        public static final int string22=0x7f120887;
        public static final int string23=0x7f1206d1;
        public static final int string24=0x7f12014b;
        public static final int string25=0x7f12014c;
        public static final int string26=0x7f120abc;
        public static final int string27=0x7f120434;
        public static final int string28=0x7f1206cf;
        public static final int string29=0x7f120400;
        public static final int string30=0x7f12045d;
        public static final int string31=0x7f1204a3;
    }
}
