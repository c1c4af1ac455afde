/*
 * Bindable state for the history screen's empty and loading indicators, plus the pull-to-refresh
 * listener. Each change sets a field and then calls notifyPropertyChanged with its generated
 * property id, so bound views re-read the getter. Without that call the change would not reach the
 * layout.
 */
package dark;

import android.view.View;
import androidx.databinding.BaseObservable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ProgressViewModel extends BaseObservable {

    private int visibility = View.GONE;
    private Boolean loading = false;
    private SwipeRefreshLayout.OnRefreshListener router;

    public ProgressViewModel(SwipeRefreshLayout.OnRefreshListener router) {
        super();
        this.router = router;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * Visible when the store has no rows and gone otherwise; a store holding only the loading
     * marker counts as non-empty.
     */
    public void updateVisibility(OrderItemStore orderStore) {
        if (orderStore.isEmpty()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        // generated binding property id
        notifyPropertyChanged(53);
    }

    public Boolean getLoading() {
        return loading;
    }

    public void hideLoading() {
        loading = false;
        notifyPropertyChanged(143);
    }

    public void showLoading() {
        loading = true;
        notifyPropertyChanged(143);
    }

    public SwipeRefreshLayout.OnRefreshListener getRouter() {
        return router;
    }
}
