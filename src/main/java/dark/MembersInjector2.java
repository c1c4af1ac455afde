package dark;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import javax.inject.Inject;

/**
 * The members injector that the screens' components call to hand an instance the object its
 * component built (its presenter, view model, router or controller). The value goes into the
 * instance's field that takes it: an @Inject field first, searched from the instance's own class
 * up, else any field of a type that takes the value. The names are the ones the components use.
 */
public final class MembersInjector2 {
    private MembersInjector2() {
    }

    public static void injectMembers(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPresenter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectViewModel(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectController(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBase(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBaseMembers(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFields(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFragment(Object instance, Object value) {
        inject(instance, value);
    }

    public static void inject(Object instance, Object value) {
        Field field = findField(instance.getClass(), value, true);
        if (field == null) {
            field = findField(instance.getClass(), value, false);
        }
        if (field == null) {
            throw new IllegalStateException(instance.getClass().getName() + " has no field for " + value.getClass().getName());
        }
        try {
            field.setAccessible(true);
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field findField(Class<?> type, Object value, boolean injectOnly) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || (injectOnly && !field.isAnnotationPresent(Inject.class))) {
                    continue;
                }
                if (field.getType().isInstance(value)) {
                    return field;
                }
            }
        }
        return null;
    }
}
