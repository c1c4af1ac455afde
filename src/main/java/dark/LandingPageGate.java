/*
 * A single yes-or-no check through isEnabled; LandingPageGateFactory supplies instances.
 */
package dark;

public interface LandingPageGate {
	boolean isEnabled();
}
