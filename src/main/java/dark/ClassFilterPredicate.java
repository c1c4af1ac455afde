package dark;

// Accepts events that are instances of the class or equal to the class object itself.
final class ClassFilterPredicate<T> implements crC<Object> {
    final Class clazz;

    @Override
    public final boolean ɩ(Object item) {

        if (this.clazz.isInstance(item)) {
            return true;
        }
        // Lets a posted Class object reach subscribers of that same class.
        return czF.ǃ(this.clazz, item);
    }

    ClassFilterPredicate(Class clazz) {
        this.clazz = clazz;

    }
}
