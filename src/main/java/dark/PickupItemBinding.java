/*
 * Holds typed references to the views of a pickup item layout for Android data binding. The
 * constructor receives each view from the subclass, stores it in a final field and registers the
 * header as a nested binding. Subclasses implement the two bind methods for the presenter and view
 * model variables.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PickupItemBinding extends ViewDataBinding {
  public final TextView actionText;

  /**
   * Binding of the included header layout, not a plain view.
   */
  public final HailViewBinding headerBinding;

  public final ImageView icon;

  public final TextView subtitleText;

  public final CardView secondCard;

  public final RelativeLayout contentLayout;

  public final CardView firstCard;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView priceText;

  public final TextView titleText;

  public final RatingBar ratingBar;

  public final CardView thirdCard;

  /**
   * Layout variables that start null. This class never assigns them and leaves that to subclasses.
   */
  protected PerformanceFetchPresenter performancePresenter;

  protected PerformanceStatsViewModel performanceViewModel;

  protected PickupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, HailViewBinding headerBinding, CardView firstCard, CardView secondCard,
      RelativeLayout contentLayout, CardView thirdCard, RatingBar ratingBar, TextView actionText,
      TextView subtitleText, TextView dateText, TextView statusText, TextView priceText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.headerBinding = headerBinding;
    // Registers the header binding as a child of this one, so the data-binding runtime treats it
    // as part of this binding rather than as a standalone one.
    setContainedBinding(this.headerBinding);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.contentLayout = contentLayout;
    this.thirdCard = thirdCard;
    this.ratingBar = ratingBar;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the generated subclass decides how each value is stored and how the layout is
   * refreshed.
   */
  public abstract void bindPresenter(PerformanceFetchPresenter presenter);

  public abstract void bindViewModel(PerformanceStatsViewModel vm);
}
