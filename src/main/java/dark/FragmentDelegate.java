package dark;

import kotlin.properties.ReadWriteProperty;

/**
 * A property of a fragment that lives in its arguments, so it outlasts the fragment's recreation.
 */
public interface FragmentDelegate<R, T> extends ReadWriteProperty<R, T> {
}
