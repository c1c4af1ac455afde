/*
 * Implements the upload view by driving the submit button's loading state and showing messages as
 * toasts. It also keeps a per-id cache of looked-up child views, which is cleared when the view is
 * destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

/**
 * Acts as the presenter's view; loading state is shown on the submit button.
 */
public final class GoMartPhotoReceiptUploadFragment extends ReceiptPhotoFragment<GoMartPhotoReceiptUploadPresenter> implements PhotoReceiptUploadView {
    /**
     * Raw map from an Integer view id to a View, created lazily on the first lookup; it may hold
     * null for ids that were not found.
     */
    private HashMap viewCache;

    @Override
    public void showLoading() {
        enableSubmitButton2().startLoading();
    }

    @Override
    public void hideLoading() {
        enableSubmitButton2().stopLoading();
    }

    @Override
    public void showMessage(String str) {
        showToastSafely(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views once the hierarchy is gone, so a recreated view is never
        // answered with stale children.
        isHighlight();
    }

    /**
     * Returns null while no view exists; otherwise results are cached per id until isHighlight
     * runs.
     */
    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
