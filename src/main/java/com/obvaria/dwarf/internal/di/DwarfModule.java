/*
 * Supplies Dagger with the objects a dependency graph needs: the application context, its assets,
 * a Handler bound to a new background thread, preferences built from ClientBuilder, and several
 * instances whose classes come from ClassLookup.lookup at run time and are built by reflection.
 * Most reflective providers pass their injected arguments straight into a looked-up constructor or
 * static method, so each argument array must match the parameter types it is looked up with.
 * Failures inside a reflective call are unwrapped to their cause where one exists and rethrown
 * unchecked through rethrow, so callers see the underlying exception rather than a reflection
 * wrapper.
 */
package com.obvaria.dwarf.internal.di;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import dark.CompositeAnalyticsTracker;
import dark.AppComponent;
import dark.AppGlobalPreferences;
import dark.ClassLookup;
import dark.ClientBuilder;
import dark.NetworkFactory;
import dark.RegistryOptions;
import dark.Timestamped;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DwarfModule {
    /**
     * Kept as passed in; providers hand out its application context rather than this reference.
     */
    private final Context context;

    public DwarfModule(Context context) {
        this.context = context;
    }

    @Provides
    public final Context getApplicationContext() {
        // The application context lives as long as the process, so objects in the graph do not
        // hold on to whatever narrower context the module was built with.
        Context context = this.context.getApplicationContext();
        // Kotlin's null check throws with this expression text if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
        return context;
    }

    @Provides
    public final Object getConfigProvider() {
        try {
            try {
                // Uses the looked-up class's no-argument constructor, so a new instance is made on
                // every call.
                return ((Class) ClassLookup.lookup(1877, 8, '\0')).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable e) {
                // InvocationTargetException carries the constructor's own exception as its cause;
                // exceptions with no cause, such as a missing constructor, are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave a method that declares no throws clause.
            throw rethrow(thrown);
        }
    }

    @Provides
    public final Object provideGson(AppComponent appComponent) {
        // The 3 and the trailing null follow Kotlin's $default calling form, where set bits in the
        // mask mark arguments to be replaced by their declared defaults, so the nulls in masked
        // slots are never used.
        return NetworkFactory.createService$default(appComponent.getConfigProvider(), null, null, (Class) ClassLookup.lookup(916, 8, '\uc7f7'), 3, null);
    }

    @Provides
    public final Object provideClient() {
        try {
            try {
                return ((Class) ClassLookup.lookup(0, 6, '\0')).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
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
    public final AssetManager getAssetManager(Context context) {
        // Uses the injected context, not the module's field, so the assets come from whatever
        // Context the graph binds.
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        AssetManager assets = context2.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "context.applicationContext.assets");
        return assets;
    }

    @Provides
    public final Object provideAppAnalytics(Object client) {
        try {
            // get(null) works only for a static field, so the value read here is a shared receiver
            // for the method call below.
            Object target = ((Class) ClassLookup.lookup(1977, 8, '\0')).getField("").get(null);
            try {
                Object[] objArr = {client};
                // Looks up a public method taking one parameter of a looked-up type and invokes it
                // on that receiver with the injected client, returning the method's result.
                return ((Class) ClassLookup.lookup(1985, 10, '\ud988')).getMethod("", (Class) ClassLookup.lookup(2086, 8, '\0'))
                        .invoke(target, objArr);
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
    public final Object provideBestAuthenticatedSmartLoginNetwork(Context context, Gson gson, CompositeAnalyticsTracker analyticsTracker) {
        try {
            try {
                // Filled from the end, but the slots land in constructor order: context, gson,
                // tracker, matching the parameter types given to getDeclaredConstructor.
                Object[] args = new Object[3];
                args[2] = analyticsTracker;
                args[1] = gson;
                args[0] = context;
                return ((Class) ClassLookup.lookup(828, 8, '\0'))
                        .getDeclaredConstructor(Context.class, Gson.class, CompositeAnalyticsTracker.class).newInstance(args);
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
    public final Object provideService(Object api, Object client) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = api;
                // client goes first and api second, the reverse of this method's parameter order;
                // the two looked-up parameter types must accept them in that order.
                args[0] = client;
                return ((Class) ClassLookup.lookup(439, 8, '\0'))
                        .getDeclaredConstructor((Class) ClassLookup.lookup(820, 8, '\0'), (Class) ClassLookup.lookup(447, 8, '\0'))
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
    public final Handler provideRequest() {
        // Each call starts its own thread, and messages posted to the returned Handler run on that
        // thread's looper rather than the caller's.
        HandlerThread handlerThread = new HandlerThread("DwarfHandler");
        handlerThread.start();
        // getLooper waits until the started thread has created its looper; called before start it
        // would return null.
        return new Handler(handlerThread.getLooper());
    }

    @Provides
    public final Object getJsonSourceGraph() {
        try {
            // Returns a static field of the looked-up class; any reflective failure goes straight
            // to rethrow with no unwrapping.
            return ((Class) ClassLookup.lookup(2019, 8, '\0')).getField("").get(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Provides
    public final AppGlobalPreferences injectRoute(Context context) {
        // ClientBuilder must be an AppGlobalPreferences, or this cast throws ClassCastException at
        // injection.
        return (AppGlobalPreferences) new ClientBuilder(context);
    }

    @Provides
    public final Object providesDwarfServiceCreator(Object owner, Object serviceApi, AppGlobalPreferences preferences, Timestamped timestamped) {
        try {
            try {
                Object[] args = new Object[4];
                args[3] = timestamped;
                args[2] = preferences;
                args[1] = serviceApi;
                // Slots 0 to 3 take owner, serviceApi, preferences and timestamped; the second
                // parameter type uses the same lookup arguments that provideGson passes to
                // createService.
                args[0] = owner;
                return ((Class) ClassLookup.lookup(513, 8, '\0'))
                        .getDeclaredConstructor((Class) ClassLookup.lookup(879, 8, '\u15c7'),
                        (Class) ClassLookup.lookup(916, 8, '\uc7f7'), AppGlobalPreferences.class, Timestamped.class).newInstance(args);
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
    public final Object providesServiceRegistry(Object dependency, Handler handler, CompositeAnalyticsTracker analyticsTracker) {
        try {
            try {
                // Kotlin default constructor: mask 8 leaves the options argument at its default.
                Object[] args = new Object[6];
                args[5] = null;
                args[4] = 8;
                args[3] = null;
                args[2] = handler;
                args[1] = analyticsTracker;
                args[0] = dependency;
                // The type list must match the synthetic constructor exactly, including the
                // trailing int mask and DefaultConstructorMarker, or getDeclaredConstructor throws
                // NoSuchMethodException.
                return ((Class) ClassLookup.lookup(455, 8, '\0'))
                        .getDeclaredConstructor((Class) ClassLookup.lookup(505, 8, '\0'), CompositeAnalyticsTracker.class, Handler.class,
                        RegistryOptions.class, int.class, DefaultConstructorMarker.class).newInstance(args);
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

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
