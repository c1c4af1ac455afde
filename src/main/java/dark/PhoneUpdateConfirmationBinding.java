/*
 * Wraps one inflated confirmation screen so callers reach its ten child views through typed final
 * fields instead of repeated lookups. inflate turns the layout resource into a view tree, attaches
 * it to a parent only when asked, and hands the tree to bind. bind looks up each child by ID in a
 * fixed order, throws on the first one that is absent, and otherwise passes the root and every
 * child to the private constructor. Because the constructor is private, instances only come from
 * inflate or bind, and no field changes after that.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhoneUpdateConfirmationBinding implements ViewBinding {
    public final LinearLayout actionContainer;
    public final LoadingButton btnCancel;
    public final LoadingButton btnConfirm;
    public final AppCompatImageView illustration;
    public final LinearLayout phoneNumberUsagesContainer;
    public final TextView phoneNumberUsagesTitle;
    public final LinearLayout phoneUpdateNotesContainer;
    public final TextView phoneUpdateNotesTitle;
    public final TextView rekponPhoneUpdate;
    /**
     * Kept private and exposed twice: getRootBinding returns it typed as ConstraintLayout, while
     * getRoot returns it as a plain View to satisfy ViewBinding.
     */
    private final ConstraintLayout root;
    public final TextView title;

    @Override
    public View getRoot() {
        // Delegates to getRootBinding, so both accessors always return the same root object.
        return getRootBinding();
    }

    /**
     * The argument order must match the single call in bind. Two arguments are LoadingButtons and
     * four are TextViews, so swapping same-typed arguments would still compile but would wire the
     * wrong view into a field.
     */
    private PhoneUpdateConfirmationBinding(ConstraintLayout containerView, LinearLayout linearLayout, LoadingButton loadingButton, LoadingButton loadingButton2, AppCompatImageView iconView, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4) {
        this.root = containerView;
        this.actionContainer = linearLayout;
        this.btnCancel = loadingButton;
        this.btnConfirm = loadingButton2;
        this.illustration = iconView;
        this.phoneNumberUsagesContainer = linearLayout2;
        this.phoneNumberUsagesTitle = textView;
        this.phoneUpdateNotesContainer = linearLayout3;
        this.phoneUpdateNotesTitle = textView2;
        this.rekponPhoneUpdate = textView3;
        this.title = textView4;
    }

    public ConstraintLayout getRootBinding() {
        return this.root;
    }

    public static PhoneUpdateConfirmationBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attach flag, so the root gets no parent-generated layout params
        // and stays detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static PhoneUpdateConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes false even when z is true: the parent is still used to build the root's layout
        // params, and the explicit addView below does the attaching. When z is true, viewGroup
        // must be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(2131559350, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * findViewById searches the given view and all of its descendants. The root itself is cast to
     * ConstraintLayout only when building the result, so a root of another type fails with
     * ClassCastException after all ten lookups succeed.
     */
    public static PhoneUpdateConfirmationBinding bind(View view) {
        String str;
        // Each lookup runs only if every earlier one succeeded, so the order of these checks
        // decides which name is reported. If both actionContainer and title are absent, only
        // "actionContainer" appears in the exception.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131361859);
        if (linearLayout != null) {
            LoadingButton loadingButton = (LoadingButton) view.findViewById(2131362121);
            if (loadingButton != null) {
                LoadingButton loadingButton2 = (LoadingButton) view.findViewById(2131362123);
                if (loadingButton2 != null) {
                    AppCompatImageView iconView = (AppCompatImageView) view.findViewById(2131363253);
                    if (iconView != null) {
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131364233);
                        if (linearLayout2 != null) {
                            TextView textView = (TextView) view.findViewById(2131364234);
                            if (textView != null) {
                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(2131364236);
                                if (linearLayout3 != null) {
                                    TextView textView2 = (TextView) view.findViewById(2131364237);
                                    if (textView2 != null) {
                                        TextView textView3 = (TextView) view.findViewById(2131364465);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) view.findViewById(R.id.title);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views, so no field of a built binding is
                                                // ever null.
                                                return new PhoneUpdateConfirmationBinding((ConstraintLayout) view, linearLayout, loadingButton, loadingButton2, iconView, linearLayout2, textView, linearLayout3, textView2, textView3, textView4);
                                            }
                                            str = "title";
                                        } else {
                                            str = "rekponPhoneUpdate";
                                        }
                                    } else {
                                        str = "phoneUpdateNotesTitle";
                                    }
                                } else {
                                    str = "phoneUpdateNotesContainer";
                                }
                            } else {
                                str = "phoneNumberUsagesTitle";
                            }
                        } else {
                            str = "phoneNumberUsagesContainer";
                        }
                    } else {
                        str = "illustration";
                    }
                } else {
                    str = "btnConfirm";
                }
            } else {
                str = "btnCancel";
            }
        } else {
            str = "actionContainer";
        }
        // Every failing branch falls through to here with str set to the field name of the first
        // missing view. For example, an absent confirm button gives "Missing required view with
        // ID: btnConfirm".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
