/*
 * Builds the layout tree for ib.e. a() returns a root node with CLIP_CHILDREN off that holds two
 * children: the subtree from c(), and a node made by y.a.a from k() that carries its own layer
 * type, content from k().o() and end gravity. b() returns the same ib.e class that parameterizes
 * ay.
 */
package com.google.android.libraries.navigation.internal.hy;

import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.n;

import java.lang.reflect.Type;

public final class c extends ay<com.google.android.libraries.navigation.internal.ib.e> {
    @Override
    public final Type b() {
        return com.google.android.libraries.navigation.internal.ib.e.class;
    }

    /**
     * The second child is built by y.a.a(k(), true, true, null, null, y.a.a(), 0.0), and its own
     * entries are attached through .a(...). The cast back to rq.g is what lets it sit in the same
     * n array as the other entries.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ib.e> a() {
        // Software layer (1), gravity END (8388613).
        return p.a(new n[]{
                bo.a(com.google.android.libraries.navigation.internal.rm.c.CLIP_CHILDREN, false),
                c(),
                (com.google.android.libraries.navigation.internal.rq.g) com.google.android.libraries.navigation.internal.y.a.a(k(), true, true, null, null,
                        com.google.android.libraries.navigation.internal.y.a.a(),
                        com.google.android.libraries.navigation.internal.rw.b.a(0.0)).a(new n[]{
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYER_TYPE, 1),
                        p.d(k().o()),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_GRAVITY, 8388613)})});
    }

    /**
     * Builds the first child. It repeats CLIP_CHILDREN false at this level and wraps a new nv.a
     * paired with k().w(). Every call to a() reaches here once and gets a fresh nv.a.
     */
    private final n<com.google.android.libraries.navigation.internal.ib.e> c() {
        return p.a(new n[]{
                bo.a(com.google.android.libraries.navigation.internal.rm.c.CLIP_CHILDREN, false),
                p.a(new com.google.android.libraries.navigation.internal.nv.a(), k().w())});
    }
}
