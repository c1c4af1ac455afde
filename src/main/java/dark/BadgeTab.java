/*
 * The two badge library tabs, each with a fixed position: 0 for ONGOING and 1 for ACHIEVED.
 */
package dark;

public enum BadgeTab {
    ONGOING(0),
    ACHIEVED(1);
    
    private final int position;

    private BadgeTab(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
