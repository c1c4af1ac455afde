/*
 * Display operations that PhoneUpdateCompletionPresenter calls on its screen, all from the main
 * thread.
 */
package dark;

import java.util.List;

public interface PhoneUpdateCompletionView extends MvpView2 {
    void showCurrentPhone(String phoneNumber);

    void showDoneButton();

    void showHelpLinks(List<String> helpLinks);

    void showNewPhoneField();

    void hideHelpLinks();

    void showResult(String title, String phoneNumber);
}
