package dark;

/**
 * An action or intent that a screen emits to its presenter (a tapped reason, a confirmation, an
 * order-detail action); presenters tell them apart by type.
 */
public interface Identifiable {
}
