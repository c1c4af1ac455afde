/*
 * Shows a PIN entry sheet for an order and forwards driver actions to its GoRestoPinPresenter; the
 * presenter in turn drives the screen through the SendPickupView callbacks implemented here. A
 * delegated view binding supplies the root view in onCreateView. onViewCreated then starts
 * observing active bookings and wires the click and OTP listeners. Status bar colour, soft input
 * mode and a vertical slide of the container change as the sheet is detached, hidden, started and
 * stopped. The order number travels in the fragment arguments: Companion.newInstance writes it and
 * getOrderNumber reads it.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GoRestoPinFragment extends BookingDrawerFragment<GoRestoPinPresenter> implements SendPickupView {
    /**
     * The binding is inflated through GoRestoPinBindingInflater and read back via getFragmentBinding.
     * propertyDelegates[0] must describe this field.
     */
    private final ViewBindingProperty fragmentBinding = FragmentBindings.viewBinding(this, GoRestoPinBindingInflater.INSTANCE);
    /**
     * Built once for the class; getFragmentBinding passes element 0 as the property argument on
     * every binding read.
     */
    static final KProperty[] propertyDelegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoRestoPinFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentGorestoPinBinding;"))};
    /**
     * Id-to-View map used by setVibration and emptied by isHighlight. It stays null until the
     * first lookup.
     */
    private HashMap viewCache107;
    public static final Companion Companion = new Companion(null);

    /**
     * Static accessor that ResendClickHandler uses to reach the presenter from inside its local
     * class.
     */
    public static final GoRestoPinPresenter viewModelOf(GoRestoPinFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding's root is returned as the fragment's view, so the layout comes from the
        // binding rather than from the passed inflater and container.
        UlyssesFragmentGorestoPinBinding binding = getFragmentBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "fragmentBinding");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Soft input mode 16 is set here and again in onStart, while onStop switches it to 48.
        // This way the mode is reapplied each time the fragment starts again.
        requireActivity.getWindow().setSoftInputMode(16);
        // Observation of active bookings starts before the listeners are attached, and both happen
        // once per view creation.
        getPresenter().observeActiveBookings();
        setUpClickListeners();
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        FragmentActivity requireActivity = requireActivity();
        // The container is animated only after a global layout pass gives it a non-zero size.
        // Before that its height would be zero and the slide would have no distance.
        ActivityUtils.setStatusBarColor(requireActivity, ContextResourceUtils.getColor(requireActivity, 2131099855));
        View view = (View) getFragmentBinding().container;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new SlideInOnLayoutListener(view));
    }

    @Override
    public void showDialog(Function0<Unit> function0) {
        super.showDialog(function0);
        // The parent's showDialog runs first, then function0 is handed to animateHide, which runs
        // it either at once or through the hide callback.
        animateHide(function0);
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public void onStop() {
        // The keyboard is hidden before the soft input mode changes. getActivity may be null here,
        // so the mode change is skipped in that case instead of calling requireActivity.
        clearRoute();
        FragmentActivity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(48);
        }
        super.onStop();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GoRestoPinFragment newInstance(String str) {
            GoRestoPinFragment goRestoPinFragment = new GoRestoPinFragment();
            Bundle bundle = new Bundle();
            // This key must match the one getOrderNumber reads.
            bundle.putString("extras_order_number", str);
            goRestoPinFragment.setArguments(bundle);
            return goRestoPinFragment;
        }
    }

    private final UlyssesFragmentGorestoPinBinding getFragmentBinding() {
        return (UlyssesFragmentGorestoPinBinding) this.fragmentBinding.getValue(this, propertyDelegates[0]);
    }

    /**
     * Sets the status bar colour only while attached to an activity, then slides the container
     * from translationY 0 to its own height using an accelerate interpolator. For example, a 600
     * px tall container moves from 0 to 600. function0 is wrapped in a LayoutHideCallback for the
     * end of the slide.
     */
    public void animateHide(final Function0<Unit> function0) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131100399));
        }
        RelativeLayout relativeLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "fragmentBinding.container");
        // When the container's visibility is 8, function0 runs immediately without any animation,
        // so callers receive the callback in either branch.
        if (relativeLayout.getVisibility() == 8) {
            function0.invoke();
        } else {
            ViewAnimationExtensionsKt.startTranslationY((View) relativeLayout, 0.0f, (float) relativeLayout.getHeight(), 500, 0, (Interpolator) new AccelerateInterpolator(), new LayoutHideCallback(relativeLayout, function0));
        }
    }

    @Override
    public void showMarker(ShortOrderInfo shortOrderInfo) {
        getFragmentBinding().illustration.setImageResource(com.obvaria.driver.car.R.drawable.illustration_validate_otp);
        OrderInfoBinding orderInfoBinding = getFragmentBinding().orderInfo;
        ConstraintLayout root = orderInfoBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewUtilsKt3.show(root);
        AppCompatImageView iconView = orderInfoBinding.serviceIcon;
        AppCompatImageView iconView2 = orderInfoBinding.serviceIcon;
        Intrinsics.checkNotNullExpressionValue(iconView2, "serviceIcon");
        Resources resources = iconView2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "serviceIcon.resources");
        // The service icon is resolved from a base drawable and the order's country code, using
        // the icon view's own resources.
        iconView.setImageResource(ResourceResolverKt.resolveCountryStringId(resources, com.obvaria.driver.car.R.drawable.ulysses_ic_gofood, shortOrderInfo.getCountryCode()));
        // runIfElse picks OrderSequenceUpdater when multiple bookings are present and
        // OrderSequenceResetter otherwise. Both receive the same binding, fragment and order info.
        ConditionalActionsKt.runIfElse(shortOrderInfo.isMultiBookingPresent(), new OrderSequenceUpdater(orderInfoBinding, this, shortOrderInfo), new OrderSequenceResetter(orderInfoBinding, this, shortOrderInfo));
        TextView textView = orderInfoBinding.orderNumber;
        Intrinsics.checkNotNullExpressionValue(textView, "orderNumber");
        textView.setText(shortOrderInfo.getOrderNumber());
        TextView textView2 = orderInfoBinding.customerName;
        Intrinsics.checkNotNullExpressionValue(textView2, "customerName");
        textView2.setText(shortOrderInfo.getCustomerName());
    }

    @Override
    public void showPickupSheet() {
        FragmentActivity requireActivity = requireActivity();
        RelativeLayout relativeLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "fragmentBinding.container");
        ViewGroup viewGroup = (ViewGroup) relativeLayout;
        String string = requireActivity.getString(2131888641);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_upload_receipt)");
        String string2 = requireActivity.getString(2131887703);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.message_upload_receipt)");
        // A new StatusMessageView is built on the container on each call, with a title, message
        // and button text from resources, the flag true, and ReceiptDialogCallback.
        new StatusMessageView(viewGroup, null, string, string2, ContextResourceUtils.getString(requireActivity, 2131887473), true, ReceiptDialogCallback.INSTANCE).show();
    }

    @Override
    public void drawerHandler() {
        ToastFactory.Companion companion = ToastFactory.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = getString(2131887695);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_resend_pin_success)");
        // Duration argument 0 is passed to ToastFactory together with the resend-success string.
        companion.makeText(requireActivity, (CharSequence) string, 0).show();
    }

    @Override
    public void showConfirm() {
        // Clears the digits entered in the OTP input.
        getFragmentBinding().otpInputView.clear();
    }

    @Override
    public void showMap() {
        // Puts the submit button into its loading state; hideConfirm calls stopLoading to undo it.
        getFragmentBinding().btnSubmit.startLoading();
    }

    @Override
    public void hideConfirm() {
        getFragmentBinding().btnSubmit.stopLoading();
    }

    /**
     * showRetry and hideKeyboard only toggle the submit button's visibility. The keyboard itself
     * is hidden by clearRoute.
     */
    @Override
    public void showRetry() {
        ActionButton actionButton = getFragmentBinding().btnSubmit;
        Intrinsics.checkNotNullExpressionValue(actionButton, "fragmentBinding.btnSubmit");
        ViewUtils3.show(actionButton);
    }

    @Override
    public void hideKeyboard() {
        ActionButton actionButton = getFragmentBinding().btnSubmit;
        Intrinsics.checkNotNullExpressionValue(actionButton, "fragmentBinding.btnSubmit");
        ViewUtils3.hide(actionButton);
    }

    @Override
    public void finishScreen() {
        // finishScreen and hidePickupSheet only toggle the visibility of the resend link.
        TextView textView = getFragmentBinding().resendOtp;
        Intrinsics.checkNotNullExpressionValue(textView, "fragmentBinding.resendOtp");
        ViewUtils3.show(textView);
    }

    @Override
    public void hidePickupSheet() {
        TextView textView = getFragmentBinding().resendOtp;
        Intrinsics.checkNotNullExpressionValue(textView, "fragmentBinding.resendOtp");
        ViewUtils3.hide(textView);
    }

    @Override
    public void clearRoute() {
        // Uses getView rather than requireView, so a call made when no view exists does nothing.
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
    }

    @Override
    public void showAddress(String str) {
        // Shows str as the OTP input's error; enableButton clears it again.
        getFragmentBinding().otpInputView.showError(str);
    }

    @Override
    public void enableButton() {
        getFragmentBinding().otpInputView.clearError();
    }

    /**
     * Wires the submit, resend, back and help controls. The back button gets a shared handler that
     * does nothing, and OTP change handling is attached last through bindOtpListener.
     */
    private final void setUpClickListeners() {
        UlyssesFragmentGorestoPinBinding binding = getFragmentBinding();
        ActionButton actionButton = binding.btnSubmit;
        Intrinsics.checkNotNullExpressionValue(actionButton, "btnSubmit");
        ViewUtils3.setOnClick(actionButton, new SubmitClickHandler(binding, this));
        TextView textView = binding.resendOtp;
        Intrinsics.checkNotNullExpressionValue(textView, "resendOtp");
        // This local Function1 captures the enclosing fragment, so the presenter is looked up at
        // click time rather than at setup.
        final class ResendClickHandler extends Lambda implements Function1 {
            ResendClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                GoRestoPinFragment.viewModelOf(GoRestoPinFragment.this).refreshBooking();
            }
        }

        ViewUtils3.setOnClick(textView, new ResendClickHandler());
        ImageView imageView = binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnBack");
        ViewUtils3.setOnClick(imageView, NoOpClickHandler.INSTANCE);
        AppCompatImageView iconView = binding.help;
        Intrinsics.checkNotNullExpressionValue(iconView, "help");
        final class HelpClickHandler extends Lambda implements Function1 {
            HelpClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                GoRestoPinFragment goRestoPinFragment = GoRestoPinFragment.this;
                HelpLauncherActivity.Companion companion = HelpLauncherActivity.Companion;
                FragmentActivity activity = GoRestoPinFragment.this.getActivity();
                // A click after the fragment has left its activity throws a NullPointerException
                // here instead of opening help.
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                // Opens the help screen with a fixed page label and a resource string.
                goRestoPinFragment.startActivity(companion.newIntent((Context) activity, "page: GO-RESTO OTP", GoRestoPinFragment.this.getString(2131886730)));
            }
        }

        ViewUtils3.setOnClick(iconView, new HelpClickHandler());
        bindOtpListener(binding);
    }

    private final void bindOtpListener(UlyssesFragmentGorestoPinBinding binding) {
        binding.otpInputView.setOtpChangedListener(new OtpChangeListener(binding));
    }

    public final String getOrderNumber() {
        // Throws a NullPointerException when the arguments are missing or hold no order number,
        // for example when the fragment was not created through newInstance.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString("extras_order_number");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache, so a later view does not get views from the destroyed hierarchy.
        isHighlight();
    }

    // Finds a view by id in the fragment's view, caching the lookup.
    @Override
    public View setVibration(int i) {
        if (this.viewCache107 == null) {
            this.viewCache107 = new HashMap();
        }
        // A cached null is treated like a miss, so ids that were not found are searched again on
        // the next call. With no view, the method returns null and caches nothing.
        View view = (View) this.viewCache107.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache107.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Clears the cached view lookups.
    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache107;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
