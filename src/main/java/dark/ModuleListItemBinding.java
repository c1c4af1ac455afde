/*
 * View binding for a module list row. bind looks up the arrow image, inner container, ribbon,
 * thumbnail container, status text, title text and divider under a given root. inflate creates
 * that root from a layout and then binds it. Lookups run in a fixed order and stop at the first
 * missing view, throwing a NullPointerException that names it. The thumbnail view is wrapped in
 * its own HistoryItemBinding, and the root is cast to ConstraintLayout and returned by getRoot.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleListItemBinding implements ViewBinding {
    public final ImageView imgViewModuleItemOpenArrow;
    public final ConstraintLayout moduleListItemContainer;
    public final NewRibbonView ribbonNewModuleItem;
    public final HistoryItemBinding thumbnailContainer;
    public final TextView tvModuleItemStatus;
    public final TextView tvModuleItemTitle;
    public final View viewModuleItemDivider;
    private final ConstraintLayout root;

    /**
     * Each nested check continues only when the previous lookup found a view, and str records the
     * name of the first one missing. For example, a row without the title text throws "Missing
     * required view with ID: tvModuleItemTitle".
     */
    public static ModuleListItemBinding bind(View view) {
        ImageView imgViewModuleItemOpenArrow = (ImageView) view.findViewById(2131363323);
        String str;
        if (imgViewModuleItemOpenArrow != null) {
            ConstraintLayout moduleListItemContainer = (ConstraintLayout) view.findViewById(2131363824);
            if (moduleListItemContainer != null) {
                NewRibbonView ribbonNewModuleItem = (NewRibbonView) view.findViewById(2131364531);
                if (ribbonNewModuleItem != null) {
                    View thumbnailContainer = view.findViewById(2131365238);
                    if (thumbnailContainer != null) {
                        // The thumbnail view is wrapped only after it was found, so the
                        // sub-binding always receives a non-null view.
                        HistoryItemBinding historyItemBinding = HistoryItemBinding.bind(thumbnailContainer);
                        TextView tvModuleItemStatus = (TextView) view.findViewById(2131365446);
                        if (tvModuleItemStatus != null) {
                            TextView tvModuleItemTitle = (TextView) view.findViewById(2131365447);
                            if (tvModuleItemTitle != null) {
                                View viewModuleItemDivider = view.findViewById(2131365667);
                                if (viewModuleItemDivider != null) {
                                    // The root cast is unchecked, so bind throws
                                    // ClassCastException when the given view is not a
                                    // ConstraintLayout.
                                    return new ModuleListItemBinding((ConstraintLayout) view, imgViewModuleItemOpenArrow, moduleListItemContainer, ribbonNewModuleItem, historyItemBinding, tvModuleItemStatus, tvModuleItemTitle, viewModuleItemDivider);
                                }
                                str = "viewModuleItemDivider";
                            } else {
                                str = "tvModuleItemTitle";
                            }
                        } else {
                            str = "tvModuleItemStatus";
                        }
                    } else {
                        str = "thumbnailContainer";
                    }
                } else {
                    str = "ribbonNewModuleItem";
                }
            } else {
                str = "moduleListItemContainer";
            }
        } else {
            str = "imgViewModuleItemOpenArrow";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return getRootContainer();
    }

    public ConstraintLayout getRootContainer() {
        return this.root;
    }

    private ModuleListItemBinding(ConstraintLayout containerView, ImageView imageView, ConstraintLayout containerView2, NewRibbonView ribbonBadgeView, HistoryItemBinding historyItemBinding, TextView textView, TextView textView2, View view) {
        this.root = containerView;
        this.imgViewModuleItemOpenArrow = imageView;
        this.moduleListItemContainer = containerView2;
        this.ribbonNewModuleItem = ribbonBadgeView;
        this.thumbnailContainer = historyItemBinding;
        this.tvModuleItemStatus = textView;
        this.tvModuleItemTitle = textView2;
        this.viewModuleItemDivider = view;
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout params. The view is
     * then added by hand when z is true, and bind runs either way. With z true, viewGroup must be
     * non-null.
     */
    public static ModuleListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558945, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
