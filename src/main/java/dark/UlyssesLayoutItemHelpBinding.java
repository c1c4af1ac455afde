/*
 * Binds one row of the help list: the constructor looks up the icon, customer name, sequence,
 * order number and issue button under the given root and keeps them. The only inflate method takes
 * three arguments and passes attachToParent straight to the inflater.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one order's row on the pooled order's help page (layout
 * ulysses_layout_item_help).
 */
public final class UlyssesLayoutItemHelpBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatImageView serviceIcon;
    public final TextView customerName;
    public final TextView orderSequence;
    public final TextView orderNumber;
    public final Button issueButton;

    /**
     * The lookups use findViewById without a check, so any id absent under rootView leaves its
     * field null.
     */
    private UlyssesLayoutItemHelpBinding(View rootView) {
        this.rootView = rootView;
        this.serviceIcon = rootView.findViewById(R.id.serviceIcon);
        this.customerName = rootView.findViewById(R.id.customerName);
        this.orderSequence = rootView.findViewById(R.id.orderSequence);
        this.orderNumber = rootView.findViewById(R.id.orderNumber);
        this.issueButton = rootView.findViewById(R.id.issueButton);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static UlyssesLayoutItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent instead of the inflated view,
        // so rootView is then parent and the lookups search the whole parent.
        return new UlyssesLayoutItemHelpBinding(inflater.inflate(R.layout.ulysses_layout_item_help, parent, attachToParent));
    }
}
