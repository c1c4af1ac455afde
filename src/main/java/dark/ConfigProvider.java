package dark;

/**
 * The settings source that the booking, pickup, drop-off and cancellation screen injectors hand to
 * their presenters. Its callers only pass it on, so it has no members yet.
 */
public interface ConfigProvider {
}
