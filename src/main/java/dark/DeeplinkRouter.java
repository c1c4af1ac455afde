/*
 * Turns help deeplink arguments into navigator calls and tracking events. openSection and
 * openDetail pick a screen on the HelpNavigator from an integer type. trackDeeplink reports start,
 * source and content to the DeeplinkTracker, but only for calls that came from a deeplink. No
 * state is kept besides the two collaborators.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkRouter {
    private final HelpNavigator navigator;
    private final DeeplinkTracker tracker;

    public DeeplinkRouter(HelpNavigator navigator, DeeplinkTracker tracker) {
        this.navigator = navigator;
        this.tracker = tracker;
    }

    /**
     * Only type 1 opens the section list; every other value, including 0 or negatives, falls back
     * to home.
     */
    public final void openSection(int type) {
        if (type == 1) {
            this.navigator.showSectionList();
        } else {
            this.navigator.showHome();
        }
    }

    /**
     * Article types go to the article detail with the feedback flag boxed. Every other type needs
     * a non-null title, so a null title throws.
     */
    public final void openDetail(int type, String id, String title, String computerDatabaseUrl, UserDetail userDetail, OrderDetail orderDetail, boolean showFeedback, String source) {
        if (type == HelpItemType.ARTICLE.getType()) {
            this.navigator.attachArticleDetailFragment(id, title, userDetail, orderDetail, Boolean.valueOf(showFeedback), source);
        } else if (title != null) {
            this.navigator.attachDetailFragment(id, type, title, computerDatabaseUrl, userDetail, orderDetail);
        } else {
            // throws a NullPointerException for the missing title
            Intrinsics.throwNpe();
        }
    }

    /**
     * Nothing is tracked when fromDeeplink is false. A null id is sent as an empty string, and
     * other types record start and source but no content.
     */
    public final void trackDeeplink(boolean fromDeeplink, int type, String id) {
        if (fromDeeplink) {
            this.tracker.trackStart();
            this.tracker.trackSource("deeplink");
            if (type == HelpItemType.ARTICLE.getType()) {
                DeeplinkTracker deeplinkTracker = this.tracker;
                if (id == null) {
                    id = "";
                }
                deeplinkTracker.trackContent("article", id);
            } else if (type == HelpItemType.ARTICLE_GROUP.getType()) {
                DeeplinkTracker deeplinkTracker2 = this.tracker;
                if (id == null) {
                    id = "";
                }
                deeplinkTracker2.trackContent("group", id);
            }
        }
    }
}
