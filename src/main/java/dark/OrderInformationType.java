/*
 * Names four kinds of order information: badges and pricing, for booking flows and for order
 * flows.
 */
package dark;

public enum OrderInformationType {
    BOOKING_BADGES,
    BOOKING_PRICING,
    ORDER_FLOW_BADGES,
    ORDER_FLOW_PRICING
}
