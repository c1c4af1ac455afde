/*
 * Declares the screen operations for listing schemes: show or hide the list, open one, and show
 * loading, failure, empty and retry states.
 */
package dark;

import java.util.List;

public interface ShipmentView extends MvpView2 {

    void showSchemeList(List<Scheme> schemes);

    void openScheme(Scheme item);

    void hideSchemeList();

    void hideLoader();

    void refresh();

    void showFailure(ErrorModel error);

    void showEmpty();

    void showRetry();

    void hideLoading();
}
