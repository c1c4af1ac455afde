/*
 * Value object that pairs a view id with the PageContent shown for it. ViewHolderFactory2 uses the
 * id to find the target view in the activity and builds the onboarding step from the content.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingItem {
    private final int viewId;
    private final PageContent simpleActionCardModel;

    @Override
    public String toString() {
        return "OnBoardingItem(viewId=" + this.viewId + ", simpleActionCardModel=" + this.simpleActionCardModel + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the content's hash, or plus 0 for null content.
        // For example, id 5 with null content hashes to 155.
        int hash = Integer.hashCode(this.viewId) * 31;
        PageContent pageContent = this.simpleActionCardModel;
        return hash + (pageContent != null ? pageContent.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnBoardingItem) {
                OnBoardingItem onBoardingItem = (OnBoardingItem) obj;
                // Ids compare by value and content through Intrinsics.areEqual, which treats two
                // nulls as equal.
                if (this.viewId == onBoardingItem.viewId && Intrinsics.areEqual(this.simpleActionCardModel, onBoardingItem.simpleActionCardModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public OnBoardingItem(int i, PageContent pageContent) {
        this.viewId = i;
        this.simpleActionCardModel = pageContent;
    }

    public final int getViewId() {
        return this.viewId;
    }

    public final PageContent getSimpleActionCardModel() {
        return this.simpleActionCardModel;
    }
}
