/*
 * View contract for loading, performance data and error states.
 */
package dark;

public interface OnboardingView extends ViewProvider {
   void showLoader();

   void hideLoader();

   void showData(Performance data);

   void showError();
}
