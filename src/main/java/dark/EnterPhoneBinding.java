/*
 * Turns the enter_phone layout into an object with typed references to its five named child views,
 * either by inflating the layout or by binding an existing view tree. Both inflate overloads end
 * in bind, which is the only path to the private constructor.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.enter_phone. The layout root must be a LinearLayout, because bind casts
 * to it.
 */
public final class EnterPhoneBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView enterPhoneDesc;
    public final TextView enterPhoneTitle;
    public final AsphaltPhoneInputView phoneNumberInputView;
    public final AppCompatImageView phoneUpdateIllustration;
    public final ActionButton submitPhoneNumber;

    /**
     * Reached only from bind after every lookup succeeded, so all public view fields are non-null.
     */
    private EnterPhoneBinding(final LinearLayout rootView, final TextView enterPhoneDesc, final TextView enterPhoneTitle, final AsphaltPhoneInputView phoneNumberInputView, final AppCompatImageView phoneUpdateIllustration, final ActionButton submitPhoneNumber) {
        this.rootView = rootView;
        this.enterPhoneDesc = enterPhoneDesc;
        this.enterPhoneTitle = enterPhoneTitle;
        this.phoneNumberInputView = phoneNumberInputView;
        this.phoneUpdateIllustration = phoneUpdateIllustration;
        this.submitPhoneNumber = submitPhoneNumber;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EnterPhoneBinding inflate(final LayoutInflater layoutInflater) {
        // No parent, so the root's XML layout parameters are not resolved against a container and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static EnterPhoneBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false even when b is true, then adds the view itself; b true
        // with a null viewGroup throws NullPointerException at addView.
        final View inflate = layoutInflater.inflate(R.layout.enter_phone, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each child in field order and stops at the first one that is missing. A root that
     * is not a LinearLayout throws ClassCastException.
     */
    public static EnterPhoneBinding bind(final View view) {
        // Holds the field name of the first lookup that returned null; it is used only for the
        // exception message.
        final String s;
        final TextView textView = (TextView)view.findViewById(R.id.enter_phone_desc);
        if (textView != null) {
            final TextView textView2 = (TextView)view.findViewById(R.id.enter_phone_title);
            if (textView2 != null) {
                final AsphaltPhoneInputView asphaltPhoneInputView = view.findViewById(R.id.phone_number_input_view);
                if (asphaltPhoneInputView != null) {
                    final AppCompatImageView iconView = view.findViewById(R.id.phone_update_illustration);
                    if (iconView != null) {
                        final ActionButton actionButton = view.findViewById(R.id.submit_phone_number);
                        if (actionButton != null) {
                            return new EnterPhoneBinding((LinearLayout)view, textView, textView2, asphaltPhoneInputView, iconView, actionButton);
                        }
                        s = "submitPhoneNumber";
                    }
                    else {
                        s = "phoneUpdateIllustration";
                    }
                }
                else {
                    s = "phoneNumberInputView";
                }
            }
            else {
                s = "enterPhoneTitle";
            }
        }
        else {
            s = "enterPhoneDesc";
        }
        // Example: if enter_phone_title is absent, the message is "Missing required view with ID:
        // enterPhoneTitle", whether or not later views are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
