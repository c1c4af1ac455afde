package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The drop-off screen's call options: each row is a number to call, handed on as it is shown,
 * and a chat action; the sheet closes first.
 */
public final class CallOptionsSheet {
    private final CardBottomSheetDialog dialog;

    public CallOptionsSheet(Context context, final Function1<? super String, Unit> onNumberSelected,
            final Function0<Unit> onChat) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.sheet_call_options, null);
        this.dialog = new CardBottomSheetDialog(context, contentView);
        for (int id : new int[] {R.id.call_option_one, R.id.call_option_two}) {
            final TextView option = contentView.findViewById(id);
            option.setOnClickListener(v -> dialog.dismissDialog(() -> onNumberSelected.invoke(option.getText().toString())));
        }
        contentView.findViewById(R.id.contactChat).setOnClickListener(v -> dialog.dismissDialog(onChat));
    }

    public final void show() {
        CardBottomSheetDialog.showDialog$default(this.dialog, null, 1, null);
    }
}
