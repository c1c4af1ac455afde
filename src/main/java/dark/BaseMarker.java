package dark;

/**
 * The marker type that {@link ExtendedMarker} extends; it declares no members.
 */
public interface BaseMarker {
}
