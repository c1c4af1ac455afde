/*
 * Enum with exactly two constants, LEFT and RIGHT, and no fields or methods.
 */
package dark;

public enum Side {
    LEFT,
    RIGHT
}
