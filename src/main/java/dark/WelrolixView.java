/*
 * View contract for the Welrolix widget screen: show, hide or clear the widget, toggle loading,
 * show errors, pass account params and search queries, and load images through a responder.
 */
package dark;

import com.welrolix.nanoclient.AccountParams;
import com.welrolix.nanoclient.Welrolix;

public interface WelrolixView extends DriverStatusListener2 {
    void showWidget();
    void hideWidget();
    void clearWidget();
    void showLoading();
    void hideLoading();
    void showError(String error);
    void setAccountParams(AccountParams accountParams);
    void setSearchQuery(String query);
    void loadImage(String url, Welrolix.NRCachedImageResponder cachedImageResponder);
}
