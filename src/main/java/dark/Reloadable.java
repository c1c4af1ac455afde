/*
 * Something that can report an ongoing load and start a reload.
 */
package dark;

public interface Reloadable {
    boolean isLoading();
    void reload();
}
