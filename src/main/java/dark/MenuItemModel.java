/*
 * Drawer menu entry holding an id model, an icon resource, a title, a badge count and a mutable
 * showBadge flag. Equality and hashing cover all five fields, so changing showBadge changes the
 * hash. Don't toggle it while the entry is stored in a hash-based collection.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemModel {
    private final NamedModel id;
    private final int iconId;
    private int badgeCount;
    private boolean showBadge;
    private final String title;

    /**
     * Parameter order is id, icon, title, badge count, showBadge, which differs from the order of
     * the field declarations.
     */
    public MenuItemModel(NamedModel namedModel, int i, String str, int i2, boolean z) {
        this.id = namedModel;
        this.iconId = i;
        this.title = str;
        this.badgeCount = i2;
        this.showBadge = z;
    }

    public final NamedModel getId() {
        return this.id;
    }

    /** The entry's id, as the drawer's adapter names it. */
    public final NamedModel getModel() {
        return this.id;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getBadgeCount() {
        return this.badgeCount;
    }

    // Bit 8 of the mask defaults badgeCount to 0, bit 16 defaults showBadge to false.
    public MenuItemModel(NamedModel namedModel, int i, String str, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 24 gives badgeCount 0 and showBadge false whatever i2 and z are.
        // A mask of 8 zeroes the count but keeps z.
        this(namedModel, i, str, (i3 & 8) != 0 ? 0 : i2, (i3 & 16) != 0 ? false : z);
    }

    public final void setShowBadge(boolean z) {
        this.showBadge = z;
    }

    /**
     * isShowBadge and getShowBadge both return the same flag.
     */
    public final boolean isShowBadge() {
        return this.showBadge;
    }

    public final boolean getShowBadge() {
        return this.showBadge;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MenuItemModel) || !Intrinsics.areEqual(this.id, ((MenuItemModel) obj).id) || this.iconId != ((MenuItemModel) obj).iconId || !Intrinsics.areEqual(this.title, ((MenuItemModel) obj).title) || this.badgeCount != ((MenuItemModel) obj).badgeCount || this.showBadge != ((MenuItemModel) obj).showBadge) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NamedModel namedModel = this.id;
        // Worked example: id null, iconId 5, title null, badgeCount 2, showBadge true. That gives
        // (0 + 5) * 31 = 155, then (155 + 0) * 31 + 2 = 4807, then 4807 * 31 = 149017, plus 1 =
        // 149018.
        int hashCode = ((namedModel != null ? namedModel.hashCode() : 0) * 31 + Integer.hashCode(this.iconId)) * 31;
        String str = this.title;
        hashCode = ((hashCode + (str != null ? str.hashCode() : 0)) * 31 + Integer.hashCode(this.badgeCount)) * 31;
        return hashCode + (this.showBadge ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MenuItemModel(id=" + this.id + ", iconId=" + this.iconId + ", title=" + this.title + ", badgeCount=" + this.badgeCount + ", showBadge=" + this.showBadge + ")";
    }
}
