package dark;

/**
 * The second settings source of the pickup and drop-off screen injectors. Its callers only pass it
 * on, so it has no members yet.
 */
public interface ConfigProvider2 {
}
