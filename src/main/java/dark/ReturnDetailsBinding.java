/*
 * Gives typed access to a return-details layout rooted in a FrameLayout: address, booking,
 * customer and return texts, two icons, four dividers, several layout containers and five nested
 * sections, each wrapped by its own binding class. Both inflate methods create the layout and pass
 * the root to bind, which resolves every view in a fixed order, binds nested sections as it
 * reaches them, and constructs the object only after the last lookup succeeds. A returned instance
 * therefore never holds a null field, and a layout missing any one view yields no instance at all.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by calling ActionContainerBinding.bind on the view from the actionContainer lookup, so
   * the section's own children are resolved together with this object's.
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
  public final FrameLayout chatButtonContainer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ColorStripView divider1;

  @NonNull
  public final ColorStripView divider2;

  @NonNull
  public final ColorStripView divider5;

  @NonNull
  public final ColorStripView divider6;

  @NonNull
  public final FrameLayout navigationTimerContainer;

  @NonNull
  public final NoteBinding notesContainer;

  /**
   * Wraps the packageDetailsLayout view with PackageDetailsBinding; like the other nested
   * bindings, it is created inside bind before the later lookups run.
   */
  @NonNull
  public final PackageDetailsBinding packageDetailsLayout;

  @NonNull
  public final FrameLayout paymentDetailsContainer;

  @NonNull
  public final RelativeLayout returnDetails;

  @NonNull
  public final AppCompatImageView returnIcon;

  @NonNull
  public final PickupContactActionBinding returnToContactActionLayout;

  @NonNull
  public final TextView returnToText;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final FrameLayout ulyssesReturnLayout;

  /**
   * Private, so bind is the only way to get an instance; its arguments follow the order of the
   * lookups in bind, with nested sections passed as their bindings rather than raw views.
   */
  private ReturnDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ActionContainerBinding actionContainer, @NonNull TextView addressDetail,
      @NonNull TextView addressName, @NonNull TextView addressPoi, @NonNull TextView bookedByText,
      @NonNull TextView bookingId, @NonNull LinearLayout bookingIdBreakOptionContainer,
      @NonNull BreakOptionBinding breakOptionContainer,
      @NonNull FrameLayout chatButtonContainer, @NonNull TextView customerName,
      @NonNull ColorStripView divider1, @NonNull ColorStripView divider2,
      @NonNull ColorStripView divider5, @NonNull ColorStripView divider6,
      @NonNull FrameLayout navigationTimerContainer, @NonNull NoteBinding notesContainer,
      @NonNull PackageDetailsBinding packageDetailsLayout,
      @NonNull FrameLayout paymentDetailsContainer, @NonNull RelativeLayout returnDetails,
      @NonNull AppCompatImageView returnIcon, @NonNull PickupContactActionBinding returnToContactActionLayout,
      @NonNull TextView returnToText, @NonNull AppCompatImageView serviceIcon,
      @NonNull FrameLayout ulyssesReturnLayout) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.addressPoi = addressPoi;
    this.bookedByText = bookedByText;
    this.bookingId = bookingId;
    this.bookingIdBreakOptionContainer = bookingIdBreakOptionContainer;
    this.breakOptionContainer = breakOptionContainer;
    this.chatButtonContainer = chatButtonContainer;
    this.customerName = customerName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.navigationTimerContainer = navigationTimerContainer;
    this.notesContainer = notesContainer;
    this.packageDetailsLayout = packageDetailsLayout;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.returnDetails = returnDetails;
    this.returnIcon = returnIcon;
    this.returnToContactActionLayout = returnToContactActionLayout;
    this.returnToText = returnToText;
    this.serviceIcon = serviceIcon;
    this.ulyssesReturnLayout = ulyssesReturnLayout;
  }

  /**
   * Returns the same view that bind received and cast, so a caller that inflated with
   * attachToParent true gets a root already added to parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must attach getRoot() to a container, and the
    // root gets no layout params from one during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the attach
    // flag is false here and is applied by the addView call instead.
    View root = inflater.inflate(2131559378, parent, false);
    if (attachToParent) {
      // This step requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, a root already added to parent just above stays attached.
    return bind(root);
  }

  @NonNull
  public static ReturnDetailsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    // Breaking out of this labelled block skips the constructor call and lands on the throw, with
    // missingId still holding the name set just before the failed lookup.
    missingId: {
      missingId = "actionContainer";
      View actionContainer = rootView.findViewById(2131361859);
      if (actionContainer == null) {
        break missingId;
      }
      // Binding the nested section now means a view missing inside it raises that class's
      // exception here, before addressDetail or any later view is looked up.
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
      // Same pattern for the break option section; a failure inside it stops bind before
      // chatButtonContainer is looked up.
      BreakOptionBinding binding_breakOptionContainer = BreakOptionBinding.bind(breakOptionContainer);

      missingId = "chatButtonContainer";
      FrameLayout chatButtonContainer = rootView.findViewById(2131362349);
      if (chatButtonContainer == null) {
        break missingId;
      }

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

      missingId = "divider2";
      ColorStripView divider2 = rootView.findViewById(com.obvaria.driver.car.R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      missingId = "divider5";
      ColorStripView divider5 = rootView.findViewById(2131362729);
      if (divider5 == null) {
        break missingId;
      }

      missingId = "divider6";
      ColorStripView divider6 = rootView.findViewById(2131362730);
      if (divider6 == null) {
        break missingId;
      }

      missingId = "navigationTimerContainer";
      FrameLayout navigationTimerContainer = rootView.findViewById(2131363929);
      if (navigationTimerContainer == null) {
        break missingId;
      }

      missingId = "notesContainer";
      View notesContainer = rootView.findViewById(2131363986);
      if (notesContainer == null) {
        break missingId;
      }
      // The notes section is bound at once, in lookup order, so a failure inside it stops this
      // method before packageDetailsLayout is looked up.
      NoteBinding binding_notesContainer = NoteBinding.bind(notesContainer);

      missingId = "packageDetailsLayout";
      View packageDetailsLayout = rootView.findViewById(2131364109);
      if (packageDetailsLayout == null) {
        break missingId;
      }
      // The package details section is bound here, before paymentDetailsContainer and the views
      // after it are looked up.
      PackageDetailsBinding binding_packageDetailsLayout = PackageDetailsBinding.bind(packageDetailsLayout);

      missingId = "paymentDetailsContainer";
      FrameLayout paymentDetailsContainer = rootView.findViewById(com.obvaria.driver.car.R.id.paymentDetailsContainer);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      missingId = "returnDetails";
      RelativeLayout returnDetails = rootView.findViewById(2131364515);
      if (returnDetails == null) {
        break missingId;
      }

      missingId = "returnIcon";
      AppCompatImageView returnIcon = rootView.findViewById(2131364516);
      if (returnIcon == null) {
        break missingId;
      }

      missingId = "returnToContactActionLayout";
      View returnToContactActionLayout = rootView.findViewById(2131364517);
      if (returnToContactActionLayout == null) {
        break missingId;
      }
      // Bound as soon as it is found, so a missing view inside this section is reported before
      // returnToText is looked up.
      PickupContactActionBinding binding_returnToContactActionLayout = PickupContactActionBinding.bind(returnToContactActionLayout);

      missingId = "returnToText";
      TextView returnToText = rootView.findViewById(2131364518);
      if (returnToText == null) {
        break missingId;
      }

      missingId = "serviceIcon";
      AppCompatImageView serviceIcon = rootView.findViewById(2131364725);
      if (serviceIcon == null) {
        break missingId;
      }

      missingId = "ulyssesReturnLayout";
      FrameLayout ulyssesReturnLayout = rootView.findViewById(2131365601);
      if (ulyssesReturnLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast still throws ClassCastException if the root
      // passed to bind is not a FrameLayout.
      return new ReturnDetailsBinding((FrameLayout) rootView, binding_actionContainer, addressDetail, addressName, addressPoi,
          bookedByText, bookingId, bookingIdBreakOptionContainer, binding_breakOptionContainer,
          chatButtonContainer, customerName, divider1, divider2, divider5, divider6,
          navigationTimerContainer, binding_notesContainer, binding_packageDetailsLayout,
          paymentDetailsContainer, returnDetails, returnIcon, binding_returnToContactActionLayout,
          returnToText, serviceIcon, ulyssesReturnLayout);
    }
    // Example: if divider5 is missing, the lookups from actionContainer through divider2 succeed,
    // missingId holds divider5 at the break, and the message ends with divider5; divider6 and the
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
