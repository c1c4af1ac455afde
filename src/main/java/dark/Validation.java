/*
 * A rule that reports its ValidationError, or null when it passes.
 */
package dark;

public interface Validation {
    ValidationError getError();
}
