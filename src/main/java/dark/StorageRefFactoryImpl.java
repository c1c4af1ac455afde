/*
 * Creates a new StorageRef directly from the given path on every call.
 */
package dark;

public final class StorageRefFactoryImpl implements StorageRefFactory {
   @Override
   public StorageRef createRef(String path) {
      return new StorageRef(path);
   }
}
