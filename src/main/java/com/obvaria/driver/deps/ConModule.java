/*
 * Supplies objects whose classes are resolved at run time by ClassLookup.lookup instead of being
 * named in source, so every provider returns a plain Object. Most providers fetch a declared
 * constructor on a looked-up class, fill an argument array in parameter order and call
 * newInstance. invokeReflectively instead reads a public static field of one looked-up class and
 * calls a public method on that value. Several constructors take parameter types resolved by the
 * same lookup call another provider uses for its own class; this links the providers, for example
 * the object from createWithPreferences fits the first slot of createWithCoreDeps. Failures are
 * unwrapped one level to their cause and passed out unchecked through rethrow.
 */
package com.obvaria.driver.deps;

import android.content.Context;
import android.content.SharedPreferences;

import dark.AppBlacklistRepository;
import dark.ClassLookup;
import dark.Clock;
import dark.FcmTokenStore;
import dark.FeatureToggles2;
import dark.Sha1Hasher;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import dagger.Provides;
import org.greenrobot.eventbus.EventBus;

// Every provider builds its object reflectively and rethrows the underlying cause of a failure.
public final class ConModule {
    
    @Provides
    public final Object createWithPreferences(final SharedPreferences sharedPreferences) {
        try {
            // The inner try catches every failure from the lookup, from getDeclaredConstructor and
            // from newInstance; an exception thrown inside the target constructor arrives wrapped
            // in InvocationTargetException, and this step replaces it by that original exception.
            try {
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(144, 7, '\u9bbb')).getDeclaredConstructor(SharedPreferences.class);
                final Object[] array = new Object[1];
                int n = 0;
                array[n] = sharedPreferences;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                // Only one level is unwrapped, so a cause that wraps something else is thrown as
                // it is; a throwable with no cause, such as a NoSuchMethodException carrying none,
                // is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so the outer catch hands everything to
            // rethrow, which throws it unchanged; the throw keyword only tells the compiler that
            // control ends here, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createDefault() {
        try {
            try {
                // The class is resolved by a lookup call whose class other providers also use as a
                // constructor parameter type; the empty argument array matches the no-argument
                // constructor.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(358, 7, '\ub1dd')).getDeclaredConstructor();
                final Object[] array = new Object[0];
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createWithCoreDeps(final Object o, final Object o2, final FeatureToggles2 featureToggles, final FcmTokenStore fcmTokenStore, final Clock clock, final EventBus eventBus) {
        try {
            try {
                // The first parameter type comes from the same lookup call as
                // createWithPreferences' class and the second from the same call as
                // createDefault's, so o and o2 must be instances of those, in that order. A
                // mismatched object makes newInstance throw IllegalArgumentException, which is
                // rethrown as it is when it carries no cause.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(323, 7, '\uc114')).getDeclaredConstructor((Class) ClassLookup.lookup(144, 7, '\u9bbb'), (Class) ClassLookup.lookup(358, 7, '\ub1dd'), FeatureToggles2.class, FcmTokenStore.class, Clock.class, EventBus.class);
                // Array slots follow the constructor's parameter order as n walks from 0 to 5;
                // reordering these assignments changes which parameter receives each value.
                final Object[] array = new Object[6];
                int n = 0;
                array[n] = o;
                ++n;
                array[n] = o2;
                ++n;
                array[n] = featureToggles;
                ++n;
                array[n] = fcmTokenStore;
                ++n;
                array[n] = clock;
                ++n;
                array[n] = eventBus;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Provides
    public final Object createWithContext(final Context context, final AppBlacklistRepository appBlacklistRepository, final Sha1Hasher sha1Hasher) {
        try {
            try {
                // Three parameter types are named directly, so only the class itself is resolved
                // at run time; createWithCoreDepsAlt uses this same lookup call for its second
                // parameter type.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(55, 7, '\0')).getDeclaredConstructor(Context.class, AppBlacklistRepository.class, Sha1Hasher.class);
                final Object[] array = new Object[3];
                int n = 0;
                array[n] = context;
                ++n;
                array[n] = appBlacklistRepository;
                ++n;
                array[n] = sha1Hasher;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Provides
    public final Object createWithCoreDepsAlt(final Object o, final Object o2, final FeatureToggles2 featureToggles, final FcmTokenStore fcmTokenStore, final Clock clock, final EventBus eventBus) {
        try {
            try {
                // Same shape as createWithCoreDeps, except that the second parameter type comes
                // from createWithContext's lookup call, so o2 should be what that provider
                // returns.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(71, 7, '\0')).getDeclaredConstructor((Class) ClassLookup.lookup(144, 7, '\u9bbb'), (Class) ClassLookup.lookup(55, 7, '\0'), FeatureToggles2.class, FcmTokenStore.class, Clock.class, EventBus.class);
                final Object[] array = new Object[6];
                int n = 0;
                array[n] = o;
                ++n;
                array[n] = o2;
                ++n;
                array[n] = featureToggles;
                ++n;
                array[n] = fcmTokenStore;
                ++n;
                array[n] = clock;
                ++n;
                array[n] = eventBus;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createWithExtendedDeps(final Object o, final Object o2, final Object o3, final FeatureToggles2 featureToggles, final FcmTokenStore fcmTokenStore, final Clock clock, final EventBus eventBus) {
        try {
            try {
                // Seven parameters; the first three types come, in order, from
                // createWithAppContext's lookup call, from the call that resolves the static-field
                // class in invokeReflectively, and from createWithPreferences' call, and o, o2, o3
                // must match them in that order.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(229, 7, '\u979b')).getDeclaredConstructor((Class) ClassLookup.lookup(264, 7, '\u64fe'), (Class) ClassLookup.lookup(292, 7, '\0'), (Class) ClassLookup.lookup(144, 7, '\u9bbb'), FeatureToggles2.class, FcmTokenStore.class, Clock.class, EventBus.class);
                final Object[] array = new Object[7];
                int n = 0;
                array[n] = o;
                ++n;
                array[n] = o2;
                ++n;
                array[n] = o3;
                ++n;
                array[n] = featureToggles;
                ++n;
                array[n] = fcmTokenStore;
                ++n;
                array[n] = clock;
                ++n;
                array[n] = eventBus;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createWithAppContext(final Context context) {
        try {
            try {
                // The class built here is also the parameter type of the method that
                // invokeReflectively calls, and it fills the first slot of createWithExtendedDeps.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(264, 7, '\u64fe')).getDeclaredConstructor(Context.class);
                final Object[] array = new Object[1];
                int n = 0;
                array[n] = context;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object invokeReflectively(final Object o) {
        try {
            // getField finds only public fields, inherited ones included, and get(null) reads a
            // static field; this step sits outside the inner try, so its failures skip cause
            // unwrapping and reach rethrow unchanged.
            final Field field = ((Class) ClassLookup.lookup(292, 7, '\0')).getField("\u0269");
            final Object target = field.get(null);
            try {
                // getMethod finds only public methods; its single parameter type is the class
                // createWithAppContext builds, so o should be such an instance, and the field
                // value read above is the receiver.
                final Method method = ((Class) ClassLookup.lookup(299, 10, '\0')).getMethod("\u0131", (Class) ClassLookup.lookup(264, 7, '\u64fe'));
                final Object[] array = new Object[1];
                int n = 0;
                array[n] = o;
                return method.invoke(target, array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Provides
    public final Object createWithContextAndSession(final Context context, final Sha1Hasher sha1Hasher) {
        try {
            try {
                // This class is later the first parameter type in createWithCoreDepsFallback.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(41, 7, '\u54bc')).getDeclaredConstructor(Context.class, Sha1Hasher.class);
                final Object[] array = new Object[2];
                int n = 0;
                array[n] = context;
                ++n;
                array[n] = sha1Hasher;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createWithCoreDepsFallback(final Object o, final Object o2, final FeatureToggles2 featureToggles, final FcmTokenStore fcmTokenStore, final Clock clock, final EventBus eventBus) {
        try {
            try {
                // The first parameter type is createWithContextAndSession's class and the second
                // is createWithPreferences' class, the reverse of createWithCoreDeps, where the
                // preferences-built class comes first; o and o2 must follow this order.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(6, 7, '\uaa78')).getDeclaredConstructor((Class) ClassLookup.lookup(41, 7, '\u54bc'), (Class) ClassLookup.lookup(144, 7, '\u9bbb'), FeatureToggles2.class, FcmTokenStore.class, Clock.class, EventBus.class);
                final Object[] array = new Object[6];
                int n = 0;
                array[n] = o;
                ++n;
                array[n] = o2;
                ++n;
                array[n] = featureToggles;
                ++n;
                array[n] = fcmTokenStore;
                ++n;
                array[n] = clock;
                ++n;
                array[n] = eventBus;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createWithContextAndUser(final Context context, final AppBlacklistRepository appBlacklistRepository, final Sha1Hasher sha1Hasher) {
        try {
            try {
                // Same three parameter types as createWithContext, but a different looked-up
                // class, which createWithCoreDepsLegacy later uses as its second parameter type.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(186, 7, '\u2034')).getDeclaredConstructor(Context.class, AppBlacklistRepository.class, Sha1Hasher.class);
                final Object[] array = new Object[3];
                int n = 0;
                array[n] = context;
                ++n;
                array[n] = appBlacklistRepository;
                ++n;
                array[n] = sha1Hasher;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Provides
    public final Object createWithCoreDepsLegacy(final Object o, final Object o2, final FeatureToggles2 featureToggles, final FcmTokenStore fcmTokenStore, final Clock clock, final EventBus eventBus) {
        try {
            try {
                // The first parameter type is createWithPreferences' class and the second is
                // createWithContextAndUser's class.
                final Constructor declaredConstructor = ((Class) ClassLookup.lookup(202, 7, '\u1d79')).getDeclaredConstructor((Class) ClassLookup.lookup(144, 7, '\u9bbb'), (Class) ClassLookup.lookup(186, 7, '\u2034'), FeatureToggles2.class, FcmTokenStore.class, Clock.class, EventBus.class);
                final Object[] array = new Object[6];
                int n = 0;
                array[n] = o;
                ++n;
                array[n] = o2;
                ++n;
                array[n] = featureToggles;
                ++n;
                array[n] = fcmTokenStore;
                ++n;
                array[n] = clock;
                ++n;
                array[n] = eventBus;
                return declaredConstructor.newInstance(array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable,
        // checked or not, leaves as is; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
