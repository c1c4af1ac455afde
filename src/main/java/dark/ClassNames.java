package dark;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The name of a class, as the app's log lines and error reports tag themselves.
 */
public final class ClassNames {

    private ClassNames() {
    }

    public static String getClassName(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).getSimpleName();
    }
}
