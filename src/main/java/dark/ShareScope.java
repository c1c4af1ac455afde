/*
 * Two-valued scope, SELF or OTHERS, using the default enum names as its string form.
 */
package dark;

public enum ShareScope {
    SELF, OTHERS
}
