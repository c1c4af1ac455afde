/*
 * Empty marker interface; it adds no methods and no state to implementers.
 */
package dark;

public interface ViewStateMarker {}
