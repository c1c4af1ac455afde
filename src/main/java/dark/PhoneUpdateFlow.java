/*
 * Plain enum with no fields or methods; ordinal() gives 0 and 1 in declaration order.
 */
package dark;

public enum PhoneUpdateFlow {
    OLD_FLOW,
    MFA_FLOW,
}
