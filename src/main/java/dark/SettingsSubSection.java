/*
 * One settings row with a layout style, an icon resource, a title and a subtitle, compared and
 * hashed on all four.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSubSection {
    private final ItemLayout layout;
    private final int iconId;
    private final String subTitle;
    private final String title;

    public SettingsSubSection(ItemLayout itemLayout, int i, String str, String str2) {
        this.layout = itemLayout;
        this.iconId = i;
        this.title = str;
        this.subTitle = str2;
    }

    public final ItemLayout getLayout() {
        return this.layout;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The layout is compared with equals, and ItemLayout declares no equals of its own. So
            // Primary.INSTANCE matches only itself, and the same holds for Secondary.INSTANCE.
            if (!(obj instanceof SettingsSubSection) || !Intrinsics.areEqual(this.layout, ((SettingsSubSection) obj).layout) || this.iconId != ((SettingsSubSection) obj).iconId || !Intrinsics.areEqual(this.title, ((SettingsSubSection) obj).title) || !Intrinsics.areEqual(this.subTitle, ((SettingsSubSection) obj).subTitle)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ItemLayout itemLayout = this.layout;
        // Worked example: layout null, iconId 3, title "a", subTitle null. That gives (0 + 3) * 31
        // = 93, then (93 + 97) * 31 = 5890, plus 0 = 5890.
        int hashCode = ((itemLayout != null ? itemLayout.hashCode() : 0) * 31 + Integer.hashCode(this.iconId)) * 31;
        String str = this.title;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subTitle;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SettingsSubSection(id=" + this.layout + ", iconId=" + this.iconId + ", title=" + this.title + ", subTitle=" + this.subTitle + ")";
    }
}
