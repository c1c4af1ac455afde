/*
 * Holds the views of a receipt layout, all fixed at construction: an image, an included header
 * binding, three cards, a footer layout, a rating bar and six text views. Concrete subclasses
 * implement the two abstract setters for the order-state and view-state variables.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderReceiptBinding extends ViewDataBinding {
    public final ImageView receiptImage;
    public final HailViewBinding receiptHeader;
    public final CardView summaryCard;
    public final CardView itemsCard;
    public final RelativeLayout footerLayout;
    public final CardView ratingCard;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView messageText;
    public final TextView actionText;
    /**
     * These two fields are protected, so only subclasses and this package can write them; no code
     * here assigns them.
     */
    protected PerformanceFetchPresenter orderState;
    protected PerformanceStatsViewModel viewState;

    protected OrderReceiptBinding(Object obj, View view, int i, ImageView imageView, HailViewBinding hailViewBinding, CardView cardView, CardView cardView2, RelativeLayout relativeLayout, CardView cardView3, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The first three arguments go unchanged to ViewDataBinding as its binding component, root
        // view and local field count.
        super(obj, view, i);
        this.receiptImage = imageView;
        this.receiptHeader = hailViewBinding;
        // Registers the included header binding as contained in this one, so ViewDataBinding
        // treats it as part of this binding when pending bindings run.
        setContainedBinding(this.receiptHeader);
        this.summaryCard = cardView;
        this.itemsCard = cardView2;
        this.footerLayout = relativeLayout;
        this.ratingCard = cardView3;
        this.ratingBar = ratingBar;
        this.titleText = textView;
        this.dateText = textView2;
        this.amountText = textView3;
        this.statusText = textView4;
        this.messageText = textView5;
        this.actionText = textView6;
    }

    public abstract void setOrderState(PerformanceFetchPresenter orderState);

    public abstract void setViewState(PerformanceStatsViewModel viewState);
}
