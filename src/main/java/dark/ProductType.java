/*
 * Names the two product kinds this code distinguishes, PULSA and DATA.
 */
package dark;

public enum ProductType {
    PULSA,
    DATA
}
