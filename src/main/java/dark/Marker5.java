package dark;

/**
 * Marker interface.
 */
public interface Marker5 {}
