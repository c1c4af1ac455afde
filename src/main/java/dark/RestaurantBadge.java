/*
 * Immutable value for a restaurant badge: view type, image url and content description, with
 * field-wise equality, hashing and text form.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantBadge extends BadgeModel {
    private final String contentDescription;
    private final String url;
    private final BadgeViewType type;

    @Override
    public BadgeViewType getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Mask bit 4 swaps the given description for "MerchantBadge", and other bits are ignored;
     * BadgeFactory.restaurantBadge sets it, so its badges always carry that description.
     */
    public RestaurantBadge(BadgeViewType badgeViewType, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(badgeViewType, str, (i & 4) != 0 ? "MerchantBadge" : str2);
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Main constructor; the url is stored unchecked and may be null.
     */
    public RestaurantBadge(BadgeViewType badgeViewType, String str, String str2) {
        super(null);
        this.type = badgeViewType;
        this.url = str;
        this.contentDescription = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestaurantBadge) {
                RestaurantBadge restaurantBadge = (RestaurantBadge) obj;
                // Null-safe comparison of type, url and description, so two badges from
                // restaurantBadge with the same url are equal.
                if (Intrinsics.areEqual(getType(), restaurantBadge.getType()) && Intrinsics.areEqual(this.url, restaurantBadge.url) && Intrinsics.areEqual(getContentDescription(), restaurantBadge.getContentDescription())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BadgeViewType type = getType();
        int i = 0;
        // Type hash times 31, plus url hash, times 31, plus description hash, with null counting
        // as 0; all fields null gives 0.
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        String str = this.url;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = getContentDescription();
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RestaurantBadge(type=" + getType() + ", url=" + this.url + ", contentDescription=" + getContentDescription() + ")";
    }
}
