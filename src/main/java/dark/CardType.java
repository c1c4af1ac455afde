/*
 * Two kinds of card: an action card and a route-details card.
 */
package dark;

public enum CardType {
    ACTION_CARD,
    ROUTE_DETAILS_CARD
}
