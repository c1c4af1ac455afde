/*
 * Wraps a Material bottom-sheet dialog that shows a caller-supplied view inside the dialog_card
 * layout with a close button. The constructor builds the layout, takes the sheet's behavior and
 * makes it skip the collapsed state; showDialog expands the sheet once it appears. showDialog and
 * dismissDialog both return early while an Activity context is finishing, and run their callback
 * at once when the dialog is already in the requested state. Each dismiss listener clears itself
 * after firing, so a dismissal callback runs at most once.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CardBottomSheetDialog {
    private Function0<Unit> onDismissCallback;
    private final Context context;
    private final BottomSheetBehavior<View> behavior;
    private final BottomSheetDialog dialog;

    public CardBottomSheetDialog(Context context, View view) {
        this.context = context;
        this.dialog = new BottomSheetDialog(this.context);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup dialogContainer = (ViewGroup) this.dialog.findViewById(android.R.id.content);

        // With attachToRoot false the card takes layout params from the content view but is not
        // attached here; setContentView attaches it below.
        View dialogCardView = inflater.inflate(R.layout.dialog_card, dialogContainer, false);
        ViewGroup contentContainer = (ViewGroup) dialogCardView.findViewById(R.id.contentContainer);
        contentContainer.addView(view);

        setupCloseButton(dialogCardView);

        this.dialog.setContentView(dialogCardView);

        this.dialog.setOnCancelListener(CardDialogCancelListener.INSTANCE);

        // Looked up after setContentView, so the sheet container already holds the card.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(this.dialog.findViewById(R.id.design_bottom_sheet));
        this.behavior = bottomSheetBehavior;

        // With collapsed skipped, dragging the sheet down hides it instead of stopping at a peek
        // height.
        this.behavior.setSkipCollapsed(true);
    }

    public static final BottomSheetDialog getDialog(CardBottomSheetDialog sheet) {
        return sheet.dialog;
    }

    public static final void expand(CardBottomSheetDialog sheet) {
        sheet.expandSheet();
    }

    public final Function0<Unit> getOnDismissCallback() {
        return this.onDismissCallback;
    }

    /**
     * The listener runs the stored callback and then removes itself, so it covers only the next
     * dismissal; a dismissDialog call replaces it with its own listener.
     */
    public final void setOnDismissCallback(Function0<Unit> callback) {
        this.onDismissCallback = callback;
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                Function0<Unit> onDismissCallback = CardBottomSheetDialog.this.getOnDismissCallback();
                if (onDismissCallback != null) {
                    onDismissCallback.invoke();
                }
                CardBottomSheetDialog.getDialog(CardBottomSheetDialog.this).setOnDismissListener(null);
            }
        });
    }

    private final void setupCloseButton(View dialogCard) {
        ImageView closeButton = (ImageView) dialogCard.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CardBottomSheetDialog sheet = CardBottomSheetDialog.this;
                // Routing through dismissDialog installs a listener that runs the stored callback,
                // so the close button triggers it just as a plain dismissal would.
                sheet.dismissDialog(sheet.getOnDismissCallback());
            }
        });
    }


    // Bit 0 of the mask marks the callback argument as omitted.
    public static void showDialog$default(CardBottomSheetDialog sheet, Function0 onShown, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onShown = null;
        }
        sheet.showDialog(onShown);
    }


    public final void showDialog(Function0<Unit> onShown) {
        // While the hosting Activity is finishing, nothing is shown and onShown is never called.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // Already visible: onShown runs directly and show is not called again.
        if (isDialogShowing()) {
            if (onShown != null) {
                onShown.invoke();
                return;
            }
            return;
        }
        // Expansion happens in the show listener, once the dialog is on screen, and before onShown
        // runs.
        this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                CardBottomSheetDialog.expand(CardBottomSheetDialog.this);
                Function0 callback = onShown;
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
        this.dialog.show();
    }

    private final void expandSheet() {
        // 3 is the expanded sheet state
        this.behavior.setState(3);
    }

    // Bit 0 of the mask marks the callback argument as omitted.
    public static void dismissDialog$default(CardBottomSheetDialog sheet, Function0 onDismissed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onDismissed = null;
        }
        sheet.dismissDialog(onDismissed);
    }

    public final void dismissDialog(Function0<Unit> onDismissed) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // Not showing: the callback runs at once, and any pending dismiss listener, including one
        // from setOnDismissCallback, is cleared so it cannot fire on a later dismissal.
        if (!isDialogShowing()) {
            if (onDismissed != null) {
                onDismissed.invoke();
            }
            this.dialog.setOnDismissListener(null);
            return;
        }
        // This one-shot listener replaces any earlier one, then clears itself after invoking
        // onDismissed.
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                Function0 callback = onDismissed;
                if (callback != null) {
                    callback.invoke();
                }
                CardBottomSheetDialog.getDialog(CardBottomSheetDialog.this).setOnDismissListener(null);
            }
        });
        this.dialog.dismiss();
    }

    public final boolean isDialogShowing() {
        return this.dialog.isShowing();
    }

    public final <T extends View> T findViewById(int id) {
        View view = this.dialog.findViewById(id);
        // A missing id throws NullPointerException; the unchecked cast to T means a wrong view
        // type fails only where the caller uses the result.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        return (T) view;
    }
}
