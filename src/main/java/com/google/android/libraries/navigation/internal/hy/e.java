/*
 * Builds the layout tree for ib.g. a() returns a wrap-content root with clipping off that holds
 * two children. One is a node made by y.a.a with a software layer and bottom-end gravity. The
 * other is an x.a.a child set to wrap content and pinned to the top. Its heights and margins are
 * picked from pairs keyed on k().w() and k().b(). The private a(endMargin) supplies that child's
 * start and end margins, and it is called with either 34 or 30.
 */
package com.google.android.libraries.navigation.internal.hy;

import com.google.android.libraries.navigation.internal.of.ab;
import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.k;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.rw.ag;

public final class e extends ay<com.google.android.libraries.navigation.internal.ib.g> {
    /**
     * The root height is nested. The 68 and 60 heights form a pair keyed on k().b(), and that pair
     * is paired again with a wrap-content height under k().w(). The x.a.a child uses the same
     * keyed-pair shape twice: a(34) against a(30) for its start and end margins, and 49 against 43
     * for its bottom margin, both keyed on k().b(). It also carries p.b(k().w()) and a UE3_PARAMS
     * entry from zo.i.N.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ib.g> a() {
        // -2 is wrap_content; 8388693 is gravity BOTTOM|END, 48 is TOP.
        return p.a(new n[]{
                bo.a(k().w(),
                        bo.a(k().b(),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rw.b.a(68.0d)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rw.b.a(60.0d))),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, -2)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, -2),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.CLIP_CHILDREN, false),
                (com.google.android.libraries.navigation.internal.rq.g) com.google.android.libraries.navigation.internal.y.a.a(k(), true, true, null, null,
                        com.google.android.libraries.navigation.internal.y.a.a(),
                        com.google.android.libraries.navigation.internal.rw.b.a(0.0)).a(new n[]{
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYER_TYPE, 1),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_GRAVITY, 8388693)}),
                com.google.android.libraries.navigation.internal.x.a.a(new n[]{
                        p.b(k().w()),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, -2),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, -2),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_GRAVITY, Integer.valueOf(48)),
                        bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, ab.a(com.google.android.libraries.navigation.internal.zo.i.N)),
                        bo.a(k().b(), a(com.google.android.libraries.navigation.internal.rw.b.a(34.0d)), a(com.google.android.libraries.navigation.internal.rw.b.a(30.0d))),
                        bo.a(k().b(),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rw.b.a(49.0d)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rw.b.a(43.0d))),
                        // 4: important for accessibility, hiding descendants
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, 4)})});
    }

    /**
     * The start margin is fixed at 0. The end margin is not endMargin alone but rw.g.a over
     * endMargin and y.a.a(). That is the same y.a.a() value g uses as the mute view's end margin
     * and that a() passes to y.a.a. So a(34) yields a margin built from 34 together with that
     * shared value.
     */
    private static k<com.google.android.libraries.navigation.internal.ib.g> a(com.google.android.libraries.navigation.internal.rw.b endMargin) {
        return k.a(new n[]{
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.rw.b.a(0.0d)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_END,
                        com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{endMargin, com.google.android.libraries.navigation.internal.y.a.a()}))});
    }
}
