/*
 * Four fixed input modes, from a plain amount to a PIN or phone number.
 */
package dark;

public enum AmountInputType {
    AMOUNT, AMOUNT_WITH_CALCULATOR, PIN, PHONE_NUMBER
}
