/*
 * Builds a property set for a flat card holding one line of text from the string resource
 * NEW_BADGE_LABEL.
 */
package com.google.android.libraries.navigation.internal.x;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.layouts.R$string;
import com.google.android.libraries.navigation.internal.ah.l;
import com.google.android.libraries.navigation.internal.h.b;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.c;
import com.google.android.libraries.navigation.internal.rm.ce;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.g;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.rt.f;

public final class a {
    /**
     * The card gets background color b.t, corner radius 2, elevation 0, start margin 6 and layout
     * gravity 16; the caller's properties are then passed to .a on the built result.
     */
    @SafeVarargs
    public static <T extends ce> g<T> a(n<T>... properties) {
        // The nested p.h group is 18 high with side margins of 6, typeface l.b_4, color b.H and
        // text size 11, set through rw.b.b rather than rw.b.a, and stays on one line with an
        // ellipsis at the end.
        return (g) f.a(new n[]{bo.a(com.google.android.libraries.navigation.internal.rt.a.CARD_BACKGROUND_COLOR, com.google.android.libraries.navigation.internal.rw.a.a(b.t)), bo.a(com.google.android.libraries.navigation.internal.rt.a.CARD_CORNER_RADIUS, com.google.android.libraries.navigation.internal.rw.b.a(2.0d)), bo.a(com.google.android.libraries.navigation.internal.rt.a.CARD_ELEVATION, com.google.android.libraries.navigation.internal.rw.b.a(0.0d)), bo.a(c.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.rw.b.a(6.0d)), bo.a(c.LAYOUT_GRAVITY, 16), p.h(new n[]{bo.a(c.GRAVITY, 16), bo.a(c.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rw.b.a(18.0d)), bo.a(c.LAYOUT_MARGIN_LEFT, com.google.android.libraries.navigation.internal.rw.b.a(6.0d)), bo.a(c.LAYOUT_MARGIN_RIGHT, com.google.android.libraries.navigation.internal.rw.b.a(6.0d)), bo.a(c.TEXT_TYPEFACE, l.b_4), bo.a(c.TEXT_SIZE, com.google.android.libraries.navigation.internal.rw.b.b(11.0d)), bo.a(c.TEXT_COLOR, com.google.android.libraries.navigation.internal.rw.a.a(b.H)), bo.a(c.MAX_LINES, 1), bo.a(c.ELLIPSIZE, TextUtils.TruncateAt.END), bo.a(c.TEXT, com.google.android.libraries.navigation.internal.rw.a.d(R$string.NEW_BADGE_LABEL))})}).a(properties);
    }
}
