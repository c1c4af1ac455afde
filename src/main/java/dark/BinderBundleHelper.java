/*
 * Stores and reads IBinder values in a Bundle on any API level. On API 18 and up it calls Bundle's
 * own getBinder and putBinder. Below that it looks up the getIBinder and putIBinder methods by
 * reflection. Each method is looked up at most once and cached in static fields, and any failed
 * call clears the cache so later calls skip reflection entirely.
 */
package dark;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BinderBundleHelper {
    public BinderBundleHelper() {
    }

    /**
     * Below API 18 this returns null when the reflective method is missing or a call fails.
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        return Build.VERSION.SDK_INT >= 18 ? bundle.getBinder(key) : BinderReflection.getBinderReflective(bundle, key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder value) {
        if (Build.VERSION.SDK_INT >= 18) {
            bundle.putBinder(key, value);
        } else {
            BinderReflection.putBinderReflective(bundle, key, value);
        }

    }

    static class BinderReflection {
        private static boolean getIBinderChecked;
        private static Method getIBinderMethod;
        private static boolean putIBinderChecked;
        private static Method putIBinderMethod;

        public static IBinder getBinderReflective(Bundle bundle, String key) {
            Method method;
            // The lookup runs only on the first call. The checked flag then stays true even when
            // the method was not found, so a missing method is never searched for again.
            if (!getIBinderChecked) {
                try {
                    getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                    method = getIBinderMethod;
                    method.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }

                getIBinderChecked = true;
            }

            method = getIBinderMethod;
            if (method != null) {
                try {
                    return (IBinder)method.invoke(bundle, key);
                } catch (InvocationTargetException e) {
                    // Clearing the cached method after any invocation failure makes every later
                    // call fall through to null without retrying.
                    getIBinderMethod = null;
                } catch (IllegalAccessException e) {
                    getIBinderMethod = null;
                } catch (IllegalArgumentException e) {
                    getIBinderMethod = null;
                }
            }

            // Reached when the method is absent or the call failed, so callers must handle a null
            // binder.
            return null;
        }

        public static void putBinderReflective(Bundle bundle, String key, IBinder value) {
            Method method;
            if (!putIBinderChecked) {
                try {
                    putIBinderMethod = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                    method = putIBinderMethod;
                    method.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }

                putIBinderChecked = true;
            }

            method = putIBinderMethod;
            if (method != null) {
                try {
                    method.invoke(bundle, key, value);
                } catch (InvocationTargetException e) {
                    // On failure the value is not stored, nothing is reported, and reflective puts
                    // stop for the rest of the process.
                    putIBinderMethod = null;
                } catch (IllegalAccessException e) {
                    putIBinderMethod = null;
                } catch (IllegalArgumentException e) {
                    putIBinderMethod = null;
                }
            }

        }
    }
}
