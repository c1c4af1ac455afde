/*
 * A dialog whose content and key handling are run by an AlertController, with a builder that
 * collects settings in AlertController.AlertParams and applies them on create. The builder themes
 * its context with the resolved dialog theme. create builds the dialog from that context, copies
 * the params into the dialog's controller and sets cancel, dismiss and key behaviour. The
 * controller is set up in onCreate, sees key events first, and mirrors title changes. Both the
 * builder and the dialog constructor pass theme ids through resolveDialogTheme.
 */
package dark;

import androidx.appcompat.app.AlertController;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatDialog;

public class ThemedAlertDialog extends AppCompatDialog implements DialogInterface {
    /**
     * Created in the constructor from the dialog's own context and window; the builder fills it
     * through params.apply, and onCreate, the key handlers, setTitle, getButton and getListView
     * all delegate to it.
     */
    final AlertController alertController;

    public static class ThemedAlertDialogBuilder {
        private final AlertController.AlertParams params;
        /**
         * Kept as passed in, not resolved; create hands it to the dialog constructor, which
         * resolves it again against the already themed params context, so a 0 here is looked up
         * once more through that context's theme.
         */
        private final int themeResId;

        public ThemedAlertDialogBuilder(Context context) {
            // Passes the resolved default theme on as themeResId, so a builder made this way
            // stores the looked-up id rather than 0.
            this(context, ThemedAlertDialog.resolveDialogTheme(context, 0));
        }

        public ThemedAlertDialogBuilder(Context context, int themeResId) {
            this.params = new AlertController.AlertParams(new ContextThemeWrapper(context, ThemedAlertDialog.resolveDialogTheme(context, themeResId)));
            this.themeResId = themeResId;
        }

        public Context getContext2() {
            return this.params.context;
        }

        public ThemedAlertDialogBuilder setTitle2(CharSequence charSequence) {
            this.params.title = charSequence;
            return this;
        }

        public ThemedAlertDialogBuilder setMessage(CharSequence charSequence) {
            this.params.message = charSequence;
            return this;
        }

        public ThemedAlertDialogBuilder setCustomView(View view) {
            this.params.customView = view;
            return this;
        }

        public ThemedAlertDialogBuilder setTitle3(int i) {
            // Resolves the string through the themed params context; an unknown id makes getText
            // throw instead of leaving the title unset.
            this.params.title = this.params.context.getText(i);
            return this;
        }

        public ThemedAlertDialogBuilder setMessage(int i) {
            this.params.message = this.params.context.getText(i);
            return this;
        }

        public ThemedAlertDialogBuilder setIcon(Drawable drawable) {
            this.params.icon = drawable;
            return this;
        }

        public ThemedAlertDialogBuilder setPositiveButton(int i, OnClickListener onClickListener) {
            this.params.positiveButtonText = this.params.context.getText(i);
            this.params.positiveButtonListener = onClickListener;
            return this;
        }

        public ThemedAlertDialogBuilder setPositiveButton(CharSequence charSequence, OnClickListener onClickListener) {
            this.params.positiveButtonText = charSequence;
            this.params.positiveButtonListener = onClickListener;
            return this;
        }

        public ThemedAlertDialogBuilder setNegativeButton(int i, OnClickListener onClickListener) {
            this.params.negativeButtonText = this.params.context.getText(i);
            this.params.negativeButtonListener = onClickListener;
            return this;
        }

        public ThemedAlertDialogBuilder setNegativeButton(CharSequence charSequence, OnClickListener onClickListener) {
            this.params.negativeButtonText = charSequence;
            this.params.negativeButtonListener = onClickListener;
            return this;
        }

        public ThemedAlertDialogBuilder setCancelable(boolean z) {
            this.params.cancelable = z;
            return this;
        }

        public ThemedAlertDialogBuilder setOnDismissListener(OnDismissListener onDismissListener) {
            this.params.onDismissListener = onDismissListener;
            return this;
        }

        public ThemedAlertDialogBuilder setOnKeyListener(OnKeyListener onKeyListener) {
            this.params.onKeyListener = onKeyListener;
            return this;
        }

        public ThemedAlertDialogBuilder setAdapter(ListAdapter listAdapter, OnClickListener onClickListener) {
            this.params.adapter = listAdapter;
            this.params.onClickListener = onClickListener;
            return this;
        }

        public ThemedAlertDialogBuilder setSingleChoiceItems(CharSequence[] charSequenceArr, int i, OnClickListener onClickListener) {
            this.params.items = charSequenceArr;
            this.params.onClickListener = onClickListener;
            this.params.checkedItem = i;
            this.params.checked = true;
            return this;
        }

        public ThemedAlertDialogBuilder setSingleChoiceItems(ListAdapter listAdapter, int i, OnClickListener onClickListener) {
            this.params.adapter = listAdapter;
            this.params.onClickListener = onClickListener;
            this.params.checkedItem = i;
            this.params.checked = true;
            return this;
        }

        public ThemedAlertDialogBuilder setView(View view) {
            this.params.view = view;
            this.params.viewSpacingLeft = 0;
            this.params.viewSpacingSpecified = false;
            return this;
        }

        /**
         * Each call makes a new dialog from the same params, so settings changed on the builder
         * afterwards do not reach dialogs already created.
         */
        public ThemedAlertDialog create() {
            ThemedAlertDialog dialog = new ThemedAlertDialog(this.params.context, this.themeResId);
            this.params.apply(dialog.alertController);
            dialog.setCancelable(this.params.cancelable);
            // Touch-outside cancelling is only ever switched on here: with cancelable false this
            // step is skipped and the dialog keeps its own default.
            if (this.params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(this.params.onCancelListener);
            dialog.setOnDismissListener(this.params.onDismissListener);
            // Only a non-null key listener is installed; a null one leaves the dialog's key
            // handling untouched.
            if (this.params.onKeyListener != null) {
                dialog.setOnKeyListener(this.params.onKeyListener);
            }
            return dialog;
        }

        public ThemedAlertDialog show() {
            // show is create followed by dialog.show, so every show call builds and shows a
            // separate dialog.
            ThemedAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    protected ThemedAlertDialog(Context context, int i) {
        // super needs the resolved theme before the window exists; the controller is made
        // afterwards because it needs getContext and getWindow from the constructed dialog.
        super(context, resolveDialogTheme(context, i));
        this.alertController = new AlertController(getContext(), this, getWindow());
    }

    // A value with a package byte is already a resource id; otherwise use the theme's alert dialog style.
    static int resolveDialogTheme(Context context, int resid) {
        // The mask keeps the top byte: 0x7F010005 gives 0x7F, that is 127, so it is returned
        // unchanged; 0, or any value below 0x01000000, gives 0 and falls through to the attribute
        // lookup.
        if ((-16777216 & resid) >>> 24 >= 1) {
            return resid;
        }
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true the lookup follows references to the final value; if the attribute
        // is absent, resourceId stays at the new TypedValue's 0.
        context.getTheme().resolveAttribute(ResourceIds.AttrIds.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public Button getButton(int i) {
        return this.alertController.getButton(i);
    }

    public ListView getListView() {
        return this.alertController.getListView();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the controller sets up its views only once the dialog
        // itself has been created.
        this.alertController.setup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key first; only keys it does not consume reach the normal
        // dialog handling, and the same holds for onKeyUp.
        if (this.alertController.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.alertController.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // Sets the window title through super and the controller's title as well, so the two never
        // differ.
        super.setTitle(charSequence);
        this.alertController.setTitle(charSequence);
    }
}
