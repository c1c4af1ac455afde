/*
 * Builds a bottom-sheet prompt from the token_sync_prompt layout with a title, a description and
 * one button, and lets callers show or hide it. The constructor inflates the layout, wraps it in a
 * CardBottomSheetDialog, wires the button to dismiss the sheet with onDismiss, registers callback
 * as the sheet's dismiss callback, then finds the text views and fills them. One sheet and button
 * serve every show and hide call.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PromptView {
    private Function0<Unit> callback;
    private Button actionButton;

    private final String buttonText;
    private final String descriptionText;
    private TextView description;
    private CardBottomSheetDialog sheet;
    private final String titleText;
    private TextView title;

    public PromptView(Context context, String titleText, String descriptionText, String buttonText, final Function0<Unit> onDismiss, Function0<Unit> callback) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
        // With a null parent, the inflater does not apply the root's layout attributes from a
        // container.
        View contentView = LayoutInflater.from(context).inflate(R.layout.token_sync_prompt, null);
        View findViewById = contentView.findViewById(com.google.android.libraries.navigation.R.id.button);
        // Throws during construction if the layout has no view with this id, instead of failing
        // later at setText.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "contentView.findViewById(R.id.button)");
        this.actionButton = (Button) findViewById;
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        this.sheet = new CardBottomSheetDialog(context, contentView);
        // onDismiss is captured here once; setCallback later changes only the sheet's dismiss
        // callback, not what this button passes.
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheet.dismissDialog(onDismiss);
            }
        });
        // Order matters: the sheet must exist before setCallback uses it, and bindViews must set
        // title and description before bindText reads them.
        setCallback(callback);
        bindViews(contentView);
        bindText();
    }

    /**
     * Also usable after construction to swap the dismiss callback on the existing sheet.
     */
    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
        this.sheet.setOnDismissCallback(this.callback);
    }

    private final void bindText() {
        TextView titleView = this.title;
        // Reached only if bindViews received a null view; it then throws naming the missing
        // property.
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        titleView.setText(this.titleText);
        TextView descriptionView = this.description;
        if (descriptionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
        }
        descriptionView.setText(this.descriptionText);
        this.actionButton.setText(this.buttonText);
    }

    private final void bindViews(View view) {
        if (view != null) {
            View findViewById = view.findViewById(id.idi.ekyc.R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "it.findViewById(R.id.title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(com.obvaria.driver.car.R.id.description);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "it.findViewById(R.id.description)");
            this.description = (TextView) findViewById2;
        }
    }

    public final void show() {
        CardBottomSheetDialog.showDialog$default(this.sheet, null, 1, null);
    }

    public final void hide() {
        // Dismisses only while showing, so hiding a hidden prompt does nothing; it relies on the
        // dialog's default dismiss argument, not onDismiss.
        if (isShowing()) {
            CardBottomSheetDialog.dismissDialog$default(this.sheet, null, 1, null);
        }
    }

    public final boolean isShowing() {
        return this.sheet.isDialogShowing();
    }
}
