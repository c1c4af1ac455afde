/*
 * Gives typed access to the rejectable-file layout. The layout holds action buttons, a divider, a
 * nested info section, a scrollable rejection-reasons area and two text views. inflate creates the
 * tree and calls bind, which resolves nine children by ID in a fixed order. It wraps the info
 * container in its own InfoBinding and passes everything to the private constructor. All fields
 * are final, so a binding always refers to the one tree it was built from. The first missing child
 * aborts bind with a NullPointerException naming that ID.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class RejectableItemBinding implements ViewBinding {
    public final LinearLayout actions;

    public final Button deleteBtn;

    public final View divider1;

    /**
     * Nested binding built by InfoBinding.bind from the infoContainer view, so the info section's
     * children are reached through it rather than through fields here.
     */
    public final InfoBinding infoContainer;

    /**
     * The scroll container for rejection reasons. rejectionReasonsViewGroup is looked up
     * separately and is also a required child.
     */
    public final NestedScrollView rejectionReasonsContainer;

    public final LinearLayout rejectionReasonsViewGroup;

    /**
     * Root of the bound tree. It must be a LinearLayout, because bind casts the passed view to
     * one.
     */
    private final LinearLayout rootView;

    public final Button resubmitBtn;

    public final TextView submissionSubtitle;

    public final TextView submissionTitle;

    private RejectableItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, Button button, View view, InfoBinding infoBinding, NestedScrollView bottomSheetContainer, LinearLayout linearLayout3, Button button2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.actions = linearLayout2;
        this.deleteBtn = button;
        this.divider1 = view;
        this.infoContainer = infoBinding;
        this.rejectionReasonsContainer = bottomSheetContainer;
        this.rejectionReasonsViewGroup = linearLayout3;
        this.resubmitBtn = button2;
        this.submissionSubtitle = textView;
        this.submissionTitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RejectableItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RejectableItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root. When z is true, the root
        // is added to viewGroup afterwards, which then must not be null.
        View inflate = layoutInflater.inflate(R.layout.layout_rejectable_file_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Nine lookups nest in order: actions, deleteBtn, divider1, infoContainer,
     * rejectionReasonsContainer, rejectionReasonsViewGroup, resubmitBtn, submissionSubtitle,
     * submissionTitle. Only the first missing one is reported. For example, if resubmitBtn is
     * missing, the message names resubmitBtn and neither text view is looked up.
     */
    public static RejectableItemBinding bind(View view) {
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(id.idi.ekyc.R.id.actions);
        if (linearLayout != null) {
            Button button = (Button) view.findViewById(R.id.deleteBtn);
            if (button != null) {
                View findViewById = view.findViewById(com.obvaria.driver.car.R.id.divider1);
                if (findViewById != null) {
                    View findViewById2 = view.findViewById(R.id.infoContainer);
                    if (findViewById2 != null) {
                        // Runs only after infoContainer was found, so InfoBinding.bind never
                        // receives null from this call.
                        InfoBinding bind = InfoBinding.bind(findViewById2);
                        NestedScrollView bottomSheetContainer = (NestedScrollView) view.findViewById(R.id.rejectionReasonsContainer);
                        if (bottomSheetContainer != null) {
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.rejectionReasonsViewGroup);
                            if (linearLayout2 != null) {
                                Button button2 = (Button) view.findViewById(R.id.resubmitBtn);
                                if (button2 != null) {
                                    TextView textView = (TextView) view.findViewById(R.id.submissionSubtitle);
                                    if (textView != null) {
                                        TextView textView2 = (TextView) view.findViewById(R.id.submissionTitle);
                                        if (textView2 != null) {
                                            // The order of arguments here must match the
                                            // constructor's parameter order. Both buttons and both
                                            // text views share types, so swapping them would still
                                            // compile but bind the wrong views.
                                            return new RejectableItemBinding((LinearLayout) view, linearLayout, button, findViewById, bind, bottomSheetContainer, linearLayout2, button2, textView, textView2);
                                        }
                                        str = "submissionTitle";
                                    } else {
                                        str = "submissionSubtitle";
                                    }
                                } else {
                                    str = "resubmitBtn";
                                }
                            } else {
                                str = "rejectionReasonsViewGroup";
                            }
                        } else {
                            str = "rejectionReasonsContainer";
                        }
                    } else {
                        str = "infoContainer";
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
        // Reached only through an else branch, so str is always set to the missing ID's name
        // before the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
