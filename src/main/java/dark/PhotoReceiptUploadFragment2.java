package dark;

import android.view.View;

import java.util.HashMap;

/**
 * Acts as the presenter's view; loading state changes are forwarded back to the presenter.
 */
public final class PhotoReceiptUploadFragment2 extends ReceiptPhotoFragment<PhotoReceiptUploadPresenter2> implements PhotoReceiptUploadView {
    private HashMap viewCache;

    @Override
    public void showLoading() {
        getPresenter().startLoading();
    }

    @Override
    public void hideLoading() {
        getPresenter().stopLoading();
    }

    @Override
    public void showMessage(String str) {
        getMessageHelper().showToast(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so later lookups never return views from the old
        // hierarchy.
        clearViewCache();
    }

    /**
     * Returns null while no view exists; otherwise results are cached per id until clearViewCache
     * runs.
     */
    @Override
    public View findCachedView(int i) {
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
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
