/*
 * Connects a pickup screen's views and click handlers to a PickupActivity, then later disconnects
 * them. The constructor looks up each view in the given root by resource id and stores it in a
 * field of the activity. It also attaches debounced click listeners that forward to the activity's
 * onClick methods, and keeps each view that got a listener in a field of this object. Some lookups
 * are required and others optional, so one binding serves layouts that leave out the optional
 * parts. unbind may run once after construction: it clears every activity field that was set,
 * detaches each listener and drops the activity reference.
 */
package com.obvaria.driver.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;
import dark.SwipeButton;

import id.idi.faceliveness.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the caller can hold one handle and release every binding through unbind.
 */
public class PickupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private PickupActivity target;

  /**
   * Holds the view whose listener was set so unbind can remove it later; each of the View fields
   * below does the same for its own click target.
   */
  private View cardClickView;

  private View myLocationButtonView;

  private View navigateButtonView;

  private View shoppingDetailsView;

  private View merchantCallView;

  private View callView;

  private View shoppingCallView;

  /**
   * Second view that routes to onClickCard, besides the card layout itself.
   */
  private View secondaryCardView;

  /**
   * Precondition: source must contain every required id, otherwise a lookup throws
   * IllegalStateException built from the quoted description and the activity is left partly bound.
   */
  public PickupActivity_ViewBinding(PickupActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent or the view is not of the given class; the
    // quoted string only feeds that exception's message.
    target.textCustomerName = Utils.findRequiredViewAsType(source, 2131365053, "field 'textCustomerName'", TextView.class);
    target.customerRatingLayout = Utils.findRequiredViewAsType(source, 2131362604, "field 'customerRatingLayout'", ConstraintLayout.class);
    target.ratingsLayout = Utils.findRequiredViewAsType(source, 2131364416, "field 'ratingsLayout'", ConstraintLayout.class);
    target.notEnoughRatingsLayout = Utils.findRequiredViewAsType(source, 2131363982, "field 'notEnoughRatingsLayout'", ConstraintLayout.class);
    // An optional lookup gives null when the id is absent from this layout, so the activity has to
    // null-check fields such as ratingsLayoutFood before using them.
    target.ratingsLayoutFood = Utils.findOptionalViewAsType(source, 2131364417, "field 'ratingsLayoutFood'", ConstraintLayout.class);
    target.notEnoughRatingsLayoutFood = Utils.findOptionalViewAsType(source, 2131363983, "field 'notEnoughRatingsLayoutFood'", ConstraintLayout.class);
    target.averageRating = Utils.findRequiredViewAsType(source, 2131362011, "field 'averageRating'", TextView.class);
    target.ratingCount = Utils.findRequiredViewAsType(source, 2131364410, "field 'ratingCount'", TextView.class);
    target.averageRatingFood = Utils.findOptionalViewAsType(source, 2131362012, "field 'averageRatingFood'", TextView.class);
    target.ratingCountFood = Utils.findOptionalViewAsType(source, 2131364411, "field 'ratingCountFood'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, 2131364859, "field 'star'", AppCompatImageView.class);
    target.noRatingsStar = Utils.findRequiredViewAsType(source, 2131363962, "field 'noRatingsStar'", AppCompatImageView.class);
    target.textPickupAddress = Utils.findRequiredViewAsType(source, 2131365140, "field 'textPickupAddress'", TextView.class);
    target.textPickupAddressPoi = Utils.findRequiredViewAsType(source, 2131365141, "field 'textPickupAddressPoi'", TextView.class);
    target.textPickupNote = Utils.findRequiredViewAsType(source, 2131365143, "field 'textPickupNote'", TextView.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error message.
    View view = Utils.findRequiredView(source, 2131363624, "field 'layoutCardView' and method 'onClickCard'");
    // Checks the view already found against RelativeLayout instead of searching the tree a second
    // time.
    target.layoutCardView = Utils.castView(view, 2131363624, "field 'layoutCardView'", RelativeLayout.class);
    // Kept so unbind can take this listener off again.
    cardClickView = view;
    // The debouncing listener ignores further clicks on any such listener until a re-enable step
    // posted to the main thread has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the handler can tell this card layout from the second card
        // target bound at the end of the constructor.
        target.onClickCard(v);
      }
    });
    // Unlike its neighbours, the toolbar id comes from the R class constant rather than a literal
    // number.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    target.pickupSwipeButton = Utils.findRequiredViewAsType(source, 2131364928, "field 'pickupSwipeButton'", SwipeButton.class);
    target.pickupLayout = Utils.findRequiredViewAsType(source, 2131363654, "field 'pickupLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131363295, "field 'myLocationButton' and method 'onClickMyLocation'");
    target.myLocationButton = Utils.castView(view, 2131363295, "field 'myLocationButton'", ImageView.class);
    myLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onClickMyLocation();
      }
    });
    view = Utils.findRequiredView(source, 2131363296, "field 'navigateButton' and method 'onClickNavigate'");
    target.navigateButton = Utils.castView(view, 2131363296, "field 'navigateButton'", ImageView.class);
    navigateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigate();
      }
    });
    // From here to the last text field, every lookup is optional, so a layout for one kind of
    // order can omit any of these views.
    target.textBookingCostInGopay = Utils.findOptionalViewAsType(source, 2131365035, "field 'textBookingCostInGopay'", TextView.class);
    target.textShoppingBookingCostInGopay = Utils.findOptionalViewAsType(source, 2131365175, "field 'textShoppingBookingCostInGopay'", TextView.class);
    target.textPickupOrderId = Utils.findOptionalViewAsType(source, 2131365144, "field 'textPickupOrderId'", TextView.class);
    target.textBookingCostInCash = Utils.findOptionalViewAsType(source, 2131365034, "field 'textBookingCostInCash'", TextView.class);
    target.textShoppingBookingCostInCash = Utils.findOptionalViewAsType(source, 2131365174, "field 'textShoppingBookingCostInCash'", TextView.class);
    target.textMerchantName = Utils.findOptionalViewAsType(source, 2131365112, "field 'textMerchantName'", TextView.class);
    target.textMerchantAddress = Utils.findOptionalViewAsType(source, 2131365111, "field 'textMerchantAddress'", TextView.class);
    target.gosend_icon = Utils.findOptionalViewAsType(source, 2131363285, "field 'gosend_icon'", ImageView.class);
    target.textGoSendItemNote = Utils.findOptionalViewAsType(source, 2131365088, "field 'textGoSendItemNote'", TextView.class);
    target.textDestinationAddress = Utils.findOptionalViewAsType(source, 2131365056, "field 'textDestinationAddress'", TextView.class);
    target.textDestinationAddressPoi = Utils.findOptionalViewAsType(source, 2131365057, "field 'textDestinationAddressPoi'", TextView.class);
    target.layoutShoppingDetails = Utils.findOptionalViewAsType(source, 2131363666, "field 'layoutShoppingDetails'", RelativeLayout.class);
    target.layoutDestinationDetails = Utils.findOptionalViewAsType(source, 2131363635, "field 'layoutDestinationDetails'", RelativeLayout.class);
    target.layoutTransportPaymentDetails = Utils.findOptionalViewAsType(source, 2131363670, "field 'layoutTransportPaymentDetails'", RelativeLayout.class);
    target.layoutPickupContainer = Utils.findOptionalViewAsType(source, 2131363655, "field 'layoutPickupContainer'", RelativeLayout.class);
    target.scrollViewPickupOrder = Utils.findOptionalViewAsType(source, 2131364637, "field 'scrollViewPickupOrder'", ScrollView.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, 2131365319, "field 'toolbarTitle'", TextView.class);
    target.textMart = Utils.findOptionalViewAsType(source, 2131365109, "field 'textMart'", TextView.class);
    target.textRestaurant = Utils.findOptionalViewAsType(source, 2131365159, "field 'textRestaurant'", TextView.class);
    target.textShoppingCustomerName = Utils.findOptionalViewAsType(source, 2131365176, "field 'textShoppingCustomerName'", TextView.class);
    target.textShoppingDestinationAddress = Utils.findOptionalViewAsType(source, 2131365177, "field 'textShoppingDestinationAddress'", TextView.class);
    target.textShoppingDestinationNote = Utils.findOptionalViewAsType(source, 2131365178, "field 'textShoppingDestinationNote'", TextView.class);
    target.layoutCustomerDetails = Utils.findOptionalViewAsType(source, 2131363631, "field 'layoutCustomerDetails'", RelativeLayout.class);
    target.layoutShoppingCustomerDetails = Utils.findOptionalViewAsType(source, 2131363665, "field 'layoutShoppingCustomerDetails'", RelativeLayout.class);
    target.layoutShoppingPaymentDetails = Utils.findOptionalViewAsType(source, 2131363667, "field 'layoutShoppingPaymentDetails'", RelativeLayout.class);
    target.textShoppingPickupOrderId = Utils.findOptionalViewAsType(source, 2131365180, "field 'textShoppingPickupOrderId'", TextView.class);
    target.containerSurgeDetailTransport = Utils.findOptionalViewAsType(source, 2131362522, "field 'containerSurgeDetailTransport'", RelativeLayout.class);
    target.containerSurgeDetailShopping = Utils.findOptionalViewAsType(source, 2131362521, "field 'containerSurgeDetailShopping'", RelativeLayout.class);
    target.textDynamicSurgeTransport = Utils.findOptionalViewAsType(source, 2131365077, "field 'textDynamicSurgeTransport'", TextView.class);
    target.textDynamicSurgeShopping = Utils.findOptionalViewAsType(source, 2131365076, "field 'textDynamicSurgeShopping'", TextView.class);
    target.textShoppingPickupNote = Utils.findOptionalViewAsType(source, 2131365179, "field 'textShoppingPickupNote'", TextView.class);
    // Plain findViewById does no descriptive error and no class check here: parkingFeeLayout is
    // simply null when the id is absent.
    target.parkingFeeLayout = source.findViewById(2131364126);
    // Optional click target: the listener is attached and the view remembered only when the layout
    // has it, leaving shoppingDetailsView null otherwise, which unbind tests.
    view = source.findViewById(2131362242);
    if (view != null) {
      shoppingDetailsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickShoppingDetails();
        }
      });
    }
    // Same optional pattern as above, for the merchant call handler; merchantCallView stays null
    // when the view is absent.
    view = source.findViewById(2131362232);
    if (view != null) {
      merchantCallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickMerchantCall();
        }
      });
    }
    // Required even though no field receives it: the view is needed only to carry the onClickCall
    // listener.
    view = Utils.findRequiredView(source, 2131362210, "method 'onClickCall'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCall();
      }
    });
    // Optional again, so a layout without this view simply gets no onClickShoppingCall handler.
    view = source.findViewById(2131362241);
    if (view != null) {
      shoppingCallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickShoppingCall();
        }
      });
    }
    // A second, required view that also calls onClickCard, so every layout passed in needs it as
    // well as the card layout.
    view = Utils.findRequiredView(source, 2131364069, "method 'onClickCard'");
    secondaryCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Receives this view rather than the card layout, which is what lets onClickCard tell the
        // two sources apart.
        target.onClickCard(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the resets below still reach the activity.
    PickupActivity target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once
    // and only after the constructor has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so later use of these fields meets null
    // instead of views from the released layout.
    target.textCustomerName = null;
    target.customerRatingLayout = null;
    target.ratingsLayout = null;
    target.notEnoughRatingsLayout = null;
    target.ratingsLayoutFood = null;
    target.notEnoughRatingsLayoutFood = null;
    target.averageRating = null;
    target.ratingCount = null;
    target.averageRatingFood = null;
    target.ratingCountFood = null;
    target.star = null;
    target.noRatingsStar = null;
    target.textPickupAddress = null;
    target.textPickupAddressPoi = null;
    target.textPickupNote = null;
    target.layoutCardView = null;
    target.toolbar = null;
    target.pickupSwipeButton = null;
    target.pickupLayout = null;
    target.myLocationButton = null;
    target.navigateButton = null;
    target.textBookingCostInGopay = null;
    target.textShoppingBookingCostInGopay = null;
    target.textPickupOrderId = null;
    target.textBookingCostInCash = null;
    target.textShoppingBookingCostInCash = null;
    target.textMerchantName = null;
    target.textMerchantAddress = null;
    target.gosend_icon = null;
    target.textGoSendItemNote = null;
    target.textDestinationAddress = null;
    target.textDestinationAddressPoi = null;
    target.layoutShoppingDetails = null;
    target.layoutDestinationDetails = null;
    target.layoutTransportPaymentDetails = null;
    target.layoutPickupContainer = null;
    target.scrollViewPickupOrder = null;
    target.toolbarTitle = null;
    target.textMart = null;
    target.textRestaurant = null;
    target.textShoppingCustomerName = null;
    target.textShoppingDestinationAddress = null;
    target.textShoppingDestinationNote = null;
    target.layoutCustomerDetails = null;
    target.layoutShoppingCustomerDetails = null;
    target.layoutShoppingPaymentDetails = null;
    target.textShoppingPickupOrderId = null;
    target.containerSurgeDetailTransport = null;
    target.containerSurgeDetailShopping = null;
    target.textDynamicSurgeTransport = null;
    target.textDynamicSurgeShopping = null;
    target.textShoppingPickupNote = null;
    // Cleared like the rest even though it never carried a listener.
    target.parkingFeeLayout = null;

    // Required click views were non-null at bind time, so their listeners are removed without a
    // check.
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    myLocationButtonView.setOnClickListener(null);
    myLocationButtonView = null;
    navigateButtonView.setOnClickListener(null);
    navigateButtonView = null;
    // Optional click views may never have been found, so each one is tested before its listener is
    // detached.
    if (shoppingDetailsView != null) {
      shoppingDetailsView.setOnClickListener(null);
      shoppingDetailsView = null;
    }
    if (merchantCallView != null) {
      merchantCallView.setOnClickListener(null);
      merchantCallView = null;
    }
    // Required view with no activity field, so only the listener and this reference need clearing.
    callView.setOnClickListener(null);
    callView = null;
    if (shoppingCallView != null) {
      shoppingCallView.setOnClickListener(null);
      shoppingCallView = null;
    }
    // Last required click view; after this, no listener set by the constructor remains attached.
    secondaryCardView.setOnClickListener(null);
    secondaryCardView = null;
  }
}
