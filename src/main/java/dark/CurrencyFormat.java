/*
 * Holds a fixed currency code, symbol and display format pattern.
 */
package dark;

public final class CurrencyFormat implements Placeholder2 {
    private final String currencyCode = "IDR";
    private final String currencySymbol = "Rp";
    private final String displayPattern = "Rp %s";
}
