package dark;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

// Accepts events that are instances of the class or equal to the class object itself.
final class ClassFilterPredicate<T> implements Predicate<Object> {
    final Class clazz;

    @Override
    public final boolean test(Object item) {

        if (this.clazz.isInstance(item)) {
            return true;
        }
        // Lets a posted Class object reach subscribers of that same class.
        return Intrinsics.areEqual(this.clazz, item);
    }

    ClassFilterPredicate(Class clazz) {
        this.clazz = clazz;

    }
}
