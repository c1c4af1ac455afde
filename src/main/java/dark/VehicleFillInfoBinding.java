/*
 * Gives typed access to the vehicle fill-info layout: an actions row, two buttons, a divider, and
 * three text views for submission title, subtitle and plate number. inflate creates the tree and
 * bind resolves each child by ID in a fixed order before the private constructor stores them in
 * final fields. Unlike the rejectable-item binding, this one holds no nested InfoBinding. The
 * first missing child ends bind with a NullPointerException naming its ID.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VehicleFillInfoBinding implements ViewBinding {
    public final LinearLayout actions;

    public final Button deleteBtn;

    public final View divider1;

    public final Button fillInfoButton;

    /**
     * Root of the bound tree. bind casts the passed view to ConstraintLayout, so the layout's root
     * must be one.
     */
    private final ConstraintLayout rootView;

    public final TextView submissionSubtitle;

    public final TextView submissionTitle;

    public final TextView vehiclePlateNumber;

    private VehicleFillInfoBinding(ConstraintLayout containerView, LinearLayout linearLayout, Button button, View view, Button button2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = containerView;
        this.actions = linearLayout;
        this.deleteBtn = button;
        this.divider1 = view;
        this.fillInfoButton = button2;
        this.submissionSubtitle = textView;
        this.submissionTitle = textView2;
        this.vehiclePlateNumber = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VehicleFillInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VehicleFillInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so LayoutInflater returns the root itself. A true z attaches it to
        // viewGroup on the next step, which then must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_vehicle_missing_fill_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Seven lookups nest in order: actions, deleteBtn, divider1, fillInfoButton,
     * submissionSubtitle, submissionTitle, vehiclePlateNumber. Only the first missing one is
     * reported. For example, if deleteBtn is absent, the message names deleteBtn even when later
     * views are also missing.
     */
    public static VehicleFillInfoBinding bind(View view) {
        String str;
        // The actions and divider1 IDs come from other R classes. The lookup succeeds only if the
        // inflated tree carries views with those ID values.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(id.idi.ekyc.R.id.actions);
        if (linearLayout != null) {
            Button button = (Button) view.findViewById(R.id.deleteBtn);
            if (button != null) {
                View findViewById = view.findViewById(com.obvaria.driver.car.R.id.divider1);
                if (findViewById != null) {
                    Button button2 = (Button) view.findViewById(R.id.fillInfoButton);
                    if (button2 != null) {
                        TextView textView = (TextView) view.findViewById(R.id.submissionSubtitle);
                        if (textView != null) {
                            TextView textView2 = (TextView) view.findViewById(R.id.submissionTitle);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) view.findViewById(R.id.vehiclePlateNumber);
                                if (textView3 != null) {
                                    // The argument order must match the constructor. The two
                                    // Buttons and three TextViews share types, so a swap would
                                    // compile but bind the wrong views.
                                    return new VehicleFillInfoBinding((ConstraintLayout) view, linearLayout, button, findViewById, button2, textView, textView2, textView3);
                                }
                                str = "vehiclePlateNumber";
                            } else {
                                str = "submissionTitle";
                            }
                        } else {
                            str = "submissionSubtitle";
                        }
                    } else {
                        str = "fillInfoButton";
                    }
                } else {
                    str = "divider1";
                }
            } else {
                str = "deleteBtn";
            }
        } else {
            str = "actions";
        }
        // Reached only through an else branch, so str always holds the missing ID's name here.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
