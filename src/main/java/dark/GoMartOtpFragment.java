/*
 * Shows the OTP entry screen for a pickup order. The order number travels in fragment arguments,
 * and view references are bound lazily by id. User actions are passed to the presenter: submit,
 * back, help, countdown end and OTP edits. The presenter answers through the ShoppingPickupView
 * methods to show loading, errors, labels, the countdown and one of two lazily built dialogs. The
 * container slides up in onDetachFromActivity and slides down before a dialog is shown. The
 * soft-input mode is set on creation and start and switched on stop.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import java.util.Arrays;
import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class GoMartOtpFragment extends ActiveBookingFragment<GoMartPickupPresenter> implements ShoppingPickupView, BackPressHandler {
    /**
     * Callers build instances through Companion.newInstance so the order-number argument is always
     * present.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Each getter passes the entry at its own index to its binding's getValue. The order is
     * container, otpInputView, submitButton, backButton, helpButton, resendOtp, toolbarTitle,
     * enterCodeLabel, otpInputField, and it must stay in step with the getters below.
     */
    static final KProperty[] properties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "container", "getContainer()Landroid/widget/RelativeLayout;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "otpInputView", "getOtpInputView()Lcom/obvaria/asphalt/inputFields/AsphaltOtpInputView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "submitButton", "getSubmitButton()Lcom/obvaria/asphalt/buttons/AsphaltButton;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "backButton", "getBackButton()Landroid/widget/ImageView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "helpButton", "getHelpButton()Landroidx/appcompat/widget/AppCompatImageView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "resendOtp", "getResendOtp()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "toolbarTitle", "getToolbarTitle()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "enterCodeLabel", "getEnterCodeLabel()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartOtpFragment.class), "otpInputField", "getOtpInputField()Landroid/widget/EditText;"))};
    /**
     * setVibration allocates this on the first lookup; isHighlight empties it when the view is
     * destroyed.
     */
    private HashMap viewCache;
    private final ReadOnlyProperty container = LazyViewBindings.bindView(this, id.idi.ekyc.R.id.container);
    /**
     * Holds the dialog whose action calls onMerchantOrderNoSubmitState; the dialog is built on
     * first read through getFinishDialog.
     */
    private final Lazy finishAction;
    private final ReadOnlyProperty otpInputView = LazyViewBindings.bindView(this, 2131364095);
    private final ReadOnlyProperty submitButton = LazyViewBindings.bindView(this, com.obvaria.driver.car.R.id.btn_submit);
    private final ReadOnlyProperty backButton = LazyViewBindings.bindView(this, 2131362140);
    private final ReadOnlyProperty helpButton = LazyViewBindings.bindView(this, 2131363174);
    private final ReadOnlyProperty resendOtp = LazyViewBindings.bindView(this, 2131364494);
    private final ReadOnlyProperty toolbarTitle = LazyViewBindings.bindView(this, 2131365319);
    private final ReadOnlyProperty enterCodeLabel = LazyViewBindings.bindView(this, 2131363087);
    private final ReadOnlyProperty otpInputField = LazyViewBindings.bindView(this, 2131362896);
    /**
     * Holds the dialog whose action calls onSwitchBookingChanged; the dialog is built on first
     * read through getResendDialog.
     */
    private final Lazy resendAction;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Exists only to reach the private constructor; the static Companion field passes null for
         * the marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final GoMartOtpFragment newInstance(String orderNumber) {
            GoMartOtpFragment fragment = new GoMartOtpFragment();
            Bundle args = new Bundle();
            // getOrderNumber reads back exactly this key.
            args.putString("extras_pickup_order", orderNumber);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public GoMartOtpFragment() {
        // Both dialogs are built lazily, not here, because createDcuDialog calls requireContext().
        // That throws IllegalStateException until the fragment is attached.
        this.finishAction = LazyKt.lazy((Function0) new Function0() {
            @Override
            public final Object invoke() {
                return GoMartOtpFragment.dcuDialogOf(GoMartOtpFragment.this, (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        GoMartOtpFragment.presenterOf(GoMartOtpFragment.this).onMerchantOrderNoSubmitState();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        // Uses the same texts, image and button label as finishAction; only the action differs.
        this.resendAction = LazyKt.lazy((Function0) new Function0() {
            @Override
            public final Object invoke() {
                return GoMartOtpFragment.dcuDialogOf(GoMartOtpFragment.this, (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        GoMartOtpFragment.presenterOf(GoMartOtpFragment.this).onSwitchBookingChanged();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    /**
     * These static accessors let the anonymous callbacks reach private members of the fragment.
     */
    public static final GoMartPickupPresenter presenterOf(GoMartOtpFragment fragment) {
        return fragment.getPresenter();
    }

    public static final LoadingButton submitButtonOf(GoMartOtpFragment fragment) {
        return fragment.getSubmitButton();
    }

    public static final IllustrationDialog dcuDialogOf(GoMartOtpFragment fragment, Function0 action) {
        return fragment.createDcuDialog(action);
    }

    public static final OtpInputView5 otpInputViewOf(GoMartOtpFragment fragment) {
        return fragment.getOtpInputView();
    }

    public static final RelativeLayout containerOf(GoMartOtpFragment fragment) {
        return fragment.getContainer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Inflates the layout into root without attaching it. With no parent container, it returns
        // null and no view is created.
        return root != null ? ViewUtils3.inflate(root, 2131559254, root, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Set again in onStart; onStop switches to a different mode, so every return to the screen
        // reapplies this one.
        requireActivity.getWindow().setSoftInputMode(21);
        // Texts and the hidden resend label are set before any listener is attached, so no
        // callback sees the views in their inflated state.
        setupViews();
        ViewUtils3.setOnClick((View) getSubmitButton(), (Function1) new Function1() {
            @Override
            public final Object invoke(Object it) {
                // Sends the OTP currently held by the input view together with the order number
                // from the arguments.
                GoMartOtpFragment.presenterOf(GoMartOtpFragment.this).submitOtpCode(GoMartOtpFragment.otpInputViewOf(GoMartOtpFragment.this).getOtp(), GoMartOtpFragment.this.getOrderNumber());
                return Unit.INSTANCE;
            }
        });
        ViewUtils3.setOnClick((View) getBackButton(), (Function1) new Function1() {
            @Override
            public final Object invoke(Object it) {
                // Same call as onBackPressed. The active booking's current value is cast to
                // Booking, so a null value throws NullPointerException here.
                RootNavigator.navigateBack$default(GoMartOtpFragment.this.getRootListenerLazy().getMapStyle(), GoMartOtpFragment.this.getOrderNumber(), ((Booking) GoMartOtpFragment.this.getActiveBookingObservable().getValue()).getServiceType(), false, 4, null);
                return Unit.INSTANCE;
            }
        });
        // onStatusChanged disables submit and onStatusMessage enables it; the message text itself
        // is ignored.
        getOtpInputView().setOtpChangedListener(new StatusListener() {
            @Override
            public void onStatusChanged() {
                GoMartOtpFragment.submitButtonOf(GoMartOtpFragment.this).setEnabled(false);
            }

            @Override
            public void onStatusMessage(String message) {
                GoMartOtpFragment.submitButtonOf(GoMartOtpFragment.this).setEnabled(true);
            }
        });
        getOtpInputView().setCountDownFinishListener((Function0) new Function0() {
            @Override
            public final Object invoke() {
                // When the input view's countdown ends, the presenter is told to disable
                // submission.
                GoMartOtpFragment.presenterOf(GoMartOtpFragment.this).onDisableOtpSubmit();
                return Unit.INSTANCE;
            }
        });
        ViewUtils3.setOnClick((View) getHelpButton(), (Function1) new Function1() {
            @Override
            public final Object invoke(Object it) {
                GoMartOtpFragment goMartOtpFragment = GoMartOtpFragment.this;
                HelpLauncherActivity.Companion companion = HelpLauncherActivity.Companion;
                FragmentActivity activity = GoMartOtpFragment.this.getActivity();
                // With no activity at click time, this throws NullPointerException instead of
                // silently doing nothing.
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                // Opens the help screen with a fixed page label and a string resource as extra
                // text.
                goMartOtpFragment.startActivity(companion.newIntent(activity, "page: GO-BUY OTP", GoMartOtpFragment.this.getString(2131886730)));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().getWindow().setSoftInputMode(21);
    }

    @Override
    public void onStop() {
        // Before super.onStop, this hides the keyboard and changes the soft-input mode. Each step
        // is skipped when the view or activity is already gone.
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(48);
        }
        super.onStop();
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        FragmentActivity activity = requireActivity();
        // Sets the status bar to one colour resource; hideWithAnimation sets a different one when
        // the screen slides away.
        ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131099855));
        View view = getContainer();
        // Slide the container in once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new SlideUpLayoutListener(view));
    }

    public boolean onBackPressed() {
        // Always consumes the back press by returning true, after navigating the same way as the
        // back button.
        RootNavigator.navigateBack$default(getRootListenerLazy().getMapStyle(), getOrderNumber(), ((Booking) getActiveBookingObservable().getValue()).getServiceType(), false, 4, null);
        return true;
    }

    @Override
    public void showDialog(Function0<Unit> onDismiss) {
        super.showDialog(onDismiss);
        // onDismiss goes both to the superclass and to hideWithAnimation, which invokes it once
        // the container has slid away.
        hideWithAnimation(onDismiss);
    }

    /**
     * Runs action at once if the container already has the visibility that the animation's end
     * sets. Otherwise it animates translationY from 0 to the container's height and runs action at
     * the end. For example, a 600 px container moves from 0 to 600 before action runs.
     */
    public void hideWithAnimation(final Function0<Unit> action) {
        FragmentActivity activity = getActivity();
        // The status bar colour changes even when the animation is skipped; only a missing
        // activity skips it.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131100399));
        }
        if (getContainer().getVisibility() == 8) {
            action.invoke();
        } else {
            RelativeLayout container2 = getContainer();
            Interpolator interpolator = new AccelerateInterpolator();
            ViewAnimationExtensionsKt.startTranslationY(container2, 0.0f, (float) container2.getHeight(), 500L, 0L, interpolator, (Function0) new Function0() {
                @Override
                public final Object invoke() {
                    // The container is given its final visibility before action runs, so a later
                    // call takes the immediate branch.
                    GoMartOtpFragment.containerOf(GoMartOtpFragment.this).setVisibility(8);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void initActiveBooking() {
        super.initActiveBooking();
        // The booking is set before the presenter reads getActiveBooking(), which depends on it.
        // Throws when there is no active booking.
        setActiveBooking((Booking) getActiveBookingOrThrow());
        // Passes the presenter the same booking that was just stored.
        getPresenter().setBooking(getActiveBooking());
    }

    @Override
    public String getOrderNumber() {
        // A missing bundle and a missing key both throw NullPointerException; newInstance provides
        // both.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString("extras_pickup_order");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override
    public void isToast() {
        // isToast starts the submit button's loading state, and hideLoading14 stops it.
        getSubmitButton().startLoading();
    }

    @Override
    public void hideLoading14() {
        getSubmitButton().stopLoading();
    }

    @Override
    public void enableSubmitButton2() {
        getSubmitButton().setEnabled(true);
    }

    @Override
    public void submitOrder() {
        getSubmitButton().setEnabled(false);
    }

    @Override
    public void loadDetails() {
        // Clears the digits entered so far in the OTP input view.
        getOtpInputView().clearOtp();
    }

    @Override
    public void showError(String message) {
        // The message argument is ignored: the input view gets empty CTA and error texts.
        // hideLoading12 undoes this by hiding the error and the resend label.
        getOtpInputView().setBtnCtaText("");
        getOtpInputView().showError("");
        getResendOtp().setVisibility(0);
        final EditText otpInputField = getOtpInputField();
        // One-shot listener: it clears itself after the first tap, so onViewShow() on the presenter
        // runs at most once per showError call.
        otpInputField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoMartOtpFragment.presenterOf(GoMartOtpFragment.this).onViewShow();
                otpInputField.setOnClickListener(null);
            }
        });
    }

    @Override
    public void hideLoading12() {
        getOtpInputView().hideError();
        getResendOtp().setVisibility(8);
    }

    @Override
    public void showInfo(String message) {
        // The message is passed unchanged to the booking router as the route to take.
        getBookingRouterFactory().routeBooking(message);
    }

    @Override
    public void showTitle(String helpOrdID) {
        LoadingButton submitButton2 = getSubmitButton();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The resource text is used as a format string with helpOrdID as its only argument. The
        // result goes on the submit button, not the toolbar.
        String charSequence = requireContext().getText(2131887438).toString();
        Object[] objArr = {helpOrdID};
        String format = String.format(charSequence, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        submitButton2.setText(format);
    }

    @Override
    public void showItem(MartBookingSource bookingSource2, String orderNumber) {
        String string;
        int i;
        // DCU orders use an empty prefix and one template, and other sources use a resource prefix
        // and another template. The bold target is prefix, space, order number, so for DCU and
        // order A1 it is " A1" with a leading space.
        if (bookingSource2 == MartBookingSource.DCU) {
            string = "";
            i = 2131887441;
        } else {
            string = requireContext().getText(2131887181).toString();
            i = 2131887440;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String charSequence = requireContext().getText(i).toString();
        Object[] objArr = {orderNumber};
        String format = String.format(charSequence, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        setBoldSpanText(format, string + " " + orderNumber);
    }

    private final void setBoldSpanText(String description, String boldText) {
        CharSequence sequence;
        SpannableStringBuilder builder = new SpannableStringBuilder(sequence = description);
        // Case-sensitive search for the first match from index 0. boldText must appear in
        // description; otherwise start is -1 and setSpan throws. For example, " A1" found at 17 in
        // a 20-character text gives the span 17 to 20.
        int start = StringsKt.indexOf(sequence, boldText, 0, false);
        int end = boldText.length() + start;
        builder.setSpan(new StyleSpan(1), start, end, 18);
        getEnterCodeLabel().setText(builder);
    }

    @Override
    public void showCountdown(long uuid) {
        // Passes the argument named uuid to startCountDown as its first value, with a fixed 1000L
        // and false.
        getOtpInputView().startCountDown(uuid, 1000L, false);
    }

    @Override
    public void disableSubmitButton2() {
        // Leaves the submit button alone and only cancels the OTP input view's timer.
        getOtpInputView().cancelTimer(false);
    }

    @Override
    public void onOrderPlaced() {
        AndroidUtils.hideKeyboard(getOtpInputField());
        // Shows the finish dialog only when it is not already showing, so repeated calls show it
        // once.
        IllustrationDialog finishDialog = getFinishDialog();
        if (!finishDialog.isShowing()) {
            IllustrationDialog.show$default(finishDialog, null, 1, null);
        }
    }

    @Override
    public void hideKeyboard() {
        EditText resendDialog = getOtpInputField();
        // Locks the OTP field against further input: disabled, not clickable, not focusable by
        // touch, and touches sent to NoOpTouchListener. Nothing in this class unlocks it again.
        ViewUtilsKt3.disable(resendDialog);
        AndroidUtils.hideKeyboard(resendDialog);
        resendDialog.setClickable(false);
        resendDialog.setFocusableInTouchMode(false);
        resendDialog.setOnTouchListener(NoOpTouchListener.INSTANCE);
        // The resend dialog is also shown only if it is not already visible.
        IllustrationDialog isShowing = getResendDialog();
        if (!isShowing.isShowing()) {
            IllustrationDialog.show$default(isShowing, null, 1, null);
        }
    }

    @Override
    public void showPickupError(String phoneNumber) {
        // Opens a VIEW intent with a tel: URI for the number. startActivity throws
        // ActivityNotFoundException when no app handles it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    private final void setupViews() {
        TextView toolbarTitle2 = getToolbarTitle();
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        toolbarTitle2.setText(ContextResourceUtils.getString(requireContext, 2131887439));
        TextView resendOtp2 = getResendOtp();
        Context requireContext2 = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
        resendOtp2.setText(ContextResourceUtils.getString(requireContext2, 2131887442));
        getResendOtp().setTextColor(ContextCompat.getColor(requireContext(), 2131099766));
        // The resend label stays hidden until showError makes it visible.
        getResendOtp().setVisibility(8);
        LoadingButton submitButton2 = getSubmitButton();
        Context requireContext3 = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext3, "requireContext()");
        submitButton2.setText(ContextResourceUtils.getString(requireContext3, 2131887372));
        // Gives the OTP field focus as soon as the view is set up.
        getOtpInputField().requestFocus();
    }

    private final IllustrationDialog getFinishDialog() {
        // The first read builds the dialog and later reads return the same instance, which is why
        // the isShowing checks work.
        return (IllustrationDialog) this.finishAction.getValue();
    }

    private final IllustrationDialog getResendDialog() {
        return (IllustrationDialog) this.resendAction.getValue();
    }

    /**
     * Header, message, image and button text are fixed; only the action passed in differs between
     * the two dialogs.
     */
    private final IllustrationDialog createDcuDialog(Function0<Unit> action) {
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        String string = getResources().getString(2131887436);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…_gomart_dcu_error_header)");
        String string2 = getResources().getString(2131887437);
        Intrinsics.checkExpressionValueIsNotNull(string2, "resources.getString(R.st…gomart_dcu_error_message)");
        Integer valueOf = Integer.valueOf(com.obvaria.driver.car.R.drawable.spot_hero_account_blocked);
        String string3 = getResources().getString(2131887435);
        Intrinsics.checkExpressionValueIsNotNull(string3, "resources.getString(R.string.label_gomart_dcu_cta)");
        return new IllustrationDialog(requireContext, string, string2, valueOf, string3, action);
    }

    private final RelativeLayout getContainer() {
        // Each getter casts the bound view to its expected type, using the properties entry at the
        // matching index.
        return (RelativeLayout) this.container.getValue(this, properties[0]);
    }

    private final OtpInputView5 getOtpInputView() {
        return (OtpInputView5) this.otpInputView.getValue(this, properties[1]);
    }

    private final LoadingButton getSubmitButton() {
        return (LoadingButton) this.submitButton.getValue(this, properties[2]);
    }

    private final ImageView getBackButton() {
        return (ImageView) this.backButton.getValue(this, properties[3]);
    }

    private final AppCompatImageView getHelpButton() {
        return (AppCompatImageView) this.helpButton.getValue(this, properties[4]);
    }

    private final TextView getResendOtp() {
        return (TextView) this.resendOtp.getValue(this, properties[5]);
    }

    private final TextView getToolbarTitle() {
        return (TextView) this.toolbarTitle.getValue(this, properties[6]);
    }

    private final TextView getEnterCodeLabel() {
        return (TextView) this.enterCodeLabel.getValue(this, properties[7]);
    }

    private final EditText getOtpInputField() {
        return (EditText) this.otpInputField.getValue(this, properties[8]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the lookup cache so no view from the destroyed hierarchy is returned later.
        isHighlight();
    }

    // Finds a view by id in the fragment's view, caching the result
    @Override
    public View setVibration(int i) {
        // Returns null without caching when the fragment has no view. A null findViewById result
        // is stored, but because get then yields null, that id is looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Clears the cached views
    @Override
    public void isHighlight() {
        // The map stays allocated after clearing, so later lookups reuse it.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
