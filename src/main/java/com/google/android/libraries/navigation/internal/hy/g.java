/*
 * Builds the layout tree for ib.f: a wrap-content, end-gravity container from p.c around one
 * TriStateMuteView. The mute view is given y.a.a() as its end margin, EXTRA_LARGE through Ι,
 * values from k().f() and k().c(), and a p.i entry holding the i.au UE3 parameters. It then holds
 * three TriStateMuteIconView children, in the order MUTED, MINIMAL, UNMUTED. The three children
 * share one shape: a pair of gu.h images keyed on k().d(), their own UE3 entry, and a
 * MuteIconProperties that ties their k state to three gu.g values.
 */
package com.google.android.libraries.navigation.internal.hy;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;
import com.google.android.libraries.navigation.internal.of.ab;
import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.sw.k;
import com.google.android.libraries.navigation.internal.flags.i;

import dark.MuteIconProperties;

/**
 * All the content comes from the single a() override, and k() is called afresh for every keyed
 * value. The flags d(), f() and c() are each read from it at build time rather than held in a
 * field.
 */
public final class g extends ay<com.google.android.libraries.navigation.internal.ib.f> {
    /**
     * Each icon block is self-contained. In the MUTED block, gu.h.F and G form the SRC pair keyed
     * on k().d(), i.av gives its UE3 entry, and gu.g.as, at and ao feed its properties. MINIMAL
     * uses D and E, i.at, and aq, ar and an. UNMUTED uses H and I, i.aw, and au, av and ap. Every
     * SRC image is passed through an.b.a with the same ad.a.m value. Changing one state's images
     * or UE3 entry therefore touches only its own block. Adding a state means another block with a
     * new k value and its own three gu.g values.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ib.f> a() {
        // One icon per mute state: muted, alerts only, unmuted.
        return p.c(new n[]{
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, -2),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, -2),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_GRAVITY, 8388613),
                TriStateMuteView.ǃ(new n[]{
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_END, com.google.android.libraries.navigation.internal.y.a.a()),
                        TriStateMuteView.Ι(com.google.android.libraries.navigation.internal.ok.d.EXTRA_LARGE),
                        TriStateMuteView.Ι(k().f()),
                        TriStateMuteView.ı(k().c()),
                        p.i(new n[]{bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, ab.a(i.au))}),
                        TriStateMuteIconView.ɩ(new n[]{
                                bo.a(k().d(),
                                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SRC, com.google.android.libraries.navigation.internal.an.b.a(com.google.android.libraries.navigation.internal.gu.h.F,
                                                com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.m))),
                                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SRC, com.google.android.libraries.navigation.internal.an.b.a(com.google.android.libraries.navigation.internal.gu.h.G,
                                                com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.m)))),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, ab.a(i.av)),
                                TriStateMuteIconView.Ι(new MuteIconProperties(k.MUTED,
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.as),
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.at),
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.ao)))}),
                        TriStateMuteIconView.ɩ(new n[]{
                                bo.a(k().d(),
                                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SRC, com.google.android.libraries.navigation.internal.an.b.a(com.google.android.libraries.navigation.internal.gu.h.D,
                                                com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.m))),
                                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SRC, com.google.android.libraries.navigation.internal.an.b.a(com.google.android.libraries.navigation.internal.gu.h.E,
                                                com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.m)))),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, ab.a(i.at)),
                                TriStateMuteIconView.Ι(new MuteIconProperties(k.MINIMAL,
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.aq),
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.ar),
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.an)))}),
                        TriStateMuteIconView.ɩ(new n[]{
                                bo.a(k().d(),
                                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SRC, com.google.android.libraries.navigation.internal.an.b.a(com.google.android.libraries.navigation.internal.gu.h.H,
                                                com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.m))),
                                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SRC, com.google.android.libraries.navigation.internal.an.b.a(com.google.android.libraries.navigation.internal.gu.h.I,
                                                com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.m)))),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, ab.a(i.aw)),
                                TriStateMuteIconView.Ι(new MuteIconProperties(k.UNMUTED,
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.au),
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.av),
                                        com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.ap)))})})});
    }
}
