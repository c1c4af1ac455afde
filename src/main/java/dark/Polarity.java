/*
 * A two-valued sign, positive or negative.
 */
package dark;

public enum Polarity {
    POSITIVE, NEGATIVE
}
