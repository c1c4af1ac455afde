/*
 * Data-binding base for a card-shaped list item. It exposes the card, its layouts, two dividers
 * and seven text views as final fields, and leaves the two handler setters to a concrete subclass.
 * The constructor receives every view as an argument and stores it. The item's handlers are then
 * attached through setActionHandler and setItemHandler.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DSUItemBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass's setActionHandler can store the handler for its bindings to
     * use.
     */
    protected OrderDetailViewModel actionHandler;
    public final CardView cardView;
    public final View bottomDivider;
    public final RelativeLayout footerLayout;
    public final LinearLayout container;
    public final RelativeLayout rootLayout;

    public final TextView distanceView;
    public final TextView etaView;
    protected OrderListPresenter itemHandler;

    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final View topDivider;
    public final TextView priceView;
    public final TextView titleView;

    public abstract void setActionHandler(OrderDetailViewModel bookingDSUMenuActions);

    public abstract void setItemHandler(OrderListPresenter orderListPresenter);

    /**
     * Views arrive by position, in an order unlike the field list: the third text view becomes
     * priceView and the sixth becomes distanceView. Swapping two arguments of the same type
     * compiles but binds the wrong view.
     */
    protected DSUItemBinding(Object obj, View view, int i, CardView cardView2, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.container = linearLayout;
        this.rootLayout = relativeLayout;
        this.footerLayout = relativeLayout2;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.timeView = textView4;
        this.statusView = textView5;
        this.distanceView = textView6;
        this.etaView = textView7;
    }
}
