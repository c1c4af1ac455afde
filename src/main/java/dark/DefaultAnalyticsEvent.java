/*
 * EventPayload subtype with no fields or methods of its own.
 */
package dark;

public class DefaultAnalyticsEvent extends EventPayload {
}
