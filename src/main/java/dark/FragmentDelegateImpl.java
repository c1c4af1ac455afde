/*
 * Reads and writes one fragment property through the fragment's arguments Bundle, keyed by the
 * Kotlin property's name, so a read finds a value only after setValue has stored one.
 */
package dark;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * Keeps the value in the fragment's arguments under the property's name; reading a value that was
 * never set throws.
 */
public final class FragmentDelegateImpl<T> implements FragmentDelegate<Fragment, T> {

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Bundle arguments = thisRef.getArguments();
        // A fragment with no arguments and a key that holds null both end here as null, so both
        // throw below.
        Object value = arguments != null ? arguments.get(property.getName()) : null;
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " could not be read");
        }
        // The cast is unchecked under erasure, so a value of the wrong type fails only where the
        // caller uses it as T.
        return (T) value;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T value) {
        Bundle arguments = thisRef.getArguments();
        if (arguments == null) {
            // The new Bundle is attached before the put, so the value lands in the fragment's own
            // arguments and later reads find it.
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        BundleExtensionsKt.putValue(arguments, property.getName(), value);
    }
}
