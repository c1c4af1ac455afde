/*
 * Binds a FrameLayout-rooted layout to typed fields. inflate produces the root view and optionally
 * adds it to a parent. bind then finds each required view by id, wraps sub-layouts in their own
 * binding classes, and passes them to the private constructor. All lookups sit in one labeled
 * block: any failed lookup leaves the block and throws with the recorded name, while success
 * returns from inside it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Every public field is non-null once constructed, because the constructor is private and bind
 * reaches it only after every lookup succeeds.
 */
public final class ShoppingPickupCardBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot is its only reader.
   */
  private final FrameLayout rootLayout;

  public final ActionContainerBinding actionContainer;

  public final TextView bookedByText;

  public final TextView bookingId;

  public final FrameLayout chatButtonContainer;

  public final CustomerKarmaBinding customerKarma;

  public final ConstraintLayout customerMetrics;

  public final TextView customerName;

  public final TextView destinationNote;

  public final ConstraintLayout destinationNotesContainer;

  public final AppCompatImageView destinationNotesIcon;

  public final ColorStripView divider3;

  public final DropOffViewBinding dropOffAddressGroup;

  public final FrameLayout navigationTimerContainer;

  public final TextView openTime;

  /**
   * A nested binding, not a view: bind passes the view found under the orderId id to
   * BookingIdHeaderBinding.bind, so the header's own views are reached through this object.
   */
  public final BookingIdHeaderBinding orderId;

  public final TextView originNote;

  public final ConstraintLayout originNotesContainer;

  public final AppCompatImageView originNotesIcon;

  public final FrameLayout paymentDetailsContainer;

  public final ColorStripView pickupAddressDivider;

  public final PickupAddressBinding pickupAddressGroup;

  public final RelativeLayout pickupDetails;

  public final TimelineBinding pickupLoader;

  public final ReviewRatingsBinding rating;

  public final FrameLayout secondaryActionsContainer;

  public final AppCompatImageView serviceIcon;

  public final FrameLayout ulyssesPickupLayout;

  /**
   * Arguments are positional and many share a type, so the call in bind must list them in this
   * same order. Otherwise views land in the wrong fields without any compile error.
   */
  private ShoppingPickupCardBinding(FrameLayout rootLayout,
      ActionContainerBinding actionContainer, TextView bookedByText,
      TextView bookingId, FrameLayout chatButtonContainer,
      CustomerKarmaBinding customerKarma, ConstraintLayout customerMetrics,
      TextView customerName, TextView destinationNote,
      ConstraintLayout destinationNotesContainer, AppCompatImageView destinationNotesIcon,
      ColorStripView divider3, DropOffViewBinding dropOffAddressGroup,
      FrameLayout navigationTimerContainer, TextView openTime,
      BookingIdHeaderBinding orderId, TextView originNote,
      ConstraintLayout originNotesContainer, AppCompatImageView originNotesIcon,
      FrameLayout paymentDetailsContainer, ColorStripView pickupAddressDivider,
      PickupAddressBinding pickupAddressGroup, RelativeLayout pickupDetails,
      TimelineBinding pickupLoader, ReviewRatingsBinding rating,
      FrameLayout secondaryActionsContainer, AppCompatImageView serviceIcon,
      FrameLayout ulyssesPickupLayout) {
    this.rootLayout = rootLayout;
    this.actionContainer = actionContainer;
    this.bookedByText = bookedByText;
    this.bookingId = bookingId;
    this.chatButtonContainer = chatButtonContainer;
    this.customerKarma = customerKarma;
    this.customerMetrics = customerMetrics;
    this.customerName = customerName;
    this.destinationNote = destinationNote;
    this.destinationNotesContainer = destinationNotesContainer;
    this.destinationNotesIcon = destinationNotesIcon;
    this.divider3 = divider3;
    this.dropOffAddressGroup = dropOffAddressGroup;
    this.navigationTimerContainer = navigationTimerContainer;
    this.openTime = openTime;
    this.orderId = orderId;
    this.originNote = originNote;
    this.originNotesContainer = originNotesContainer;
    this.originNotesIcon = originNotesIcon;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.pickupAddressDivider = pickupAddressDivider;
    this.pickupAddressGroup = pickupAddressGroup;
    this.pickupDetails = pickupDetails;
    this.pickupLoader = pickupLoader;
    this.rating = rating;
    this.secondaryActionsContainer = secondaryActionsContainer;
    this.serviceIcon = serviceIcon;
    this.ulyssesPickupLayout = ulyssesPickupLayout;
  }

  /**
   * Returns the exact view given to bind. After inflate, that is the inflated root, never the
   * parent.
   */
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as passing a null parent and false: the result is detached, and its root layout
   * attributes are not resolved against any parent.
   */
  public static ShoppingPickupCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * viewGroup may be null only when attachToParent is false, since addView is called on it
   * otherwise.
   */
  public static ShoppingPickupCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated view rather than the parent.
    // Attaching happens in the next step, so bind still receives the new root.
    View root = inflater.inflate(2131559356, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all lookups succeed; the first missing view ends the search, and no later
   * ids are checked. The root is cast to FrameLayout at construction, so a different root class
   * fails with ClassCastException after the lookups.
   */
  public static ShoppingPickupCardBinding bind(View rootView) {
    // Each lookup records its id name first, so the first missing view is reported by that name.
    String missingId;
    // break missingId jumps to the statement after this block, which is the throw. Because the
    // block ends in a return, that throw is reached only through a break, and missingId then holds
    // the name set just before the failing lookup.
    missingId: {
      missingId = "actionContainer";
      View actionContainer = rootView.findViewById(2131361859);
      if (actionContainer == null) {
        break missingId;
      }
      // The nested bind receives the found sub-view, so its own lookups search only that subtree.
      // Any exception it raises propagates out of this method.
      ActionContainerBinding binding_actionContainer = ActionContainerBinding.bind(actionContainer);

      missingId = "bookedByText";
      // The generic findViewById casts at this assignment, so a view of a different class under
      // this id throws ClassCastException instead of breaking out with a name.
      TextView bookedByText = rootView.findViewById(2131362089);
      if (bookedByText == null) {
        break missingId;
      }

      missingId = "bookingId";
      TextView bookingId = rootView.findViewById(2131362099);
      if (bookingId == null) {
        break missingId;
      }

      missingId = "chatButtonContainer";
      FrameLayout chatButtonContainer = rootView.findViewById(2131362349);
      if (chatButtonContainer == null) {
        break missingId;
      }

      missingId = "customerKarma";
      View customerKarma = rootView.findViewById(2131362592);
      if (customerKarma == null) {
        break missingId;
      }
      CustomerKarmaBinding binding_customerKarma = CustomerKarmaBinding.bind(customerKarma);

      missingId = "customerMetrics";
      ConstraintLayout customerMetrics = rootView.findViewById(2131362594);
      if (customerMetrics == null) {
        break missingId;
      }

      missingId = "customerName";
      TextView customerName = rootView.findViewById(2131362595);
      if (customerName == null) {
        break missingId;
      }

      missingId = "destinationNote";
      TextView destinationNote = rootView.findViewById(2131362682);
      if (destinationNote == null) {
        break missingId;
      }

      missingId = "destinationNotesContainer";
      ConstraintLayout destinationNotesContainer = rootView.findViewById(2131362683);
      if (destinationNotesContainer == null) {
        break missingId;
      }

      missingId = "destinationNotesIcon";
      AppCompatImageView destinationNotesIcon = rootView.findViewById(2131362684);
      if (destinationNotesIcon == null) {
        break missingId;
      }

      missingId = "divider3";
      // This binding requires divider3, while BadgedPickupBinding requires divider4 under a
      // different id. A tree carrying only one of them can be bound by only one of the two
      // classes.
      ColorStripView divider3 = rootView.findViewById(2131362727);
      if (divider3 == null) {
        break missingId;
      }

      missingId = "dropOffAddressGroup";
      View dropOffAddressGroup = rootView.findViewById(2131362789);
      if (dropOffAddressGroup == null) {
        break missingId;
      }
      DropOffViewBinding binding_dropOffAddressGroup = DropOffViewBinding.bind(dropOffAddressGroup);

      missingId = "navigationTimerContainer";
      FrameLayout navigationTimerContainer = rootView.findViewById(2131363929);
      if (navigationTimerContainer == null) {
        break missingId;
      }

      missingId = "openTime";
      TextView openTime = rootView.findViewById(2131364036);
      if (openTime == null) {
        break missingId;
      }

      missingId = "orderId";
      // orderId is required here but has no counterpart in BadgedPickupBinding, so a tree without
      // it stops here with "Missing required view with ID: orderId".
      View orderId = rootView.findViewById(2131364058);
      if (orderId == null) {
        break missingId;
      }
      BookingIdHeaderBinding binding_orderId = BookingIdHeaderBinding.bind(orderId);

      missingId = "originNote";
      TextView originNote = rootView.findViewById(2131364086);
      if (originNote == null) {
        break missingId;
      }

      missingId = "originNotesContainer";
      ConstraintLayout originNotesContainer = rootView.findViewById(2131364087);
      if (originNotesContainer == null) {
        break missingId;
      }

      missingId = "originNotesIcon";
      AppCompatImageView originNotesIcon = rootView.findViewById(2131364088);
      if (originNotesIcon == null) {
        break missingId;
      }

      missingId = "paymentDetailsContainer";
      // Read from the named R constant rather than a literal, so the id stays tied to the
      // generated resource value.
      FrameLayout paymentDetailsContainer = rootView.findViewById(com.obvaria.driver.car.R.id.paymentDetailsContainer);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      missingId = "pickupAddressDivider";
      ColorStripView pickupAddressDivider = rootView.findViewById(2131364245);
      if (pickupAddressDivider == null) {
        break missingId;
      }

      missingId = "pickupAddressGroup";
      View pickupAddressGroup = rootView.findViewById(2131364246);
      if (pickupAddressGroup == null) {
        break missingId;
      }
      PickupAddressBinding binding_pickupAddressGroup = PickupAddressBinding.bind(pickupAddressGroup);

      missingId = "pickupDetails";
      RelativeLayout pickupDetails = rootView.findViewById(2131364251);
      if (pickupDetails == null) {
        break missingId;
      }

      missingId = "pickupLoader";
      View pickupLoader = rootView.findViewById(2131364255);
      if (pickupLoader == null) {
        break missingId;
      }
      TimelineBinding binding_pickupLoader = TimelineBinding.bind(pickupLoader);

      missingId = "rating";
      View rating = rootView.findViewById(2131364409);
      if (rating == null) {
        break missingId;
      }
      ReviewRatingsBinding binding_rating = ReviewRatingsBinding.bind(rating);

      missingId = "secondaryActionsContainer";
      FrameLayout secondaryActionsContainer = rootView.findViewById(2131364667);
      if (secondaryActionsContainer == null) {
        break missingId;
      }

      missingId = "serviceIcon";
      AppCompatImageView serviceIcon = rootView.findViewById(2131364725);
      if (serviceIcon == null) {
        break missingId;
      }

      missingId = "ulyssesPickupLayout";
      FrameLayout ulyssesPickupLayout = rootView.findViewById(2131365600);
      // This is the last lookup: if the view is found, control falls through to construction;
      // otherwise missingId is "ulyssesPickupLayout" at the throw.
      if (ulyssesPickupLayout == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. rootView is cast here, after
      // every lookup, so the cast is the final check.
      return new ShoppingPickupCardBinding((FrameLayout) rootView, binding_actionContainer, bookedByText,
          bookingId, chatButtonContainer, binding_customerKarma, customerMetrics, customerName,
          destinationNote, destinationNotesContainer, destinationNotesIcon, divider3,
          binding_dropOffAddressGroup, navigationTimerContainer, openTime, binding_orderId,
          originNote, originNotesContainer, originNotesIcon, paymentDetailsContainer,
          pickupAddressDivider, binding_pickupAddressGroup, pickupDetails, binding_pickupLoader,
          binding_rating, secondaryActionsContainer, serviceIcon, ulyssesPickupLayout);
    }
    // Example: a tree missing both bookingId and serviceIcon throws "Missing required view with
    // ID: bookingId", because bookingId is checked first and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
