/*
 * Shows opening hours text in a bottom sheet card and lets the host close it. setOpeningHours
 * inflates the content layout and wraps it in a CardBottomSheetDialog only on its first call, then
 * on every call sets the given string through HtmlTextUtil.toSpannedText and shows the dialog.
 * isDisabled looks at the same pair of fields to dismiss a visible card.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class OpeningHoursCard extends ScreenHost {
    private View openingHoursContentView;
    private CardBottomSheetDialog openingHoursCard;

    public OpeningHoursCard(Context context, LifecycleProvider2 lifecycleProvider) {
        super(context, lifecycleProvider);
    }

    /**
     * Repeat calls reuse the same view and dialog, only replacing the text and showing the dialog
     * again.
     */
    public final void setOpeningHours(String openingHours) {
        if (this.openingHoursContentView == null) {
            View inflate = LayoutInflater.from(getContext()).inflate(AppResources4.Layouts.opening_hours, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026ening_hours, null, false)");
            this.openingHoursContentView = inflate;
            Context context = getContext();
            View view = this.openingHoursContentView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openingHoursContentView");
            }
            this.openingHoursCard = new CardBottomSheetDialog(context, view);
        }
        View view2 = this.openingHoursContentView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openingHoursContentView");
        }
        TextView view3 = (TextView) view2.findViewById(AppResources4.Ids.opening_hours);
        Intrinsics.checkNotNullExpressionValue(view3, "openingHoursContentView.opening_hours");
        view3.setText(HtmlTextUtil.toSpannedText(openingHours));
        CardBottomSheetDialog cardBottomSheetDialog = this.openingHoursCard;
        if (cardBottomSheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openingHoursCard");
        }
        CardBottomSheetDialog.showDialog$default(cardBottomSheetDialog, null, 1, null);
    }

    @Override // dark.ScreenHost
    public boolean isDisabled() {
        if (this.openingHoursContentView != null) {
            CardBottomSheetDialog cardBottomSheetDialog = this.openingHoursCard;
            if (cardBottomSheetDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openingHoursCard");
            }
            if (cardBottomSheetDialog.isDialogShowing()) {
                CardBottomSheetDialog cardBottomSheetDialog2 = this.openingHoursCard;
                if (cardBottomSheetDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("openingHoursCard");
                }
                CardBottomSheetDialog.dismissDialog$default(cardBottomSheetDialog2, null, 1, null);
                return true;
            }
        }
        return false;
    }
}
