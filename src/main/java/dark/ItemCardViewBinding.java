/*
 * Holds direct references to the views of one card item layout, so code can reach each view
 * through a final field without looking it up. It also declares two bound variables, a
 * ShipmentPresenter and a SenderDetailViewModel, whose setters a subclass implements. All view
 * fields are set once in the constructor and cannot be reassigned.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardViewBinding extends ViewDataBinding {
  public final View container;

  public final CardView cardView;

  public final LinearLayout detailsLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout footerLayout;

  public final RelativeLayout bodyLayout;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final TextView priceText;

  public final View divider;

  public final View separatorTop;

  public final View separatorBottom;

  public final View spacer;

  public final View highlight;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView amountText;

  public final TextView distanceText;

  public final TextView durationText;

  public final TextView addressText;

  public final TextView noteText;

  public final TextView footerText;

  /**
   * Backing field for the itemModel variable. It is protected so a subclass's setItemModel can
   * store the value, and it stays null until that happens.
   */
  protected ShipmentPresenter mItemModel;

  /**
   * Backing field for itemHolder, which also stays null until a subclass stores a value in it.
   */
  protected SenderDetailViewModel mItemHolder;

  /**
   * Parameters arrive in the same order as the fields, from container to footerText, so a caller
   * must pass the views in that order. Swapping two arguments of the same type, such as two
   * TextViews, still compiles but binds the wrong view to the field.
   */
  protected ItemCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, CardView cardView, LinearLayout detailsLayout, RelativeLayout headerLayout,
      RelativeLayout footerLayout, RelativeLayout bodyLayout, RelativeLayout contentLayout,
      TextView titleText, TextView subtitleText, ImageView iconImage, TextView priceText,
      View divider, View separatorTop, View separatorBottom, View spacer, View highlight,
      TextView labelText, TextView valueText, TextView dateText, TextView timeText,
      TextView statusText, TextView amountText, TextView distanceText, TextView durationText,
      TextView addressText, TextView noteText, TextView footerText) {
    // The first three arguments go to ViewDataBinding: the binding component, the root view and
    // the number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.detailsLayout = detailsLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.divider = divider;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.spacer = spacer;
    this.highlight = highlight;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.addressText = addressText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  /**
   * Abstract here; the concrete binding decides how setting the model reaches the views.
   */
  public abstract void setItemModel(ShipmentPresenter itemModel);

  public abstract void setItemHolder(SenderDetailViewModel itemHolder);
}
