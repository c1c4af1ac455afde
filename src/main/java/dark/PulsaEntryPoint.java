/*
 * Two entry points: the home page and a payment status card.
 */
package dark;

public enum PulsaEntryPoint {
    HomePage,
    PaymentStatusCard
}
