/*
 * Typed holder for the views of a placeholder layout whose root is a LinearLayout. bind looks up
 * each required child by a fixed resource id inside the given root and, if all are present, builds
 * the holder through the private constructor. The separator child is wrapped in its own
 * PlainRootBinding. A missing child ends binding with a NullPointerException that names it.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class DriverDocumentsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot and getRootLayout both return it.
     */
    private final LinearLayout rootView;

    public final ShimmerView2 shimmerModuleDescription1;

    public final ShimmerView2 shimmerModuleDescription2;

    public final ShimmerView2 shimmerModuleItemContent1;

    public final ShimmerView2 shimmerModuleItemContent2;

    public final ShimmerView2 shimmerModuleItemContent3;

    public final ShimmerView2 shimmerModuleItemThumbnail;

    public final ShimmerView2 shimmerModuleListHeader;

    public final ShimmerView2 shimmerModuleTitle;

    /**
     * Holds a binding for the separator child rather than the view itself.
     */
    public final PlainRootBinding shimmerSeparator;

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }

    /**
     * Private, so instances come only from bind, which checks every child view before calling it.
     */
    private DriverDocumentsBinding(LinearLayout rootView, ShimmerView2 shimmerModuleDescription1, ShimmerView2 shimmerModuleDescription2, ShimmerView2 shimmerModuleItemContent1, ShimmerView2 shimmerModuleItemContent2, ShimmerView2 shimmerModuleItemContent3, ShimmerView2 shimmerModuleItemThumbnail, ShimmerView2 shimmerModuleListHeader, ShimmerView2 shimmerModuleTitle, PlainRootBinding shimmerSeparator) {
        this.rootView = rootView;
        this.shimmerModuleDescription1 = shimmerModuleDescription1;
        this.shimmerModuleDescription2 = shimmerModuleDescription2;
        this.shimmerModuleItemContent1 = shimmerModuleItemContent1;
        this.shimmerModuleItemContent2 = shimmerModuleItemContent2;
        this.shimmerModuleItemContent3 = shimmerModuleItemContent3;
        this.shimmerModuleItemThumbnail = shimmerModuleItemThumbnail;
        this.shimmerModuleListHeader = shimmerModuleListHeader;
        this.shimmerModuleTitle = shimmerModuleTitle;
        this.shimmerSeparator = shimmerSeparator;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Each lookup nests inside the success of the one before it, so lookups run in field order and
     * the first absent view stops the chain. The error names only that view, even if later ones
     * are missing too. The root is cast to LinearLayout, which throws ClassCastException for any
     * other view type.
     */
    public static DriverDocumentsBinding bind(View view) {
        // Set by whichever branch fails to the name of the missing child, for the error message.
        String missingId;
        ShimmerView2 shimmerModuleDescription1 = (ShimmerView2)view.findViewById(2131364771);
        if (shimmerModuleDescription1 != null) {
            ShimmerView2 shimmerModuleDescription2 = (ShimmerView2)view.findViewById(2131364772);
            if (shimmerModuleDescription2 != null) {
                ShimmerView2 shimmerModuleItemContent1 = (ShimmerView2)view.findViewById(2131364773);
                if (shimmerModuleItemContent1 != null) {
                    ShimmerView2 shimmerModuleItemContent2 = (ShimmerView2)view.findViewById(2131364774);
                    if (shimmerModuleItemContent2 != null) {
                        ShimmerView2 shimmerModuleItemContent3 = (ShimmerView2)view.findViewById(2131364775);
                        if (shimmerModuleItemContent3 != null) {
                            ShimmerView2 shimmerModuleItemThumbnail = (ShimmerView2)view.findViewById(2131364776);
                            if (shimmerModuleItemThumbnail != null) {
                                ShimmerView2 shimmerModuleListHeader = (ShimmerView2)view.findViewById(2131364778);
                                if (shimmerModuleListHeader != null) {
                                    ShimmerView2 shimmerModuleTitle = (ShimmerView2)view.findViewById(2131364779);
                                    if (shimmerModuleTitle != null) {
                                        // Looked up as a plain View because it is handed to
                                        // PlainRootBinding.bind instead of being stored directly.
                                        View separatorView = view.findViewById(2131364784);
                                        if (separatorView != null) {
                                            PlainRootBinding separator = PlainRootBinding.bind(separatorView);
                                            return new DriverDocumentsBinding((LinearLayout)view, shimmerModuleDescription1, shimmerModuleDescription2, shimmerModuleItemContent1, shimmerModuleItemContent2, shimmerModuleItemContent3, shimmerModuleItemThumbnail, shimmerModuleListHeader, shimmerModuleTitle, separator);
                                        }

                                        missingId = "shimmerSeparator";
                                    } else {
                                        missingId = "shimmerModuleTitle";
                                    }
                                } else {
                                    missingId = "shimmerModuleListHeader";
                                }
                            } else {
                                missingId = "shimmerModuleItemThumbnail";
                            }
                        } else {
                            missingId = "shimmerModuleItemContent3";
                        }
                    } else {
                        missingId = "shimmerModuleItemContent2";
                    }
                } else {
                    missingId = "shimmerModuleItemContent1";
                }
            } else {
                missingId = "shimmerModuleDescription2";
            }
        } else {
            missingId = "shimmerModuleDescription1";
        }

        // Reached only when a lookup fails. For example, a layout lacking the title child yields
        // "Missing required view with ID: shimmerModuleTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
