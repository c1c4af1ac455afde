/*
 * Three withdrawal destinations: BANK, GOPAY and CUSTOMER_TOP_UP.
 */
package dark;

public enum WithdrawalType {
    BANK,
    GOPAY,
    CUSTOMER_TOP_UP
}
