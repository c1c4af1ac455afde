/*
 * Wraps an inflated disclaimer layout whose root is itself the text view. bind casts that one root
 * view into both fields, and inflate reads the layout with no parent before handing it to bind.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for disclaimer_item.xml: one payment disclaimer's text. */
public final class DisclaimerItemBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView bookingDisclaimerText;

    private DisclaimerItemBinding(TextView rootView, TextView bookingDisclaimerText) {
        this.rootView = rootView;
        this.bookingDisclaimerText = bookingDisclaimerText;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DisclaimerItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.disclaimer_item, null, false));
    }

    public static DisclaimerItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        return new DisclaimerItemBinding((TextView) rootView, (TextView) rootView);
    }
}
