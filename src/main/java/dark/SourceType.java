/*
 * Marks a value as source, transformed, or neither.
 */
package dark;

public enum SourceType {
    SOURCE,
    TRANSFORMED,
    NONE
}
