/*
 * Carries no data; only its type distinguishes it as an event.
 */
package dark;

public class DriverAvailableEvent {
}
