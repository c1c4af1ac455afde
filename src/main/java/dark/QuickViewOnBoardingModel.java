/*
 * Pairs the id of a view on screen with the page content shown next to it during quick view
 * onboarding. QuickViewRenderer looks the id up in the activity to place each step. Equality and
 * hashing use both fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class QuickViewOnBoardingModel {
    /**
     * An Android view id resolved with findViewById. If the activity has no view with this id, the
     * step is dropped when rendered.
     */
    private final int viewId;
    private final PageContent cardModel;

    public QuickViewOnBoardingModel(int i, PageContent pageContent) {
        this.viewId = i;
        this.cardModel = pageContent;
    }

    public final int getViewId() {
        return this.viewId;
    }

    public final PageContent getCardModel() {
        return this.cardModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof QuickViewOnBoardingModel)) {
                QuickViewOnBoardingModel quickViewOnBoardingModel = (QuickViewOnBoardingModel) obj;
                if (this.viewId == quickViewOnBoardingModel.viewId && Intrinsics.areEqual(this.cardModel, quickViewOnBoardingModel.cardModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so viewId 2 with a null cardModel hashes to 62.
        int viewIdHash = Integer.hashCode(this.viewId) * 31;
        PageContent pageContent = this.cardModel;
        return viewIdHash + (pageContent != null ? pageContent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuickViewOnBoardingModel(viewId=" + this.viewId + ", cardModel=" + this.cardModel + ")";
    }
}
