package dark;

/**
 * Per-permission block state, each query answering a Boolean through a TokenPublisher.
 */
public interface PermissionBlockList {
    TokenPublisher<Boolean> block(String permission);
    TokenPublisher<Boolean> isBlocked(String permission);
    TokenPublisher<Boolean> unblock(String permission);
    void updateAll();
}
