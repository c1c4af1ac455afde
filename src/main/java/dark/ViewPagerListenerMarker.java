/*
 * Empty marker interface with no methods for implementers to provide.
 */
package dark;

public interface ViewPagerListenerMarker {}
