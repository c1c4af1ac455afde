/*
 * Gives typed access to the views of a drop-off details layout with a FrameLayout root: address,
 * booking and customer texts, two icons, two dividers, layout containers, a scroll view and four
 * nested sections, each wrapped by its own binding class. The inflate methods create the layout
 * and hand the root to bind, which looks up every view in a fixed order, binds each nested section
 * through that class's bind method, and only then calls the private constructor. Because no
 * instance is built until every lookup succeeds, each public field of a returned object refers to
 * a view found under the root.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DropOffDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; bind wraps the view from the actionContainer
   * lookup, so the section's own children are resolved at the same time as this object's.
   */
  @NonNull
  public final ActionContainerBinding actionContainer;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPoi;

  @NonNull
  public final TextView bookedByText;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final LinearLayout bookingIdBreakOptionContainer;

  @NonNull
  public final BreakOptionBinding breakOptionContainer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ColorStripView divider1;

  @NonNull
  public final ColorStripView divider3;

  @NonNull
  public final FrameLayout dropOffChat;

  @NonNull
  public final ConstraintLayout dropOffDetails;

  @NonNull
  public final AppCompatImageView dropOffIcon;

  @NonNull
  public final TimelineBinding loader;

  @NonNull
  public final NoteBinding notesContainer;

  @NonNull
  public final LinearLayout notesPaymentContainer;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final FrameLayout paymentDetailsContainer;

  @NonNull
  public final FrameLayout secondaryActionsContainer;

  @NonNull
  public final AppCompatImageView serviceIcon;

  /**
   * Only bind calls this constructor, after all lookups have succeeded; the arguments follow the
   * order of the lookups in bind, with nested sections passed as bindings.
   */
  private DropOffDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ActionContainerBinding actionContainer, @NonNull TextView addressDetail,
      @NonNull TextView addressName, @NonNull TextView addressPoi, @NonNull TextView bookedByText,
      @NonNull TextView bookingId, @NonNull LinearLayout bookingIdBreakOptionContainer,
      @NonNull BreakOptionBinding breakOptionContainer, @NonNull TextView customerName,
      @NonNull ColorStripView divider1, @NonNull ColorStripView divider3,
      @NonNull FrameLayout dropOffChat, @NonNull ConstraintLayout dropOffDetails,
      @NonNull AppCompatImageView dropOffIcon, @NonNull TimelineBinding loader,
      @NonNull NoteBinding notesContainer, @NonNull LinearLayout notesPaymentContainer,
      @NonNull ScrollView parentScrollView, @NonNull FrameLayout paymentDetailsContainer,
      @NonNull FrameLayout secondaryActionsContainer, @NonNull AppCompatImageView serviceIcon) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.addressPoi = addressPoi;
    this.bookedByText = bookedByText;
    this.bookingId = bookingId;
    this.bookingIdBreakOptionContainer = bookingIdBreakOptionContainer;
    this.breakOptionContainer = breakOptionContainer;
    this.customerName = customerName;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.dropOffChat = dropOffChat;
    this.dropOffDetails = dropOffDetails;
    this.dropOffIcon = dropOffIcon;
    this.loader = loader;
    this.notesContainer = notesContainer;
    this.notesPaymentContainer = notesPaymentContainer;
    this.parentScrollView = parentScrollView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.secondaryActionsContainer = secondaryActionsContainer;
    this.serviceIcon = serviceIcon;
  }

  /**
   * Returns the root that bind cast to FrameLayout, the same object the caller passed in or that
   * inflate created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropOffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropOffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by the addView
    // step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131559381, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required view; when attachToParent is true, the
    // root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static DropOffDetailsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // lands on the throw at the end.
    missingId: {
      missingId = "actionContainer";
      View actionContainer = rootView.findViewById(2131361859);
      if (actionContainer == null) {
        break missingId;
      }
      // The nested binding's own bind runs immediately and may itself throw for a view missing
      // inside the section, before addressDetail or any later view here is looked up.
      ActionContainerBinding binding_actionContainer = ActionContainerBinding.bind(actionContainer);

      missingId = "addressDetail";
      TextView addressDetail = rootView.findViewById(2131361922);
      if (addressDetail == null) {
        break missingId;
      }

      missingId = "addressName";
      TextView addressName = rootView.findViewById(2131361925);
      if (addressName == null) {
        break missingId;
      }

      missingId = "addressPoi";
      TextView addressPoi = rootView.findViewById(2131361926);
      if (addressPoi == null) {
        break missingId;
      }

      missingId = "bookedByText";
      TextView bookedByText = rootView.findViewById(2131362089);
      if (bookedByText == null) {
        break missingId;
      }

      missingId = "bookingId";
      TextView bookingId = rootView.findViewById(2131362099);
      if (bookingId == null) {
        break missingId;
      }

      missingId = "bookingIdBreakOptionContainer";
      LinearLayout bookingIdBreakOptionContainer = rootView.findViewById(2131362100);
      if (bookingIdBreakOptionContainer == null) {
        break missingId;
      }

      missingId = "breakOptionContainer";
      View breakOptionContainer = rootView.findViewById(2131362113);
      if (breakOptionContainer == null) {
        break missingId;
      }
      // As with actionContainer, the section is bound on the spot, so a failure inside it stops
      // this method before customerName is looked up.
      BreakOptionBinding binding_breakOptionContainer = BreakOptionBinding.bind(breakOptionContainer);

      missingId = "customerName";
      TextView customerName = rootView.findViewById(2131362595);
      if (customerName == null) {
        break missingId;
      }

      missingId = "divider1";
      ColorStripView divider1 = rootView.findViewById(com.obvaria.driver.car.R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "divider3";
      ColorStripView divider3 = rootView.findViewById(2131362727);
      if (divider3 == null) {
        break missingId;
      }

      missingId = "dropOffChat";
      FrameLayout dropOffChat = rootView.findViewById(2131362793);
      if (dropOffChat == null) {
        break missingId;
      }

      missingId = "dropOffDetails";
      ConstraintLayout dropOffDetails = rootView.findViewById(2131362795);
      if (dropOffDetails == null) {
        break missingId;
      }

      missingId = "dropOffIcon";
      AppCompatImageView dropOffIcon = rootView.findViewById(2131362796);
      if (dropOffIcon == null) {
        break missingId;
      }

      missingId = "loader";
      View loader = rootView.findViewById(2131363737);
      if (loader == null) {
        break missingId;
      }
      // The loader view is bound through TimelineBinding right away; a missing view inside it
      // stops bind at this point.
      TimelineBinding binding_loader = TimelineBinding.bind(loader);

      missingId = "notesContainer";
      View notesContainer = rootView.findViewById(2131363986);
      if (notesContainer == null) {
        break missingId;
      }
      // Bound immediately like the other nested sections, so lookup order still decides which
      // failure is reported.
      NoteBinding binding_notesContainer = NoteBinding.bind(notesContainer);

      missingId = "notesPaymentContainer";
      LinearLayout notesPaymentContainer = rootView.findViewById(2131363988);
      if (notesPaymentContainer == null) {
        break missingId;
      }

      missingId = "parentScrollView";
      ScrollView parentScrollView = rootView.findViewById(2131364123);
      if (parentScrollView == null) {
        break missingId;
      }

      missingId = "paymentDetailsContainer";
      FrameLayout paymentDetailsContainer = rootView.findViewById(com.obvaria.driver.car.R.id.paymentDetailsContainer);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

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

      // The cast requires the root passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DropOffDetailsBinding((FrameLayout) rootView, binding_actionContainer, addressDetail,
          addressName, addressPoi, bookedByText, bookingId, bookingIdBreakOptionContainer,
          binding_breakOptionContainer, customerName, divider1, divider3, dropOffChat,
          dropOffDetails, dropOffIcon, binding_loader, binding_notesContainer,
          notesPaymentContainer, parentScrollView, paymentDetailsContainer,
          secondaryActionsContainer, serviceIcon);
    }
    // Example: if customerName is missing, the eight lookups before it succeed, missingId holds
    // customerName when the break fires, and the message ends in customerName; the views after it
    // are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
