/*
 * Lists the library's two tabs, each fixed to its ViewPager page index (ongoing 0, achieved 1),
 * and is used to choose and select the opening page.
 */
package dark;

public enum BadgeLibraryTab {
    ONGOING_TAB(0),
    ACHIEVED_TAB(1);

    private final int position;

    private BadgeLibraryTab(int i) {
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }
}
