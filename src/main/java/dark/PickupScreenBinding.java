/*
 * Data-binding base for the pickup screen layout. It keeps a final reference to each view in the
 * layout, plus four bindable variables that a concrete binding fills in. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then stores each of
 * its 36 views once, so these fields never change after construction. Three of the variables have
 * abstract setters; mNavState has no setter declared here.
 */
package dark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PickupScreenBinding extends ViewDataBinding {
  @Bindable
  protected BookingSummaryViewModel mViewModel;

  @Bindable
  protected PlaceFormatter mPrimaryState;

  @Bindable
  protected PlaceFormatter mSecondaryState;

  /**
   * Unlike the other three variables, this one has no setter in this class.
   */
  @Bindable
  protected BookingDetailsPresenter mNavState;

  /**
   * Each view field below is marked non-null and is assigned exactly once, from the matching
   * constructor parameter.
   */
  @NonNull
  public final RelativeLayout bookingContainer;

  @NonNull
  public final RelativeLayout pickupContainer;

  @NonNull
  public final RelativeLayout driverContainer;

  @NonNull
  public final RelativeLayout etaContainer;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconPickup;

  @NonNull
  public final ImageView iconDrop;

  @NonNull
  public final ImageView iconCall;

  @NonNull
  public final ImageView iconChat;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * The field is typed as a SwipeButton, whatever its name suggests.
   */
  @NonNull
  public final SwipeButton progressView;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView helpText;

  /**
   * The only FrameLayout among the views.
   */
  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View footerDivider;

  /**
   * The view arguments are matched by position, and many share a type: 14 TextViews, 6
   * RelativeLayouts, 6 ImageViews and 6 plain Views. Swapping two of the same type still compiles
   * but binds the wrong view, so keep the order in step with every caller.
   */
  protected PickupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookingContainer, RelativeLayout pickupContainer,
      RelativeLayout driverContainer, RelativeLayout etaContainer, RelativeLayout mapContainer,
      RelativeLayout actionContainer, View dividerView, ImageView iconPickup, ImageView iconDrop,
      ImageView iconCall, ImageView iconChat, ImageView iconCancel, ImageView iconInfo,
      TextView titleText, LinearLayout detailsLayout, LinearLayout footerLayout,
      TextView subtitleText, SwipeButton progressView, TextView etaText, TextView distanceText,
      TextView fareText, TextView statusText, TextView addressText, TextView nameText,
      TextView phoneText, TextView priceText, TextView noteText, TextView timeText,
      TextView promoText, TextView helpText, FrameLayout mapFrame, View topDivider,
      View bottomDivider, View leftDivider, View rightDivider, View footerDivider) {
    // The first three arguments go to ViewDataBinding unchanged, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingContainer = bookingContainer;
    this.pickupContainer = pickupContainer;
    this.driverContainer = driverContainer;
    this.etaContainer = etaContainer;
    this.mapContainer = mapContainer;
    this.actionContainer = actionContainer;
    this.dividerView = dividerView;
    this.iconPickup = iconPickup;
    this.iconDrop = iconDrop;
    this.iconCall = iconCall;
    this.iconChat = iconChat;
    this.iconCancel = iconCancel;
    this.iconInfo = iconInfo;
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.etaText = etaText;
    this.distanceText = distanceText;
    this.fareText = fareText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.timeText = timeText;
    this.promoText = promoText;
    this.helpText = helpText;
    this.mapFrame = mapFrame;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.footerDivider = footerDivider;
  }

  /**
   * The parameter is nullable, so passing null to clear the view model is part of the contract.
   */
  public abstract void setViewModel(@Nullable BookingSummaryViewModel viewModel);

  /**
   * Like the other setters, this accepts null for the primary state.
   */
  public abstract void setPrimaryState(@Nullable PlaceFormatter primaryState);

  public abstract void setSecondaryState(@Nullable PlaceFormatter secondaryState);
}
