/*
 * Builds a ta.c on demand from nine injected providers. Callers get an instance from the static
 * factory a; each call to the no-argument a() goes through b(), which asks every provider for its
 * current value and passes the nine values to the static a. That method hands them to e.a and
 * returns the result after passing it through zy.h.a. Nothing is cached here, so every a() call
 * reads all providers again and calls e.a again.
 */
package com.google.android.libraries.navigation.internal.tm;

import com.google.android.libraries.navigation.internal.mx.ai;
import com.google.android.libraries.navigation.internal.ty.b;
import com.google.android.libraries.navigation.internal.vu.do_;
import com.google.android.libraries.navigation.internal.zy.c;

import dark.btB;
import dark.btL;

import java.util.Set;

/**
 * Implementing c supplies a() as the untyped entry point, while the typed ta.c comes from the
 * private b().
 */
public final class h implements c {
    /**
     * One provider per argument of e.a, kept in the same order as the constructor parameters and
     * as the arguments b() forwards; each field is read only through its a() call.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<ai> a;
    private final com.google.android.libraries.navigation.internal.aau.a<Set<com.google.android.libraries.navigation.internal.ta.c>> b;
    private final com.google.android.libraries.navigation.internal.aau.a<do_<com.google.android.libraries.navigation.internal.ta.c>> c;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.r> d;
    private final com.google.android.libraries.navigation.internal.aau.a<b> e_3;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.b> f;
    private final com.google.android.libraries.navigation.internal.aau.a<btL> g;
    private final com.google.android.libraries.navigation.internal.aau.a<btB> h_2;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.to.o> i;

    /**
     * Private, so instances come only from the static factory; it stores each provider as given
     * and calls none of them, so no provider is touched until a() runs.
     */
    private h(
            com.google.android.libraries.navigation.internal.aau.a<ai> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<Set<com.google.android.libraries.navigation.internal.ta.c>> providersProvider,
            com.google.android.libraries.navigation.internal.aau.a<do_<com.google.android.libraries.navigation.internal.ta.c>> listProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.r> sessionStateProvider,
            com.google.android.libraries.navigation.internal.aau.a<b> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.b> eventProvider,
            com.google.android.libraries.navigation.internal.aau.a<btL> loggerProvider,
            com.google.android.libraries.navigation.internal.aau.a<btB> settingsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.to.o> hostProvider) {
        this.a = configProvider;
        this.b = providersProvider;
        this.c = listProvider;
        this.d = sessionStateProvider;
        this.e_3 = clockProvider;
        this.f = eventProvider;
        this.g = loggerProvider;
        this.h_2 = settingsProvider;
        this.i = hostProvider;
    }

    /**
     * Calls a() on each provider once, in field order, because Java evaluates arguments left to
     * right; if a provider throws, the exception leaves a() and e.a is never reached.
     */
    private final com.google.android.libraries.navigation.internal.ta.c b() {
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
     * Static factory whose parameters match the private constructor one for one; callers must pass
     * the providers in the order e.a expects.
     */
    public static h a(
            com.google.android.libraries.navigation.internal.aau.a<ai> configProvider,
            com.google.android.libraries.navigation.internal.aau.a<Set<com.google.android.libraries.navigation.internal.ta.c>> providersProvider,
            com.google.android.libraries.navigation.internal.aau.a<do_<com.google.android.libraries.navigation.internal.ta.c>> listProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.r> sessionStateProvider,
            com.google.android.libraries.navigation.internal.aau.a<b> clockProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.th.b> eventProvider,
            com.google.android.libraries.navigation.internal.aau.a<btL> loggerProvider,
            com.google.android.libraries.navigation.internal.aau.a<btB> settingsProvider,
            com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.to.o> hostProvider) {
        return new h(configProvider, providersProvider, listProvider, sessionStateProvider, clockProvider, eventProvider, loggerProvider, settingsProvider, hostProvider);
    }

    /**
     * Takes resolved values instead of providers, and these static types pick which e.a overload
     * is called; it forwards all nine in the same order.
     */
    private static com.google.android.libraries.navigation.internal.ta.c a(
            ai config,
            Set<com.google.android.libraries.navigation.internal.ta.c> providers,
            do_<com.google.android.libraries.navigation.internal.ta.c> list,
            com.google.android.libraries.navigation.internal.th.r sessionState,
            b clock,
            com.google.android.libraries.navigation.internal.th.b event,
            btL logger,
            btB settings,
            com.google.android.libraries.navigation.internal.to.o host) {
        // The second argument to zy.h.a is the message tied to a null result from e.a.
        return com.google.android.libraries.navigation.internal.zy.h.a(e.a(
                config,
                providers,
                list,
                sessionState,
                clock,
                event,
                logger,
                settings,
                host),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Satisfies c with an Object return type; the value is b()'s ta.c, built from fresh provider
     * reads.
     */
    @Override
    public final Object a() {
        return b();
    }
}
