/*
 * Supplies Dagger bindings for the host activity's graph. Two providers resolve a class through
 * ClassLookup, read one of its static fields and invoke a no-argument method on the value.
 * provideInteractor asks the injected configuration for a NetworkFactory and builds a service
 * class from it. The rest return the held activity as the view, a new CompositeDisposable, or
 * their injected argument unchanged.
 */
package com.obvaria.frbio.internal.di;

import com.obvaria.frbio.internal.view.FRBioHostActivity;

import dark.FRBioHostView;
import dark.NetworkFactory;
import dark.ClassLookup;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FRBioHostActivityModule {

    private final FRBioHostActivity activity;

    public FRBioHostActivityModule(FRBioHostActivity activity) {
        this.activity = activity;
    }

    @Provides
    public final Object provideComponent() {
        try {
            // When the invoked method throws, the exception arrives wrapped in
            // InvocationTargetException; throwing its cause instead lets callers see the method's
            // own exception.
            Object instance = ((Class) ClassLookup.lookup(528, 8, '\u051f')).getField("").get(null);
            try {
                return ((Class) ClassLookup.lookup(528, 8, '\u051f')).getMethod("", null).invoke(instance, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow throws checked throwables without a throws clause; it never returns, and the
            // throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Function0<Unit> provideOnRetriesExhausted() {
        try {
            Object instance = ((Class) ClassLookup.lookup(528, 8, '\u051f')).getField("").get(null);
            try {
                // A result that is not a Function0 fails here with ClassCastException.
                return (Function0) ((Class) ClassLookup.lookup(528, 8, '\u051f')).getMethod("", null).invoke(instance, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final FRBioHostView provideView() {
        return activity;
    }

    @Provides
    public final CompositeDisposable provideHostCallbacks() {
        return new CompositeDisposable();
    }

    @Provides
    public final Object provideInteractor(Object configuration) {
        try {
            NetworkFactory networkFactory;
            try {
                networkFactory = (NetworkFactory) ((Class) ClassLookup.lookup(275, 8, '\ue821')).getMethod("", null).invoke(configuration, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // In this Kotlin default-argument bridge, mask 3 marks the first two parameters as
            // defaulted, so the two nulls are ignored and only the service class is supplied.
            return NetworkFactory.createService$default(networkFactory, null, null, (Class) ClassLookup.lookup(365, 8, '\0'), 3, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Object provideDispatcher(Object dispatcher) {
        return dispatcher;
    }

    @Provides
    public final Object provideScheduler(Object scheduler) {
        return scheduler;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
