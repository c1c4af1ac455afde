/*
 * Builds a ta.a on demand from nine injected providers, following the same pattern as h but with a
 * different set of inputs. The static factory a stores the providers, and the no-argument a()
 * required by c calls b(). b() reads each provider once and passes the nine values to the static
 * a. That method forwards them to the e.a overload taking these types and returns the result after
 * zy.h.a, so every a() call repeats the provider reads and the e.a call.
 */
package com.google.android.libraries.navigation.internal.tm;

import com.google.android.libraries.navigation.internal.mx.ai;
import com.google.android.libraries.navigation.internal.tv.b;
import com.google.android.libraries.navigation.internal.zy.c;

import dark.btE;
import dark.btS;
import dark.bty;

/**
 * Apart from the factory, its only public method is a() from c, which returns the ta.a typed as
 * Object.
 */
public final class j implements c {
    /**
     * Providers for e.a's nine arguments, held in constructor parameter order, and b() reads them
     * in that same order. Adding or reordering a dependency means changing the fields,
     * constructor, factory, b() and static a together.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<ai> a;
    private final com.google.android.libraries.navigation.internal.aau.a<b> b;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.n> c;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hb.h> d;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ub.a> e_3;
    private final com.google.android.libraries.navigation.internal.aau.a<bty> f;
    private final com.google.android.libraries.navigation.internal.aau.a<btS> g;
    private final com.google.android.libraries.navigation.internal.aau.a<btE> h_2;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hi.a> i;

    /**
     * Private, so construction goes through the static factory; it only stores the providers and
     * calls none of them.
     */
    private j(
            com.google.android.libraries.navigation.internal.aau.a<ai> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<b> sourceProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.n> stateProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hb.h> cacheProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ub.a> rateProvider,
            com.google.android.libraries.navigation.internal.aau.a<bty> timerProvider,
            com.google.android.libraries.navigation.internal.aau.a<btS> flagProvider,
            com.google.android.libraries.navigation.internal.aau.a<btE> limitProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hi.a> hostProvider) {
        this.a = configProvider;
        this.b = sourceProvider;
        this.c = stateProvider;
        this.d = cacheProvider;
        this.e_3 = rateProvider;
        this.f = timerProvider;
        this.g = flagProvider;
        this.h_2 = limitProvider;
        this.i = hostProvider;
    }

    /**
     * Each provider's a() runs once per call, left to right; an exception from any provider
     * propagates out of a(), and e.a is never called.
     */
    private final com.google.android.libraries.navigation.internal.ta.a b() {
        return a(
                this.a.a(),
                this.b.a(),
                this.c.a(),
                this.d.a(),
                this.e_3.a(),
                this.f.a(),
                this.g.a(),
                this.h_2.a(),
                this.i.a());
    }

    /**
     * Factory whose parameter list matches the private constructor one for one.
     */
    public static j a(
            com.google.android.libraries.navigation.internal.aau.a<ai> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<b> sourceProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.n> stateProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hb.h> cacheProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ub.a> rateProvider,
            com.google.android.libraries.navigation.internal.aau.a<bty> timerProvider,
            com.google.android.libraries.navigation.internal.aau.a<btS> flagProvider,
            com.google.android.libraries.navigation.internal.aau.a<btE> limitProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.hi.a> hostProvider) {
        return new j(configProvider, sourceProvider, stateProvider, cacheProvider, rateProvider, timerProvider, flagProvider, limitProvider, hostProvider);
    }

    /**
     * Takes resolved values instead of providers, and these parameter types select the e.a
     * overload that yields a ta.a. The result then passes through zy.h.a with the null message.
     */
    private static com.google.android.libraries.navigation.internal.ta.a a(
            ai config,
            b source,
            com.google.android.libraries.navigation.internal.th.n state,
            com.google.android.libraries.navigation.internal.hb.h cache,
            com.google.android.libraries.navigation.internal.ub.a rate,
            bty timer,
            btS flag,
            btE limit,
            com.google.android.libraries.navigation.internal.hi.a host) {
        return com.google.android.libraries.navigation.internal.zy.h.a(e.a(
                config,
                source,
                state,
                cache,
                rate,
                timer,
                flag,
                limit,
                host),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns b()'s ta.a typed as Object.
     */
    @Override
    public final Object a() {
        return b();
    }
}
