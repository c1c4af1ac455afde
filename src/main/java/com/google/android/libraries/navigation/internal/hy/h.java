/*
 * Builds the layout tree for ix.c. a() returns a wrap-content node with clipping off whose only
 * child pairs a new iv.a with k().a(), passed through aj.a and cast to ix.e.
 */
package com.google.android.libraries.navigation.internal.hy;

import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.vs.aj;

public final class h extends ay<com.google.android.libraries.navigation.internal.ix.c> {
    @Override
    public final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ix.c> a() {
        // A new iv.a is made on every call to a(), so trees built by separate calls never share
        // one.
        return p.a(new n[]{
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, -2),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, -2),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.CLIP_CHILDREN, false),
                p.a(new com.google.android.libraries.navigation.internal.iv.a(),
                        (com.google.android.libraries.navigation.internal.ix.e) aj.a(k().a()))});
    }
}
