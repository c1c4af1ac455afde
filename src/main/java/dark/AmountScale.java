/*
 * Two magnitude scales, thousand and million.
 */
package dark;

public enum AmountScale {
    THOUSAND,
    MILLION
}
