/*
 * The two input kinds an MfaInputInitializationModel can declare.
 */
package dark;

public enum MfaInputType {
    NUMERIC,
    ALPHA_NUMERIC
}
