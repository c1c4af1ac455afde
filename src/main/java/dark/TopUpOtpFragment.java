/*
 * Shows the screen that confirms a customer top-up with an OTP code and forwards user actions to
 * TopUpOtpPresenter, which drives the screen back through the TopUpOtpView methods. A code can be
 * typed or can arrive in a local broadcast; the fragment listens for that broadcast only between
 * onStart and onStop, and either path ends in submitOtp handing the entered code to the
 * presenter's topUp. When the input's countdown ends, countDownFinished is set, and later edits to
 * the code make the presenter re-check the resend button. On success the amount goes to the
 * TopUpResultListener from Companion.newInstance, and the screen closes through the activity's
 * back press.
 */
package dark;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class TopUpOtpFragment extends BaseFragment<TopUpOtpPresenter> implements TopUpOtpView, BackPressHandler {

    public static final Companion Companion = new Companion(null);
    /**
     * Property descriptors for the two ViewBindingProperty delegates: index 0 serves
     * getTopUpOtpBinding and index 1 serves getToolbarBinding, so the order must match those
     * getters.
     */
    static final KProperty[] bindingProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopUpOtpFragment.class), "topUpOtpBinding", "getTopUpOtpBinding()Lcom/obvaria/driver/databinding/FragmentTopupOtpBinding;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopUpOtpFragment.class), "toolbarBinding", "getToolbarBinding()Lcom/obvaria/driver/databinding/UlyssesToolbarBinding;"))};
    /**
     * Id-to-view cache used by _$_findCachedViewById; it is created on first lookup and cleared in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * True once the current OTP countdown has ended; startCountdown resets it, and the OTP-changed
     * listener reads it.
     */
    private boolean countDownFinished;
    /**
     * Set only by Companion.newInstance and not stored in the arguments Bundle; topUpSucceeded
     * calls it.
     */
    private TopUpResultListener resultListener;
    private final ViewBindingProperty topUpOtpBinding = FragmentBindings.viewBinding(this, OtpBindingInflater.INSTANCE);
    private final ViewBindingProperty toolbarBinding = FragmentBindings.viewBinding(this, ToolbarInflater.INSTANCE);
    /**
     * The please-wait dialog is built on first use by ProgressDialogFactory, and later calls reuse
     * the same instance.
     */
    private final Lazy progressDialog = LazyKt.lazy(new ProgressDialogFactory());
    /**
     * Registered in onStart and unregistered in onStop. On a matching broadcast it fills the OTP
     * input, submits the code and unregisters itself, so one broadcast leads to one submission.
     */
    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is compared ignoring case; a null or different action is ignored.
            if (action != null && StringsKt.equals(action, "com.obvaria.driver.ulysses.login.OTP_RECEIVED", true)) {
                String otp = intent.getStringExtra("com.obvaria.driver.ulysses.login.OTP_CODE");
                // The code is written into the input first because submitOtp reads it back from
                // the input, not from the intent.
                TopUpOtpFragment.this.getTopUpOtpBinding().otpInput.setOtp((CharSequence) otp);
                TopUpOtpFragment.this.submitOtp();
                TopUpOtpFragment.this.unregisterOtpReceiver();
            }
        }
    };

    /**
     * Supplies the lazy progressDialog value: a TitledDialog on the current activity with the
     * please_wait text.
     */
    public final class ProgressDialogFactory extends Lambda implements Function0 {
        ProgressDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createDialog();
        }

        public final TitledDialog createDialog() {
            // requireActivity throws if the fragment is not attached, so the dialog can be created
            // only while the fragment is attached.
            FragmentActivity requireActivity = TopUpOtpFragment.this.requireActivity();
            Activity activity = (Activity) requireActivity;
            String string = TopUpOtpFragment.this.getString(R.string.please_wait);
            return new TitledDialog(activity, string, null, 4, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps lookups from returning views of the view hierarchy that was
        // just destroyed.
        _$_clearFindViewByIdCache();
    }

    /**
     * Click action for the confirm button: it hides the keyboard for the clicked view, then
     * submits the entered code.
     */
    public final class ConfirmClickAction extends Lambda implements Function1 {
        ConfirmClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            AndroidUtils.hideKeyboard(view);
            TopUpOtpFragment.this.submitOtp();
        }
    }

    /**
     * Click action for the resend text; when its request subscribes, the presenter clears the
     * input and hides the error and the resend button.
     */
    public final class ResendClickAction extends Lambda implements Function1 {
        ResendClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            TopUpOtpFragment.this.getPresenter().resendOtp();
        }
    }

    /**
     * Runs when the OTP input's countdown ends. The presenter first decides on the resend button,
     * then the flag is set so that later edits to the code repeat that check.
     */
    public final class CountDownFinishAction extends Lambda implements Function0 {
        CountDownFinishAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onCountDownFinished();
            return Unit.INSTANCE;
        }

        public final void onCountDownFinished() {
            TopUpOtpFragment.this.getPresenter().showResendButtonIfNeeded();
            TopUpOtpFragment.this.countDownFinished = true;
        }
    }

    /**
     * Returns null when the fragment has no view. Otherwise it returns the cached view for the id,
     * or looks the id up in the root view and caches the result until the cache is cleared.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private TopUpOtpFragment() {
    }

    /**
     * The marker constructor lets Companion.newInstance create instances while the no-argument
     * constructor stays private.
     */
    public TopUpOtpFragment(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private final FragmentTopupOtpBinding getTopUpOtpBinding() {
        // Resolved through the ViewBindingProperty delegate, using descriptor 0 of
        // bindingProperties.
        return (FragmentTopupOtpBinding) this.topUpOtpBinding.getValue(this, bindingProperties[0]);
    }

    private final UlyssesToolbarBinding getToolbarBinding() {
        return (UlyssesToolbarBinding) this.toolbarBinding.getValue(this, bindingProperties[1]);
    }

    private final TitledDialog getProgressDialog() {
        return (TitledDialog) this.progressDialog.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered after the base onStart, and onStop removes it before the base
        // onStop, so broadcasts are handled only while the fragment is started.
        registerOtpReceiver();
    }

    @Override
    public void onStop() {
        unregisterOtpReceiver();
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view comes from the binding's root; the container and saved state passed in are not
        // used.
        FragmentTopupOtpBinding topUpOtpLayoutBinding = getTopUpOtpBinding();
        return (View) topUpOtpLayoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Listeners are not bound here; the presenter binds them by calling attachListeners from
        // onViewReady. The input's call-to-action button is hidden from the start.
        super.onViewCreated(view, bundle);
        setupToolbar();
        getTopUpOtpBinding().otpInput.hideCta();
    }

    @Override
    public void attachListeners() {
        bindListeners();
    }

    @Override
    public boolean onBackPressed() {
        // Stops the OTP timer before popping; the result is true only if a back-stack entry was
        // popped, and false leaves the back press to the caller.
        disableOtpInput();
        return requireFragmentManager().popBackStackImmediate();
    }

    @Override
    public void startSmsRetrieval() {
        // A failure to start SMS retrieval is only logged, through FailureLogger.
        startSmsRetrieverWithCallback(NoOpAction.INSTANCE);
    }

    @Override
    public void showProgressDialog() {
        getProgressDialog().show();
    }

    @Override
    public void hideProgressDialog() {
        getProgressDialog().dismiss();
    }

    @Override
    public void topUpSucceeded(double d) {
        // Reports the amount taken from the server response, then closes the screen through the
        // activity's back press; resultListener must have been set through newInstance.
        TopUpResultListener topUpResultListener = this.resultListener;
        topUpResultListener.onTopUp(d);
        requireActivity().onBackPressed();
    }

    @Override
    public void disableOtpInput() {
        getTopUpOtpBinding().otpInput.cancelTimer(false);
    }

    @Override
    public void hideResendButton() {
        TextView textView = getTopUpOtpBinding().resendOtp;
        ViewUtilsKt3.hide((View) textView);
    }

    @Override
    public void showResendButton() {
        TextView textView = getTopUpOtpBinding().resendOtp;
        ViewUtilsKt3.show((View) textView);
    }

    @Override
    public void showOtpPrompt(String str) {
        TextView textView = getTopUpOtpBinding().otpPrompt;
        textView.setText((CharSequence) getString(2131888658, str));
    }

    @Override
    public void showOtpError(String str) {
        getTopUpOtpBinding().otpInput.showError(str);
        getTopUpOtpBinding().otpInput.hideCta();
    }

    @Override
    public void clearOtp() {
        getTopUpOtpBinding().otpInput.clearOtp();
    }

    @Override
    public void hideOtpError() {
        getTopUpOtpBinding().otpInput.hideError();
    }

    @Override
    public void startCountdown(long j) {
        // Resetting the flag first keeps edits made during the new countdown from triggering the
        // resend check; for example, 30 seconds becomes a 30000 ms timer.
        this.countDownFinished = false;
        // The tick interval is the view's default of one second.
        getTopUpOtpBinding().otpInput.startCountDown(TimeUnit.SECONDS.toMillis(j), 1000L, false);
    }

    private void startSmsRetrieverWithCallback(Function0<Unit> function0) {
        // Success runs the given callback through SuccessCallback; failure goes to the shared
        // FailureLogger.
        SmsRetriever.getClient(requireContext()).startSmsRetriever().addOnSuccessListener((OnSuccessListener) new SuccessCallback(function0)).addOnFailureListener((OnFailureListener) FailureLogger.INSTANCE);
    }

    /**
     * Wires confirm and resend clicks, then adds the countdown-finish action and OTP-change
     * tracking to the same input view.
     */
    private void bindListeners() {
        LoadingButton loadingButton = getTopUpOtpBinding().confirm;
        ViewUtils3.setOnClick((View) loadingButton, new ConfirmClickAction());
        TextView textView = getTopUpOtpBinding().resendOtp;
        ViewUtils3.setOnClick((View) textView, new ResendClickAction());
        OtpInputView5 otpInputView = getTopUpOtpBinding().otpInput;
        bindCountDownFinish(otpInputView);
        bindOtpChanges(otpInputView);
    }

    private final void submitOtp() {
        // Reads the code from the input at call time; the presenter sends it with the amount and
        // its current OTP token.
        getPresenter().topUp(getTopUpOtpBinding().otpInput.getOtp());
    }

    @Override
    public void topUpFailed(String str) {
        // A null message falls back to the generic error description, so a non-network failure
        // still shows text.
        if (str == null) {
            str = getString(R.string.topup_error_generic_description);
        }
        Context requireContext = requireContext();
        String string = getString(R.string.topup_error_title);
        Integer valueOf = Integer.valueOf(com.obvaria.driver.car.R.drawable.ic_withdrawal_error);
        String string2 = getString(R.string.okay);
        // Shows an error dialog with the title, the message, the withdrawal-error illustration and
        // an okay button.
        IllustrationDialog.show$default(new IllustrationDialog(requireContext, string, str, valueOf, string2, null, 32, null), null, 1, null);
    }

    private void bindCountDownFinish(OtpInputView5 otpInputView) {
        otpInputView.setCountDownFinishListener(new CountDownFinishAction());
    }

    private void bindOtpChanges(final OtpInputView5 otpInputView) {
        // onStatusMessage enables the confirm button; onStatusChanged disables it and hides the
        // input error.
        otpInputView.setOtpChangedListener(new StatusListener() {
            @Override
            public void onStatusMessage(String otp) {
                LoadingButton confirm = TopUpOtpFragment.this.getTopUpOtpBinding().confirm;
                confirm.setEnabled(true);
            }

            @Override
            public void onStatusChanged() {
                LoadingButton confirm = TopUpOtpFragment.this.getTopUpOtpBinding().confirm;
                confirm.setEnabled(false);
                otpInputView.hideError();
                // Only after the countdown has ended does an edit re-check the resend button and
                // cancel the input's timer.
                if (TopUpOtpFragment.this.countDownFinished) {
                    TopUpOtpFragment.this.getPresenter().showResendButtonIfNeeded();
                    otpInputView.cancelTimer(false);
                }
            }
        });
    }

    private final void setupToolbar() {
        // The toolbar binding's root is added into the OTP layout's actionbar FrameLayout, and its
        // back icon goes through the activity's back press.
        AppToolbar appToolbar = getToolbarBinding().toolbar;
        appToolbar.setTitle((CharSequence) getString(2131888657));
        FrameLayout frameLayout = getTopUpOtpBinding().actionbar;
        UlyssesToolbarBinding toolbarBinding2 = getToolbarBinding();
        frameLayout.addView((View) toolbarBinding2.getRoot());
        AppToolbar appToolbar2 = getToolbarBinding().toolbar;
        appToolbar2.setNavigationIcon(com.obvaria.driver.car.R.drawable.ic_back);
        appToolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TopUpOtpFragment.this.requireActivity().onBackPressed();
            }
        });
    }

    private final void registerOtpReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process; the
        // filter matches the OTP_RECEIVED action exactly.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(this.otpReceiver, new IntentFilter("com.obvaria.driver.ulysses.login.OTP_RECEIVED"));
    }

    private final void unregisterOtpReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.otpReceiver);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the amount and OTP token in the arguments Bundle under TOPUP_AMOUNT and
         * OTP_TOKEN; the result listener is set directly on the field, not stored in the Bundle.
         */
        public final TopUpOtpFragment newInstance(double d, String str, TopUpResultListener topUpResultListener) {
            TopUpOtpFragment topUpOtpFragment = new TopUpOtpFragment(null);
            Bundle bundle = new Bundle();
            bundle.putDouble("TOPUP_AMOUNT", d);
            bundle.putString("OTP_TOKEN", str);
            topUpOtpFragment.setArguments(bundle);
            topUpOtpFragment.resultListener = topUpResultListener;
            return topUpOtpFragment;
        }
    }
}
