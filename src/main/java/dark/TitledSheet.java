/*
 * Shows a titled sheet through a DialogController. The constructor inflates the titled-sheet
 * layout against the given parent, hands it to the controller and sets the title text. show and
 * dismiss forward their callbacks, and their $default helpers substitute a shared callback object
 * when bit 1 of the mask is set.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TitledSheet {
    private DialogController sheet;

    public TitledSheet(ViewGroup view, String title) {
        View dialogView = ViewUtils3.inflate(view, AppResourceIds.LayoutIds.layoutTitledSheet, view, false);
        this.sheet = new DialogController(view, dialogView, false, 4, null);
        View findViewById = dialogView.findViewById(AppResourceIds.ViewIds.viewFrame);
        Intrinsics.checkNotNullExpressionValue(findViewById, "contentView.findViewById<TextView>(R.id.title)");
        ((TextView) findViewById).setText(title);
    }

    public final boolean isShowing() {
        return this.sheet.isShowing();
    }

    public static void dismiss$default(TitledSheet titledSheet, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            // Falls back to EmptyCallback.INSTANCE rather than null, unlike the $default helpers
            // in DismissibleCard and SheetController.
            function0 = EmptyCallback.INSTANCE;
        }
        titledSheet.dismiss(function0);
    }

    public final void dismiss(Function0<Unit> callback) {
        this.sheet.dismiss(callback);
    }

    public static void show$default(TitledSheet titledSheet, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            // Falls back to the no-op EmptyDismissCallback rather than null.
            function0 = EmptyDismissCallback.INSTANCE;
        }
        titledSheet.show(function0);
    }

    public final void show(Function0<Unit> callback) {
        this.sheet.show(callback);
    }
}
