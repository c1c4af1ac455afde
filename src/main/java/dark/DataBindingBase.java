/*
 * Serves as the base of a data-binding class for one layout, keeping final references to its card,
 * two kinds of layouts, two plain views and seven text views. Subclasses pass these through the
 * constructor, which also hands the binding component, root view and local field count to
 * ViewDataBinding. The two abstract bind methods take a SenderDetailViewModel and a
 * ShipmentPresenter, which are the types of the two protected fields.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
  public final CardView cardView;
  public final LinearLayout linearLayout;
  public final RelativeLayout relativeLayout;
  public final RelativeLayout relativeLayout2;
  public final View topView;
  public final View bottomView;
  public final TextView headerText;
  public final TextView detailText;
  public final TextView actionText;
  public final TextView priceText;
  public final TextView statusText;
  public final TextView messageText;
  public final TextView footerText;
  protected ShipmentPresenter presenter;
  protected SenderDetailViewModel viewModel;

  protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView,
  LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, View topView,
  View bottomView, TextView headerText, TextView detailText, TextView actionText, TextView priceText,
  TextView statusText, TextView messageText, TextView footerText) {
    // localFieldCount is handed to ViewDataBinding unchanged, and ViewDataBinding uses it to size
    // its table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.topView = topView;
    this.bottomView = bottomView;
    this.headerText = headerText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  public abstract void bindViewModel(SenderDetailViewModel viewModel);
  public abstract void bindDataModel(ShipmentPresenter pagerAdapter);
}
