/*
 * Callbacks a screen provides for loading indicators and error messages or dialogs.
 */
package dark;

public interface ErrorView {

   void showLoader();

   void hideLoader();

   void showErrorMessage(String message);

   void showErrorDialog(String title, String message);
}
