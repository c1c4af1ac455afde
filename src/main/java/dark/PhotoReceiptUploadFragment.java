/*
 * Fragment for the receipt photo upload screen, typed to PhotoReceiptUploadPresenter. It keeps an
 * id-to-view cache that is created on first lookup and emptied when the view is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class PhotoReceiptUploadFragment extends ReceiptPhotoFragment<PhotoReceiptUploadPresenter> {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        // Clearing after super keeps cached views from outliving the destroyed view hierarchy.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns null without caching while the fragment has no view. A lookup that finds no view
     * stores null, and because null counts as a miss, that id is searched again on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
