package dark;

import android.content.Context;
import android.provider.Settings;
import java.lang.reflect.Method;

/**
 * The reads that DeviceIdentifier feeds into its digest: system properties, settings, and methods
 * called by name on a class (static) or an object. A read that fails throws, and its caller skips
 * that source.
 */
public final class DeviceIdSource {

    private DeviceIdSource() {
    }

    /** What the reads of one id computation share. */
    public static final class SourceSettings {
    }

    public static String readSystemProperty(String name, SourceSettings settings) throws Exception {
        return (String) invokeStatic("get", Class.forName("android.os.SystemProperties"),
                new Class[]{String.class}, new Object[]{name}, settings);
    }

    public static String readSetting(Context context, String name, SourceSettings settings) {
        return Settings.Secure.getString(context.getContentResolver(), name);
    }

    /** Calls the named method on the target, or the target class's static method when given a class. */
    public static Object invokeStatic(String methodName, Object target, Class<?>[] parameterTypes, Object[] args,
            SourceSettings settings) throws Exception {
        Class<?> owner = target instanceof Class ? (Class<?>) target : target.getClass();
        Method method = owner.getMethod(methodName, parameterTypes);
        return method.invoke(target instanceof Class ? null : target, args);
    }

    public static Object invokeMethod(String methodName, Object target, SourceSettings settings) throws Exception {
        return invokeStatic(methodName, target, new Class[0], new Object[0], settings);
    }
}
