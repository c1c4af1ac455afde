/*
 * Two bonus kinds: gross, or an income guarantee.
 */
package dark;

public enum BonusType {
    GROSS,
    INCOME_GUARANTEE
}
