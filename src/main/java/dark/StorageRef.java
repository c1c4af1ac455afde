package dark;

/**
 * A reference to a stored file by its path, as StorageRefFactoryImpl makes one.
 */
public final class StorageRef {
    private final String path;

    public StorageRef(String path) {
        this.path = path;
    }
}
