package dark;

/**
 * It declares no methods, so implementing it adds no obligations.
 */
public interface Marker3 {} // its a marker interface
