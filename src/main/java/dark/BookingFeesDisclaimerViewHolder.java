/*
 * Binds the disclaimer row: it shows the given text, or for null it resets the text and hides the
 * whole row.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class BookingFeesDisclaimerViewHolder extends RecyclerView.ViewHolder {
    private final View rootView;

    public BookingFeesDisclaimerViewHolder(View view) {
        super(view);
        this.rootView = view;
    }

    public final void bind(String str) {
        if (str != null) {
            TextView textView = (TextView) this.rootView.findViewById(R.id.disclaimerTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "view.disclaimerTextView");
            textView.setText(str);
            // Setting VISIBLE matters here because a recycled holder may have been hidden by an
            // earlier null bind.
            this.rootView.setVisibility(0);
            return;
        }
        bindEmptyDisclaimer();
    }

    private final void bindEmptyDisclaimer() {
        TextView textView = (TextView) this.rootView.findViewById(R.id.disclaimerTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "view.disclaimerTextView");
        textView.setText(ActivityUtils.emptyString(StringCompanionObject.INSTANCE));
        // GONE, not INVISIBLE, so an absent disclaimer leaves no blank space at the end of the
        // list.
        this.rootView.setVisibility(8);
    }
}
