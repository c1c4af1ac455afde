/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package dark;

public interface PagerAdapterHook {}
