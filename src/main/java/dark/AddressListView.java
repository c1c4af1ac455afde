/*
 * View contract that a presenter drives for an address list screen: loading and progress
 * indicators, dialogs, empty and error states, and DsuDetailModel items.
 */
package dark;

import java.util.ArrayList;

public interface AddressListView extends MvpView2 {
    void dismissDialog();

    void hideLoading();

    void hideProgress();

    void onCreateViewComplete();

    void refresh();

    void showDialog();

    void showEmpty();

    void showError(String str);

    void showItems(ArrayList<DsuDetailModel> arrayList);

    void showLoading();

    void showProgress();
}
