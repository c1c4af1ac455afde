/*
 * Declares one method that builds a StorageRef from a path string.
 */
package dark;

public interface StorageRefFactory {
   StorageRef createRef(String path);
}
