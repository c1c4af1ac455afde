/*
 * View contract for the library presenter; it adds only the request to open the share-all page.
 */
package dark;

public interface BadgeLibraryView extends MvpView2 {
    void openLibraryPage();
}
