/*
 * Supplies Dagger bindings for the fragment-level graph. Plain providers return the held fragment,
 * its context, the default FirebaseAuth instance, or new TimingTracker, SessionHolder and
 * CompositeDisposable objects; pass-through providers return their injected argument unchanged.
 * The other bindings build objects by reflection from classes resolved through ClassLookup: a
 * repository around FirebaseAuth, a file store built from a FirebaseStorage taken from a session
 * source, a presenter around the fragment, and a service created by NetworkFactory. A failure in
 * any reflective step surfaces as the underlying exception, unwrapped from
 * InvocationTargetException and rethrown unchecked.
 */
package com.obvaria.frbio.internal.di;

import android.content.Context;

import com.obvaria.frbio.internal.view.FRBioFragment;
import com.google.firebase.auth.FirebaseAuth;


import dark.NetworkFactory;
import dark.ClassLookup;
import dark.SessionHolder;
import dark.TimingTracker;
import dark.Timestamped;
import com.google.firebase.storage.FirebaseStorage;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;

public final class FRBioModule {

    private final FRBioFragment fragment;

    public FRBioModule(FRBioFragment frBioFragment) {
        this.fragment = frBioFragment;
    }

    @Provides
    public final FRBioFragment provideFragmentView() {
        return fragment;
    }

    @Provides
    public final Context provideContext() {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so this binding can only be resolved after attachment; the Kotlin check below
        // only guards the platform-typed return.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "frBioFragment.requireContext()");
        return requireContext;
    }

    @Provides
    public final TimingTracker provideBuilder() {
        return new TimingTracker();
    }

    @Provides
    public final FirebaseAuth provideFirebaseAuth() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAuth.getInstance()");
        return instance;
    }

    @Provides
    public final Object provideAuthRepository(FirebaseAuth firebaseAuth) {
        try {
            try {
                Object[] args = {firebaseAuth};
                // Builds the looked-up class through its constructor that takes exactly one
                // FirebaseAuth; if no such constructor exists, NoSuchMethodException escapes
                // through rethrow unchecked.
                return ((Class) ClassLookup.lookup(578, 8, '\0')).getDeclaredConstructor(FirebaseAuth.class).newInstance(args);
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
    public final Object provideFileStore(Context context, Object sessionSource, @Named(value = "FILE_PROVIDER_URL") String fileProviderUrl) {
        try {
            FirebaseStorage authSession;
            try {
                // sessionSource must be an instance of the class resolved here, or invoke throws
                // IllegalArgumentException; the method's result must be a FirebaseStorage for the
                // cast to succeed.
                authSession = (FirebaseStorage) ((Class) ClassLookup.lookup(512, 8, '\uffe2')).getMethod("", null).invoke(sessionSource, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The 2000L value is applied before the storage object reaches the file store, so the
            // store receives it already configured.
            authSession.setTimeout(2000L);
            try {
                // The slots are filled back to front but end in constructor order (Context,
                // FirebaseStorage, String), matching the parameter types handed to
                // getDeclaredConstructor.
                Object[] args = new Object[3];
                args[2] = fileProviderUrl;
                args[1] = authSession;
                args[0] = context;
                return ((Class) ClassLookup.lookup(623, 8, '\0')).getDeclaredConstructor(Context.class, FirebaseStorage.class, String.class)
                        .newInstance(args);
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
    public final Object provideFragmentPresenter() {
        try {
            FRBioFragment fRBioFragment = fragment;
            try {
                Object[] args = {fRBioFragment};
                // The presenter gets the same fragment instance this module was built with, so it
                // and provideFragmentView refer to one object.
                return ((Class) ClassLookup.lookup(1480, 8, '\0')).getDeclaredConstructor(FRBioFragment.class).newInstance(args);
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
    public final Timestamped provideStorage() {
        // The binding is typed as Timestamped, so consumers see only that type; each call creates
        // a new SessionHolder.
        return new SessionHolder();
    }

    @Provides
    public final CompositeDisposable provideHostCallbacks() {
        // Each call returns a new, empty CompositeDisposable.
        return new CompositeDisposable();
    }

    @Provides
    public final Object provideDispatchers(NetworkFactory networkFactory) {
        // Same Kotlin default-argument bridge as in the host module: mask 3 leaves the first two
        // parameters at their defaults, and only the looked-up service class is passed.
        return NetworkFactory.createService$default(networkFactory, null, null, (Class) ClassLookup.lookup(283, 8, '\0'), 3, null);
    }

    @Provides
    public final Object provideLogger(Object logger) {
        return logger;
    }

    @Provides
    public final Object provideClock(Object clock) {
        return clock;
    }

    @Provides
    public final Object provideIdGenerator(Object idGenerator) {
        return idGenerator;
    }

    @Provides
    public final Object provideSchedulers(Object schedulers) {
        return schedulers;
    }

    @Provides
    public final Object provideTracker(Object tracker) {
        return tracker;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the generic cast makes the compiler accept a checked throwable without a
        // throws clause.
        throw (T) thrown;
    }
}
