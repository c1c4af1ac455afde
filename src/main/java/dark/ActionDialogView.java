/*
 * Builds a bottom-sheet card dialog from an inflated layout that shows an optional illustration, a
 * title, a message and an optional action text, then wraps it in show, dismiss and isShowing
 * calls. The Kotlin-style default constructor fills omitted arguments from a bitmask before it
 * delegates to the full constructor. A dismissal always ends in the dismiss handler, and an action
 * tap does too when no action handler is given. Omitting that handler gives a shared do-nothing
 * instance.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionDialogView {
    private CardBottomSheetDialog dialog;

    /**
     * Bitmask flags the omitted arguments: bit 2 nulls the illustration, 16 the action text and 32
     * the action handler, and 64 swaps in the shared do-nothing dismiss handler. For example, i =
     * 112 (16 + 32 + 64) gives a dialog with no action row whose dismissal does nothing.
     */
    public ActionDialogView(Context context, Integer num, String str, String str2, String str3, Function1 function1, Function1 function12, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : num, str, str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : function1, (i & 64) != 0 ? (Function1) ActionDialogViewDefaultCallback.INSTANCE : function12);
    }

    public static void setPrimaryAction$default(ActionDialogView actionDialogView, Function0 function0, int i, Object obj) {
        // Bit 1 set means the caller gave no action, so the shared no-op action is passed instead.
        if ((i & 1) != 0) {
            function0 = ActionDialogViewNoOpAction.INSTANCE;
        }
        actionDialogView.setPrimaryAction(function0);
    }

    public ActionDialogView(Context context, Integer num, String str, String str2, String str3, final Function1<? super ActionDialogView, Unit> function1, final Function1<? super ActionDialogView, Unit> function12) {
        // Inflated with a null parent, so no parent layout params apply; the view becomes the
        // card's content once it is bound.
        View inflate = LayoutInflater.from(context).inflate(2131559296, null);
        ImageView imageView = (ImageView) inflate.findViewById(2131363253);
        TextView textView = (TextView) inflate.findViewById(id.idi.ekyc.R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(id.idi.ekyc.R.id.message);
        TextView textView3 = (TextView) inflate.findViewById(2131361855);
        if (num != null) {
            imageView.setImageResource(num.intValue());
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, "illustrationView");
            // A null resource id hides the illustration as GONE, so it takes no space in the
            // layout.
            imageView.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setText(str);
        Intrinsics.checkNotNullExpressionValue(textView2, "messageView");
        textView2.setText(str2);
        // The action row appears only when there is a text; without one it is hidden and gets no
        // click listener.
        if (str3 != null) {
            Intrinsics.checkNotNullExpressionValue(textView3, "actionTextView");
            textView3.setText(str3);
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1 onActionClick = function1;
                    // An explicit action handler wins; only when it is null does a tap fall
                    // through to the dismiss handler, with this wrapper as the argument.
                    if (onActionClick != null) {
                        onActionClick.invoke(ActionDialogView.this);
                    } else {
                        function12.invoke(ActionDialogView.this);
                    }
                }
            });
        } else {
            Intrinsics.checkNotNullExpressionValue(textView3, "actionTextView");
            textView3.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(inflate, "contentView");
        // The dialog is created only after every view is bound, and it is the only state the later
        // methods use.
        this.dialog = new CardBottomSheetDialog(context, inflate);
        final class DismissCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onDismiss();
                return Unit.INSTANCE;
            }

            public final void onDismiss() {
                function12.invoke(ActionDialogView.this);
            }

            DismissCallback() {
                super(0);
            }
        }
        // Every dismissal of the card reports back through the dismiss handler, with this wrapper
        // as the argument.
        this.dialog.setOnDismissCallback(new DismissCallback());
    }

    public final void setPrimaryAction(Function0<Unit> function0) {
        // Passes the given action to dismissDialog, so calling this closes the dialog.
        this.dialog.dismissDialog(function0);
    }

    public final void show() {
        CardBottomSheetDialog.showDialog$default(this.dialog, null, 1, null);
    }

    public final void dismiss() {
        CardBottomSheetDialog.dismissDialog$default(this.dialog, null, 1, null);
    }

    public final boolean isShowing() {
        return this.dialog.isDialogShowing();
    }
}
