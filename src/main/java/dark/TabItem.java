/*
 * Immutable entry for one pager tab: the tag used for lookup and tracking, the title shown on the
 * tab strip, and the fragment shown as the page.
 */
package dark;

import androidx.fragment.app.Fragment;

public final class TabItem {
    private final String tag;
    private final String title;
    private final Fragment fragment;

    public TabItem(String tag, String title, Fragment fragment) {
        this.tag = tag;
        this.title = title;
        this.fragment = fragment;
    }

    public final String getTag() {
        return tag;
    }

    public final String getTitle() {
        return title;
    }

    public final Fragment getFragment() {
        return fragment;
    }

}
