/*
 * Marker interface with no methods; UnsupportedBankDetailSource keeps one.
 */
package dark;

public interface BankDetailDataSource {
}
