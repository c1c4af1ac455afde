package dark;

/**
 * A store whose settings can be changed, as MutableStore extends it.
 */
public interface EditableStore {
}
