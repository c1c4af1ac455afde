/*
 * Holds two boolean flags fixed at construction; the first is public, and the second is read only
 * by toString, which prints both.
 */
package dark;

public final class NotificationInfo {
    public final boolean fromCleverTap;
    private final boolean shouldRender;

    NotificationInfo(boolean fromCleverTap, boolean shouldRender) {
        this.fromCleverTap = fromCleverTap;
        this.shouldRender = shouldRender;
    }

    @Override
    public String toString() {
        return "NotificationInfo{fromCleverTap=" + fromCleverTap + ", shouldRender=" + shouldRender + '}';
    }
}
