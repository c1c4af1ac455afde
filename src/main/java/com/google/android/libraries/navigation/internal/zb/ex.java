/*
 * Maps a pair of a message's runtime class name and a field number to one of many static az.e
 * values held on other classes, and returns null when the pair is not listed. The single method
 * does the whole lookup with two nested switches, first on the string and then on the int. No
 * state is kept between calls and nothing is added at run time, so the table is fixed by this
 * source. The same field number can appear under several class names and yields a different value
 * under each, so both keys are needed to find an entry.
 */
package com.google.android.libraries.navigation.internal.zb;

import dark.bya;
import dark.bye;
import dark.byg;
import dark.byh;

/**
 * Package-private and final, so only code in this package can create it; the overriding a never
 * calls the superclass, so whatever an itself holds does not affect its answers.
 */
final class ex extends an {
    ex() {
        // The (byte) cast makes overload resolution choose a superclass constructor that accepts a
        // byte; the argument is always 0.
        super((byte) 0);
    }

    // Returns the extension registered for the caller's class name and the field number, or null.
    @Override
    public final <CT extends cn> az.e<CT, ?> a(CT caller, int fieldNumber) {
        // A Java switch on a string uses hashCode and then equals, so the class name must match
        // exactly, with '$' before a nested class name as Class.getName returns it. A subclass of
        // a listed class has its own name and gets null. A null caller throws NullPointerException
        // here, before any case is tried. Renaming or moving a listed class makes its entries
        // return null without any error.
        switch (caller.getClass().getName()) {
            // The "1575" label returns null for every field number, the same as the default
            // branch.
            case "1575":
                return null;
            // Five entries, each drawn from a different holder class; for example field 330
            // returns byh.if_.b, while 331 reaches the default and returns null.
            case "com.google.common.logging.r$b":
                switch (fieldNumber) {
                    case 67:
                        // The cast passes through the raw az.e type, so it is unchecked: nothing
                        // at run time ties the value's type arguments to CT, and a mismatch could
                        // show up later as a ClassCastException where the value is used.
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.wk.l.n;
                    case 312:
                        return (az.e<CT, ?>) (az.e) bya.u269.b;
                    case 330:
                        return (az.e<CT, ?>) (az.e) byh.if_.b;
                    case 355:
                        return (az.e<CT, ?>) (az.e) byg.b;
                    case 363:
                        return (az.e<CT, ?>) (az.e) bye.h;
                    default:
                        return null;
                }
            // The largest group, with 31 field numbers; most return fields of xz.v, and the rest
            // come from dw.ar, ew.af and xz.be.
            case "com.google.android.libraries.navigation.internal.xz.av":
                switch (fieldNumber) {
                    // Cases are kept in ascending numeric order, though the switch does not depend
                    // on it; the order makes a duplicate label, which the compiler rejects, easier
                    // to spot before adding one.
                    case 28517612:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.x;
                    // Field 30096869 is also listed under xz.bg and xz.o, where it returns v.o_2
                    // and v.g_2 instead of v.z.
                    case 30096869:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.z;
                    case 30511227:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.y;
                    case 30929027:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.v;
                    case 33356690:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.B;
                    case 40154408:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.F;
                    case 40251317:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.C;
                    case 42466818:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.M;
                    case 43229016:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.D;
                    case 51650189:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.E;
                    case 53863091:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.L;
                    case 60681369:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.G;
                    case 66786615:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.w;
                    // Field 116878127 recurs under xz.bg, xz.o and xz.cw with a different xz.v
                    // field each time; 216564156 and 53863091 repeat across the same four classes
                    // in the same way.
                    case 116878127:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.P;
                    case 135491995:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.H;
                    case 137907910:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.I;
                    case 140063746:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.K;
                    case 145321205:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.N;
                    case 145326399:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.dw.ar.a_4;
                    case 151451480:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.dw.ar.b_4;
                    case 152181097:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.ew.af.c;
                    case 168744374:
                        // The xz.be entries use consecutive numbers spread over classes: 168744373
                        // under xz.o gives be.a, 168744374 here gives be.b, 168744375 under xz.as
                        // gives be.d, 168744376 under xz.bg gives be.e and 168744377 under xz.cw
                        // gives be.g.
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.b;
                    case 172661375:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.A;
                    case 183295015:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.dw.ar.c_3;
                    case 190976051:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.Q;
                    case 194311787:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.dw.ar.d_3;
                    case 212656839:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.S;
                    case 216564156:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.T;
                    case 252725312:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.O;
                    case 253079038:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.J;
                    case 282806283:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.R;
                    default:
                        return null;
                }
            // Thirteen entries, mostly xz.v fields, plus be.e, be.f and dw.ar.e_3.
            case "com.google.android.libraries.navigation.internal.xz.bg":
                switch (fieldNumber) {
                    case 28517612:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.l_2;
                    case 30096869:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.o_2;
                    case 48343962:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.m;
                    case 49095464:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.n_3;
                    case 49156371:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.r_2;
                    case 51650189:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.q;
                    case 53863091:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.t;
                    case 116878127:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.s;
                    case 132080860:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.p_2;
                    case 168744376:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.e;
                    case 194632151:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.dw.ar.e_3;
                    case 216564156:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.u;
                    case 230980158:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.f;
                    default:
                        return null;
                }
            // Three entries, two from ew.af and one from xz.be; any other number returns null.
            case "com.google.android.libraries.navigation.internal.xz.as":
                switch (fieldNumber) {
                    case 152385273:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.ew.af.a_4;
                    case 168744375:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.d;
                    case 224179655:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.ew.af.b_4;
                    default:
                        return null;
                }
            case "com.google.android.libraries.navigation.internal.xz.cb":
                // Classes with a single entry use an if instead of a one-case switch, with the
                // same result: only field 270338015 matches and everything else returns null.
                if (fieldNumber != 270338015) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.ew.af.d;
            // Thirteen entries; here 53863091 maps to v.a_4 and 116878127 to v.h_2, unlike the
            // xz.av mapping of the same numbers.
            case "com.google.android.libraries.navigation.internal.xz.o":
                switch (fieldNumber) {
                    case 30096869:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.g_2;
                    case 32819068:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.b_4;
                    case 40154408:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.f_3;
                    case 42466818:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.c;
                    case 51650189:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.i;
                    case 52617685:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.d_3;
                    case 53863091:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.a_4;
                    case 69077470:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.e_3;
                    case 116878127:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.h_2;
                    case 168744373:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.a;
                    case 177034656:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.j_2;
                    case 190163504:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.ew.af.e;
                    case 216564156:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.k;
                    default:
                        return null;
                }
            // Six entries, three of which reuse numbers from xz.av, xz.bg and xz.o but return xz.v
            // values of their own.
            case "com.google.android.libraries.navigation.internal.xz.cw":
                switch (fieldNumber) {
                    case 36512758:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.V;
                    case 53863091:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.U;
                    case 85448653:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.W;
                    case 116878127:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.X;
                    case 168744377:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.g;
                    case 216564156:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.v.Y;
                    default:
                        return null;
                }
            // Only 171164287 matches, returning dw.bc.a_4, the only value in this method taken
            // from dw.bc.
            case "com.google.android.libraries.navigation.internal.xz.ai":
                if (fieldNumber != 171164287) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.dw.bc.a_4;
            // Only 182849961 matches; it returns be.c, the only xz.be value reached through this
            // class.
            case "com.google.android.libraries.navigation.internal.xz.at":
                if (fieldNumber != 182849961) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.xz.be.c;
            // The smallest field number in the table, 2, is listed only for this class; a 2 under
            // any other class name returns null.
            case "com.google.android.libraries.navigation.internal.aat.f$a":
                if (fieldNumber != 2) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.aat.e.a.e_3;
            // The three yb classes each accept one number and return the e field of a different yb
            // holder: m gives ab.e, n gives aa.e and o gives z.e.
            case "com.google.android.libraries.navigation.internal.yb.m":
                if (fieldNumber != 229435203) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.yb.ab.e;
            case "com.google.android.libraries.navigation.internal.yb.n":
                if (fieldNumber != 184730974) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.yb.aa.e;
            // yb.o shares its short name with xz.o handled above, but the switch compares full
            // names, so the two never collide.
            case "com.google.android.libraries.navigation.internal.yb.o":
                if (fieldNumber != 229260082) {
                    return null;
                }
                return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.yb.z.e;
            // Two entries, both from the yb package: 12145669 gives yb.i.c and 42398195 gives
            // yb.x.c.
            case "com.google.android.libraries.navigation.internal.zm.a":
                switch (fieldNumber) {
                    case 12145669:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.yb.i.c;
                    case 42398195:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.yb.x.c;
                    default:
                        return null;
                }
            // The two nested classes of rh.a each have two entries, and every value is the a_4
            // field of a different rh holder.
            case "com.google.android.libraries.navigation.internal.rh.a$a":
                switch (fieldNumber) {
                    case 241004531:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.rh.l.a_4;
                    case 274929758:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.rh.e.a_4;
                    default:
                        return null;
                }
            // Matched apart from rh.a$a because the '$' suffix is part of the name, so entries for
            // a$a never answer for a$b.
            case "com.google.android.libraries.navigation.internal.rh.a$b":
                switch (fieldNumber) {
                    case 236878880:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.rh.j.a_4;
                    case 286429241:
                        return (az.e<CT, ?>) (az.e) com.google.android.libraries.navigation.internal.rh.i.a_4;
                    default:
                        return null;
                }
            // Null is the only not-found signal: an unlisted class name returns it and nothing is
            // thrown.
            default:
                return null;
        }
    }
}
