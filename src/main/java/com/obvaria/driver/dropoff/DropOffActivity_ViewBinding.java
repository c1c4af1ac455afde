/*
 * Binds the drop-off screen's views from a layout to the fields of a DropOffActivity and routes
 * their clicks to its handler methods. Views fetched with findRequiredView or
 * findRequiredViewAsType must exist or the lookup fails. Optional lookups leave the field null
 * when the layout lacks the view, so one activity can serve layouts that differ. Each view that
 * gets a click listener is also kept in a private field so unbind can detach it later. unbind may
 * run only once; it clears every target field and listener so the activity no longer holds the
 * view tree.
 */
package com.obvaria.driver.dropoff;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;
import dark.SwipeButton;

import id.idi.faceliveness.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DropOffActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DropOffActivity target;

  /**
   * Kept only so unbind can remove the listener; it stays null whenever the optional view was not
   * found.
   */
  private View viewLayoutCard;

  private View viewMyLocation;

  private View viewNavigate;

  private View viewCallShop;

  private View viewPhotoUploadRetry;

  private View viewShoppingCart;

  private View viewCall;

  private View viewParkingCard;

  public DropOffActivity_ViewBinding(final DropOffActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of failing when the id is absent. The quoted text only
    // names the field in error messages.
    target.textCustomerName = Utils.findOptionalViewAsType(source, R.id.text_customer_name, "field 'textCustomerName'", TextView.class);
    target.textDropOffOrderId = Utils.findOptionalViewAsType(source, R.id.text_drop_off_order_id, "field 'textDropOffOrderId'", TextView.class);
    target.textDropoffAddress = Utils.findOptionalViewAsType(source, R.id.text_dropoff_address, "field 'textDropoffAddress'", TextView.class);
    target.textDropoffAddressPoi = Utils.findOptionalViewAsType(source, R.id.text_dropoff_address_poi, "field 'textDropoffAddressPoi'", TextView.class);
    target.textDropoffNote = Utils.findOptionalViewAsType(source, R.id.text_dropoff_note, "field 'textDropoffNote'", TextView.class);
    // The card may be absent, so it is fetched with plain findViewById, cast, and given a listener
    // only when present.
    view = source.findViewById(R.id.layout_Card_View);
    target.layoutCardView = Utils.castView(view, R.id.layout_Card_View, "field 'layoutCardView'", RelativeLayout.class);
    if (view != null) {
      viewLayoutCard = view;
      // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
      // tap fires the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The handler receives the clicked view because the parking card below shares the same
          // onClickCard handler.
          target.onClickCard(clickedView);
        }
      });
    }
    target.dropoffButton = Utils.findOptionalViewAsType(source, R.id.dropoff_button, "field 'dropoffButton'", SwipeButton.class);
    // My-location is required: the lookup throws if the layout lacks it, so the listener below is
    // set without a null check.
    view = Utils.findRequiredView(source, R.id.img_my_location, "method 'onClickMyLocation'");
    target.myLocationButton = Utils.castView(view, R.id.img_my_location, "field 'myLocationButton'", ImageView.class);
    viewMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMyLocation();
      }
    });
    // Follows the same required pattern as the my-location button.
    view = Utils.findRequiredView(source, R.id.img_navigate, "method 'onClickNavigate'");
    target.navigateButton = Utils.castView(view, R.id.img_navigate, "field 'navigateButton'", ImageView.class);
    viewNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNavigate();
      }
    });
    target.textShopName = Utils.findOptionalViewAsType(source, R.id.text_shop_name, "field 'textShopName'", TextView.class);
    target.textShopAddress = Utils.findOptionalViewAsType(source, R.id.text_shop_address, "field 'textShopAddress'", TextView.class);
    target.layoutShopping = Utils.findOptionalViewAsType(source, R.id.layout_shopping, "field 'layoutShopping'", RelativeLayout.class);
    target.layoutDestination = Utils.findOptionalViewAsType(source, R.id.layout_destination, "field 'layoutDestination'", RelativeLayout.class);
    target.textBookingCostInGopay = Utils.findOptionalViewAsType(source, R.id.text_booking_cost_in_gopay, "field 'textBookingCostInGopay'", TextView.class);
    target.textBookingCostInCash = Utils.findOptionalViewAsType(source, R.id.text_booking_cost_in_cash, "field 'textBookingCostInCash'", TextView.class);
    // The toolbar is required, so a layout without it fails the binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    // The call-shop button is optional and gets its listener only when found.
    view = source.findViewById(R.id.button_call_shop);
    target.buttonCallShop = Utils.castView(view, R.id.button_call_shop, "field 'buttonCallShop'", ImageView.class);
    if (view != null) {
      viewCallShop = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickShopCall();
        }
      });
    }
    target.gosend_icon = Utils.findOptionalViewAsType(source, R.id.goSend_icon, "field 'gosend_icon'", ImageView.class);
    target.textGoSendItemNote = Utils.findOptionalViewAsType(source, R.id.text_gosend_item_note, "field 'textGoSendItemNote'", TextView.class);
    target.progressBusy = Utils.findOptionalViewAsType(source, R.id.progress_busy, "field 'progressBusy'", ProgressBar.class);
    // The retry view is optional, and its clicks go to the activity's no-argument onClick.
    view = source.findViewById(R.id.photo_upload_retry);
    target.photoUploadRetry = Utils.castView(view, R.id.photo_upload_retry, "field 'photoUploadRetry'", RelativeLayout.class);
    if (view != null) {
      viewPhotoUploadRetry = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick();
        }
      });
    }
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.layoutDropoffContainer = Utils.findOptionalViewAsType(source, R.id.layout_dropoff_container, "field 'layoutDropoffContainer'", RelativeLayout.class);
    target.scrollViewDropoffOrder = Utils.findOptionalViewAsType(source, R.id.scrollView_dropoff_order, "field 'scrollViewDropoffOrder'", ScrollView.class);
    target.dropOffLayout = Utils.findOptionalViewAsType(source, R.id.layout_drop_off, "field 'dropOffLayout'", RelativeLayout.class);
    // Assigned straight from findViewById with no cast or description, so it is null when the
    // layout lacks it.
    target.parkingFeeLayout = source.findViewById(R.id.parking_fee_layout);
    // The shopping cart button has no field on the activity; it is looked up only to attach its
    // click handler.
    view = source.findViewById(R.id.btn_show_shopping_cart);
    if (view != null) {
      viewShoppingCart = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickShoppingDetails();
        }
      });
    }
    // The call button is required but not stored on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClickCall'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCall();
      }
    });
    // The parking card routes to onClickCard, the same as the main card.
    view = source.findViewById(R.id.parking_card);
    if (view != null) {
      viewParkingCard = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickCard(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DropOffActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer reaches the activity.
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity instance lives
    // on.
    target.textCustomerName = null;
    target.textDropOffOrderId = null;
    target.textDropoffAddress = null;
    target.textDropoffAddressPoi = null;
    target.textDropoffNote = null;
    target.layoutCardView = null;
    target.dropoffButton = null;
    target.myLocationButton = null;
    target.navigateButton = null;
    target.textShopName = null;
    target.textShopAddress = null;
    target.layoutShopping = null;
    target.layoutDestination = null;
    target.textBookingCostInGopay = null;
    target.textBookingCostInCash = null;
    target.toolbar = null;
    target.buttonCallShop = null;
    target.gosend_icon = null;
    target.textGoSendItemNote = null;
    target.progressBusy = null;
    target.photoUploadRetry = null;
    target.toolbarTitle = null;
    target.layoutDropoffContainer = null;
    target.scrollViewDropoffOrder = null;
    target.dropOffLayout = null;
    target.parkingFeeLayout = null;

    // Optional views are checked because they stayed null when missing.
    if (viewLayoutCard != null) {
      viewLayoutCard.setOnClickListener(null);
      viewLayoutCard = null;
    }
    // Required views were always found in the constructor, so no null check is needed here.
    viewMyLocation.setOnClickListener(null);
    viewMyLocation = null;
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
    if (viewCallShop != null) {
      viewCallShop.setOnClickListener(null);
      viewCallShop = null;
    }
    if (viewPhotoUploadRetry != null) {
      viewPhotoUploadRetry.setOnClickListener(null);
      viewPhotoUploadRetry = null;
    }
    if (viewShoppingCart != null) {
      viewShoppingCart.setOnClickListener(null);
      viewShoppingCart = null;
    }
    // The call button was required, so its listener is removed without a check.
    viewCall.setOnClickListener(null);
    viewCall = null;
    if (viewParkingCard != null) {
      viewParkingCard.setOnClickListener(null);
      viewParkingCard = null;
    }
  }
}
