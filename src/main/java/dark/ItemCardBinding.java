/*
 * Data-binding base for a card item layout. It exposes the card's views as final fields and holds
 * two bound variables, a ride item model and a badge callback. Subclasses must implement bindModel
 * and bindState to supply values for these variables. Because the view fields are final and set
 * once in the constructor, each binding stays tied to the views it was created with.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding{

    public final CardView cardView;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final RelativeLayout bottomLayout;

    public final View topView;

    public final View bottomView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    protected BadgeCallback badgeCallback;

    protected RideItemViewModel rideItem;

    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , RelativeLayout leftLayout
            , RelativeLayout rightLayout
            , RelativeLayout bottomLayout
            , View topView
            , View bottomView
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
) {
        // The binding component, root view and local field count go to ViewDataBinding. Each view
        // reference is then stored exactly as passed, with no lookup or check.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.topView = topView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void bindModel(RideItemViewModel model);

    public abstract void bindState(BadgeCallback model);

}
