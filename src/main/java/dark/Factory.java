/*
 * Marks a javax.inject Provider as a factory, adding no members.
 */
package dark;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
