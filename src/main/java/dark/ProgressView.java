/*
 * View contract for toggling progress and switching between content and error.
 */
package dark;

public interface ProgressView {
   void showProgress();

   void hideProgress();

   void showContent();

   void showError();
}
