/*
 * Single-method callback asking the implementer to navigate using a Placeholder.
 */
package dark;

public interface ModuleNavigator {
    void navigate(Placeholder placeholder);
}
