/*
 * Screen contract TopicsPresenter calls for loading, errors, the topic list, navigation,
 * onboarding and deeplink origin.
 */
package dark;

import java.util.List;

public interface TopicsView extends MvpView2 {
    void showGenericError();

    void openTopic(Topic topic);

    void hideLoading();

    void showNoNetworkError();

    void showLoading();

    void showTopics(List<Topic> list);

    void onOnboardingShown();

    void hideError();

    boolean isOpenedFromDeeplink();
}
