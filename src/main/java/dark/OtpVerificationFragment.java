/*
 * Drives the screen where a driver types the pickup OTP for an order. The price, price-edit
 * reason, source and order number travel in the arguments bundle that Companion.newInstance fills
 * and the private getters read back. onViewCreated binds six views, then wires submit, resend,
 * back and help clicks plus an OTP-change listener to the presenter. The presenter answers through
 * the view-interface overrides, which toggle the submit button and resend link, show errors or a
 * toast, show a receipt message, or navigate. The container slides down and is hidden before a
 * dialog, and slides back up in onDetachFromActivity.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpVerificationFragment extends
    ActiveBookingFragment<OtpVerificationPresenter> implements OtpVerificationView {

  public static final Companion Companion = new Companion(null);
  /**
   * Every view field is assigned only in bindViews. Each read checks for null and throws
   * UninitializedPropertyAccessException naming the field, so calls made before onViewCreated, or
   * after bindViews found no root view, fail instead of returning null.
   */
  private LoadingButton submitButton;
  private ImageView backButton;
  private RelativeLayout container;
  private OtpInputView5 otpInputView;
  private TextView resendOtp;
  private AppCompatImageView helpButton;
  /**
   * Lazily created id-to-View cache that setVibration fills and isHighlight empties.
   */
  private HashMap viewCache106;

  /**
   * Routes the current order through the booking router factory; it runs 250 ms after the
   * upload-receipt message's listener fires.
   */
  private final class DelayedNavigation extends Lambda implements Function0 {

    @Override
    public Object invoke() {
      navigate();
      return Unit.INSTANCE;
    }

    public final void navigate() {
      getBookingRouterFactory().routeBooking(getOrderNumber());
    }

    DelayedNavigation() {
      super(0);
    }
  }

  // Accessors for private members, used by the listener classes
  public static final double priceOf(OtpVerificationFragment fragment) {
    // Parses the price argument again on each call.
    return fragment.getPrice();
  }

  public static final OtpInputView5 otpInputViewOf(OtpVerificationFragment fragment) {
    OtpInputView5 otpInputView = fragment.otpInputView;
    if (otpInputView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("otpInputView");
    }
    return otpInputView;
  }

  public static final int sourceOf(OtpVerificationFragment fragment) {
    return fragment.getSource();
  }

  public static final RelativeLayout containerOf(OtpVerificationFragment fragment) {
    RelativeLayout container = fragment.container;
    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    return container;
  }

  public static final PriceEditReasonModel editReasonOf(OtpVerificationFragment fragment) {
    return fragment.getPriceEditReason();
  }

  public static final OtpVerificationPresenter presenterOf(OtpVerificationFragment fragment) {
    return fragment.getPresenter();
  }

  public static final LoadingButton submitButtonOf(OtpVerificationFragment fragment) {
    LoadingButton submitButton = fragment.submitButton;
    if (submitButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("submitButton");
    }
    return submitButton;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // With no parent container no view is created, so getView stays null and bindViews leaves
    // every view field unset. The layout is inflated against the parent without being attached to
    // it.
    return container != null
        ? ViewUtils3.inflate(container, 2131559254, container, false)
        : null;
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    // Binding comes first so the view fields are set before the base class handles the view and
    // before the click handlers below read them.
    bindViews();
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
    // The same soft-input mode is set again in onStart, because onStop switches to another mode.
    activity.getWindow().setSoftInputMode(16);
    LoadingButton submitButton = this.submitButton;
    if (submitButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("submitButton");
    }
    final class SubmitClick extends Lambda implements Function1 {

      public final void onSubmitClicked(View clicked) {
        // The OTP text goes through Integer.parseInt, so an empty or non-numeric code throws
        // NumberFormatException, and leading zeros are lost: "0042" is sent as 42.
        presenterOf(OtpVerificationFragment.this).submitPickup(
            priceOf(OtpVerificationFragment.this),
            Integer.parseInt(otpInputViewOf(OtpVerificationFragment.this).getOtp()),
            editReasonOf(OtpVerificationFragment.this));
        // Hides the keyboard through the fragment's root view, not the clicked button
        AndroidUtils.hideKeyboard(view);
      }

      @Override
      public Object invoke(Object p1) {
        onSubmitClicked((View)p1);
        return Unit.INSTANCE;
      }

      SubmitClick() {
        super(1);
      }
    }

    ViewUtils3.setOnClick((View)submitButton, (Function1)new SubmitClick());
    TextView resendOtp = this.resendOtp;
    if (resendOtp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resendOtp");
    }
    final class ResendClick extends Lambda implements Function1 {

      @Override
      public Object invoke(Object p1) {
        onResendClicked((View)p1);
        return Unit.INSTANCE;
      }

      public final void onResendClicked(View clicked) {
        // Resend sends only the price and edit reason; no typed code is read.
        presenterOf(OtpVerificationFragment.this).submitPickupWithPin(
            priceOf(OtpVerificationFragment.this), editReasonOf(OtpVerificationFragment.this));
      }

      ResendClick() {
        super(1);
      }
    }

    ViewUtils3.setOnClick((View)resendOtp, (Function1)new ResendClick());
    ImageView backButton = this.backButton;
    if (backButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("backButton");
    }
    final class BackClick extends Lambda implements Function1 {

      @Override
      public Object invoke(Object p1) {
        onBackClicked((View)p1);
        return Unit.INSTANCE;
      }

      public final void onBackClicked(View clicked) {
        // Returns to the step given by the source argument, which is 0 when the bundle lacks that
        // key.
        presenterOf(OtpVerificationFragment.this).showStep(sourceOf(OtpVerificationFragment.this));
      }

      BackClick() {
        super(1);
      }
    }

    ViewUtils3.setOnClick((View)backButton, (Function1)new BackClick());
    OtpInputView5 otpInputView = this.otpInputView;
    if (otpInputView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("otpInputView");
    }
    // onStatusMessage enables submit and onStatusChanged disables it, so the button follows the
    // input view's latest callback.
    otpInputView.setOtpChangedListener((StatusListener)(new StatusListener() {

      @Override
      public void onStatusMessage(String msg) {
        submitButtonOf(OtpVerificationFragment.this).setEnabled(true);
      }

      @Override
      public void onStatusChanged() {
        submitButtonOf(OtpVerificationFragment.this).setEnabled(false);
      }
    }));
    AppCompatImageView helpButton = this.helpButton;
    if (helpButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("helpButton");
    }
    final class HelpClick extends Lambda implements Function1 {

      @Override
      public Object invoke(Object p1) {
        onHelpClicked((View)p1);
        return Unit.INSTANCE;
      }

      public final void onHelpClicked(View clicked) {
        // If the fragment is detached, this throws NullPointerException instead of skipping the
        // click.
        FragmentActivity activity = OtpVerificationFragment.this.getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue((Object) activity, "activity!!");
        OtpVerificationFragment.this.startActivity(HelpLauncherActivity.Companion.newIntent(
          (Context)activity, "page: GO-RESTO OTP", OtpVerificationFragment.this.getString(2131886730)));
      }

      HelpClick() {
        super(1);
      }
    }

    ViewUtils3.setOnClick((View)helpButton, (Function1)new HelpClick());
  }

  /**
   * Assigns the six view fields from the current root. With no root view it returns without
   * assigning anything, and if any lookup finds nothing the null check throws.
   */
  private final void bindViews() {
    View view = getView();
    if (view != null) {
      View view2 = view.findViewById(id.idi.ekyc.R.id.container);
      Intrinsics.checkNotNullExpressionValue((Object) view2, "it.findViewById(R.id.container)");
      this.container = (RelativeLayout)view2;
      View view3 = view.findViewById(2131364095);
      Intrinsics.checkNotNullExpressionValue((Object) view3, "it.findViewById(R.id.otp_input_view)");
      this.otpInputView = (OtpInputView5)view3;
      View view4 = view.findViewById(com.obvaria.driver.car.R.id.btn_submit);
      Intrinsics.checkNotNullExpressionValue((Object) view4, "it.findViewById(R.id.btn_submit)");
      this.submitButton = (LoadingButton)view4;
      View view5 = view.findViewById(2131362140);
      Intrinsics.checkNotNullExpressionValue((Object) view5, "it.findViewById(R.id.btn_back)");
      this.backButton = (ImageView)view5;
      View view6 = view.findViewById(2131363174);
      Intrinsics.checkNotNullExpressionValue((Object) view6, "it.findViewById(R.id.help)");
      this.helpButton = (AppCompatImageView)view6;
      View resendOtp = view.findViewById(2131364494);
      Intrinsics.checkNotNullExpressionValue((Object) resendOtp, "it.findViewById(R.id.resend_otp)");
      this.resendOtp = (TextView)resendOtp;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reapplied on every start because onStop swaps in a different mode.
    requireActivity().getWindow().setSoftInputMode(16);
  }

  @Override
  public void onStop() {
    // Hides the keyboard and changes the soft-input mode before the base stop runs. Each step is
    // skipped when the view, activity or window is absent.
    View view = getView();
    if (view != null) {
      AndroidUtils.hideKeyboard(view);
    }
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        window.setSoftInputMode(48);
      }
    }
    super.onStop();
  }

  @Override
  public void onDetachFromActivity() {
    // Resets the status bar color, then registers a ContainerLayoutListener so that on the
    // container's next sized layout it slides up from its own height to 0. requireActivity throws
    // if the fragment is no longer attached.
    super.onDetachFromActivity();
    FragmentActivity activity;
    Activity activity2 = (Activity)(activity = requireActivity());
    Context context = (Context)activity;
    ActivityUtils.setStatusBarColor(activity2, ContextResourceUtils.getColor(context, 2131099855));
    RelativeLayout container = this.container;
    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    View view = (View)container;
    view.getViewTreeObserver()
        .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)(new ContainerLayoutListener(view)));
  }

  @Override
  public void showDialog(Function0<Unit> onComplete) {
    // The base dialog handling runs first; onComplete is then passed to hideContainer, which calls
    // it once the container is hidden.
    super.showDialog(onComplete);
    hideContainer(onComplete);
  }

  /**
   * Hides the container, then runs onComplete. If the container already has visibility 8, the
   * callback runs at once. Otherwise the container slides down from 0 to its height over 500 ms (0
   * to 600 for a 600-pixel container), and only the animation's end callback sets visibility 8 and
   * calls onComplete. The status bar color changes only while attached.
   */
  public void hideContainer(final Function0<Unit> onComplete) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Intrinsics.checkNotNullExpressionValue((Object) activity, "it");
      Activity it = (Activity)activity;
      Context context = (Context)activity;
      ActivityUtils.setStatusBarColor(it, ContextResourceUtils.getColor(context, 2131100399));
    }
    RelativeLayout container = this.container;
    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    if (container.getVisibility() == 8) {
      onComplete.invoke();
    } else {
      RelativeLayout containerView = this.container;
      if (containerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("container");
      }
      final class HideCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
          hideView();
          return Unit.INSTANCE;
        }

        public final void hideView() {
          containerOf(OtpVerificationFragment.this).setVisibility(8);
          onComplete.invoke();
        }

        HideCallback() {
          super(0);
        }
      }
      View view = (View)containerView;
      float fromY = 0.0F;
      float toY = (float)containerView.getHeight();
      long duration = 500L;
      long startDelay = 0L;
      AccelerateInterpolator interpolator = new AccelerateInterpolator();
      Function0 onEnd = (Function0)(new HideCallback());
      ViewAnimationExtensionsKt.createTranslationYAnimator(view, fromY, toY, duration, startDelay,
          (Interpolator) interpolator, onEnd);
    }
  }

  @Override
  public String getOrderNumber() {
    // Reads the order number from the arguments on every call and throws NullPointerException if
    // the bundle or the key is missing.
    Bundle arguments = getArguments();
    if (arguments == null) {
      Intrinsics.throwNpe();
    }

    String orderNumber = arguments.getString("extras_pickup_order");
    if (orderNumber == null) {
      Intrinsics.throwNpe();
    }

    return orderNumber;
  }

  @Override
  public void showUploadReceipt() {
    // Shows a status message inside the container with the upload-receipt title, message and
    // action text. When its listener fires, previous booking extras are cleared, the message
    // hides, and routing is delayed 250 ms through DelayedNavigation.
    FragmentActivity activity = requireActivity();
    RelativeLayout container = this.container;
    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    ViewGroup parent = (ViewGroup)container;
    String title = activity.getString(2131888641);
    Intrinsics.checkNotNullExpressionValue((Object) title, "getString(R.string.title_upload_receipt)");
    String message = activity.getString(2131887703);
    Intrinsics.checkNotNullExpressionValue((Object) message, "getString(R.string.message_upload_receipt)");
    String action = ContextResourceUtils.getString((Context)activity, 2131887473);
    final class ReceiptDialogListener extends Lambda implements Function1 {

      @Override
      public Object invoke(Object p1) {
        onDialogReady((StatusMessageView)p1);
        return Unit.INSTANCE;
      }

      public final void onDialogReady(StatusMessageView view) {
        OtpVerificationFragment.this.clearPreviousBookingExtras();
        view.hide();
        ActivityUtils.runDelayed(250L, (Function0)(new DelayedNavigation()));
      }

      ReceiptDialogListener() {
        super(1);
      }
    }
    Function1<StatusMessageView, Unit> listener = (Function1)(new ReceiptDialogListener());
    (new StatusMessageView(parent, null, title, message, action, true, listener)).show();
  }

  @Override
  public void hideLoading14() {
    // Shows the resend-success toast only while attached; with no activity nothing happens.
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      CompatToast.Companion toastFactory = CompatToast.Companion;
      Intrinsics.checkNotNullExpressionValue((Object) activity, "it");
      Context context = (Context)activity;
      String message = this.getString(2131887695);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_resend_pin_success)");
      toastFactory.makeText(context, (CharSequence) message, 0).show();
    }
  }

  @Override
  public void disableSubmitButton2() {
    LoadingButton submitButton = this.submitButton;
    if (submitButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("submitButton");
    }

    submitButton.startLoading();
  }

  @Override
  public void enableSubmitButton2() {
    LoadingButton submitButton = this.submitButton;
    if (submitButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("submitButton");
    }

    submitButton.stopLoading();
  }

  @Override
  public void loadDetails() {
    LoadingButton submitButton = this.submitButton;
    if (submitButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("submitButton");
    }

    submitButton.setEnabled(true);
  }

  @Override
  public void hideLoading12() {
    LoadingButton submitButton = this.submitButton;
    if (submitButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("submitButton");
    }

    submitButton.setEnabled(false);
  }

  @Override
  public void submitOrder() {
    TextView resendOtp = this.resendOtp;
    if (resendOtp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resendOtp");
    }

    resendOtp.setEnabled(true);
    resendOtp = this.resendOtp;
    if (resendOtp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resendOtp");
    }

    resendOtp.setClickable(true);
  }

  @Override
  public void disableResend() {
    TextView resendOtp = this.resendOtp;
    if (resendOtp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resendOtp");
    }

    resendOtp.setEnabled(false);
    resendOtp = this.resendOtp;
    if (resendOtp == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resendOtp");
    }

    resendOtp.setClickable(false);
  }

  @Override
  public void hideKeyboard() {
    View view = getView();
    if (view != null) {
      AndroidUtils.hideKeyboard(view);
    }

  }

  @Override
  public void clearOtp() {
    OtpInputView5 otpInputView = this.otpInputView;
    if (otpInputView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("otpInputView");
    }

    otpInputView.clearOtp();
  }

  @Override
  public void confirmPrice() {
    // Opens the booking using the service type of the booking manager's current value for this
    // order; a null current value throws NullPointerException at getServiceType.
    MapScreen rootListener = this.getRootListenerLazy();
    RootNavigator lifecycleListener = rootListener.getMapStyle();
    lifecycleListener.openBooking(getOrderNumber(),
        ((Booking)getBookingManager().getBooking(getOrderNumber()).getValue()).getServiceType());
  }

  @Override
  public void submitPrice() {
    // Opens the booking together with the price parsed from the arguments.
    MapScreen rootListener = this.getRootListenerLazy();
    RootNavigator lifecycleListener = rootListener.getMapStyle();
    String orderNumber = this.getOrderNumber();
    double price = this.getPrice();
    lifecycleListener.openBookingWithPrice(orderNumber, price);
  }

  @Override
  public void requestOtp() {
    // Takes the service type from the active-booking observable rather than the booking manager,
    // so this throws if that observable holds no value.
    RootNavigator.openPickUp$default(
        this.getRootListenerLazy().getMapStyle(),
        this.getOrderNumber(),
        ((Booking)this.getActiveBookingObservable().getValue()).getServiceType(),
        false, 4, null);
  }

  @Override
  public void resendOtp() {
    RootNavigator.openScreen$default(
            getRootListenerLazy().getMapStyle(), getOrderNumber(), null, 2, null);
  }

  @Override
  public void showError(String msg) {
    // The input view is checked before msg, so an unbound view throws even when the message is
    // null. A null message is replaced by the generic error string.
    OtpInputView5 otpInputView = this.otpInputView;
    if (otpInputView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("otpInputView");
    }

    if (msg == null) {
      msg = this.getString(2131887674);
      Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.message_generic_error)");
    }

    otpInputView.showError(msg);
  }

  @Override
  public void showInvalidPinError() {
    // Goes through showError, so the invalid-PIN text appears in the same OTP input view.
    showError(getString(R.string.error_invalid_pin));
  }

  @Override
  public void resetOtpInput() {
    // Removes the error that showError put on the input view.
    OtpInputView5 otpInputView = this.otpInputView;
    if (otpInputView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("otpInputView");
    }

    otpInputView.hideError();
  }

  /**
   * Reverses newInstance, which stored the price with String.valueOf: 12.5 is saved as "12.5" and
   * parsed back to 12.5. A missing bundle or key throws NullPointerException.
   */
  private final double getPrice() {
    Bundle arguments = this.getArguments();
    if (arguments == null) {
      Intrinsics.throwNpe();
    }

    String price = arguments.getString("extras_price");
    if (price == null) {
      Intrinsics.throwNpe();
    }

    return Double.parseDouble(price);
  }

  /**
   * Unlike the other getters, returns null when the key is absent; only a missing bundle throws.
   */
  private final PriceEditReasonModel getPriceEditReason() {
    Bundle arguments = this.getArguments();
    if (arguments == null) {
      Intrinsics.throwNpe();
    }

    return (PriceEditReasonModel)arguments.getParcelable("extras_price_edit_reason_model");
  }

  /**
   * Bundle.getInt yields 0 when source was never put.
   */
  private final int getSource() {
    Bundle arguments = this.getArguments();
    if (arguments == null) {
      Intrinsics.throwNpe();
    }

    return arguments.getInt("source");
  }

  @Override
  public void onDestroyView() {
    // Emptying the cache once the view is destroyed stops setVibration from returning views of the
    // old hierarchy.
    super.onDestroyView();
    isHighlight();
  }

  /**
   * Returns the cached view for id, or looks it up under the root and caches it. With no root it
   * returns null and caches nothing. A failed lookup is stored as null, so the next call searches
   * again.
   */
  @Override
  public View setVibration(int id) {
    if (this.viewCache106 == null) {
      this.viewCache106 = new HashMap();
    }

    View view = (View)this.viewCache106.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache106.put(id, view);
    }

    return view;
  }

  @Override
  public void isHighlight() {
    if (this.viewCache106 != null) {
      this.viewCache106.clear();
    }

  }

  public static final class Companion {

    /**
     * Packs the four values under the keys the getters read; the price is stored as text and
     * parsed back by getPrice.
     */
    public final OtpVerificationFragment newInstance(String orderNo, double price,
        int source, PriceEditReason priceEditReason) {
      OtpVerificationFragment otpVerificationFragment = new OtpVerificationFragment();
      Bundle bundle = new Bundle();
      bundle.putString("extras_pickup_order", orderNo);
      bundle.putString("extras_price", String.valueOf(price));
      bundle.putParcelable("extras_price_edit_reason_model", (Parcelable)priceEditReason);
      bundle.putInt("source", source);
      otpVerificationFragment.setArguments(bundle);

      return otpVerificationFragment;
    }

    private Companion() {
    }

    /**
     * Delegates to the private constructor; the static Companion field is created through it.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
