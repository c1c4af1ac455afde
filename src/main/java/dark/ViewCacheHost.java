package dark;

import android.view.View;

/**
 * A screen that keeps the views it looks up by id until its view hierarchy goes.
 */
public interface ViewCacheHost {
    View findCachedView(int id);

    void clearViewCache();
}
