/*
 * Screen actions: show or hide progress, show errors, a message or options, and close.
 */
package dark;

import java.util.List;

public interface PhoneUpdateView extends MvpView2 {

  void showProgress();

  void showErrors(List<String> errors);

  void hideProgress();

  void showMessage(String message);

  void showOptions(List<String> options);

  void close();
}
