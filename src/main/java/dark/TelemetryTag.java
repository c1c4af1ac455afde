/*
 * Marker interface with no members.
 */
package dark;

public abstract interface TelemetryTag {}
