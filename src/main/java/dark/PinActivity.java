/*
 * Hosts the PIN flow. On creation it reads an error code from the launching intent and hands it to
 * the presenter, which then drives the screen through the PinView methods: swapping PIN fragments,
 * showing progress, error, rate-limit and confirmation cards, or finishing with a result. Each
 * fragment reports back through onClose, which forwards the PIN and token to the presenter's
 * onSubmit. The four cards are built lazily on first use and reused afterwards. Results are
 * returned as RESULT_OK, with the token stored under the extra name chosen by the caller.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.talrirel.common.core.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PinActivity extends BaseActivity<PinPresenter> implements PermissionRequester, PinView, BasePinFragment.Listener {
    /**
     * Property descriptors for the four lazily delegated cards, in the order errorCard,
     * resetPinProgressCard, otpProgressCard, rateLimitCard, matching the delegate fields below.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinActivity.class), "errorCard", "getErrorCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinActivity.class), "resetPinProgressCard", "getResetPinProgressCard()Lcom/talrirel/views/card/IndeterminateProgressCard;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinActivity.class), "otpProgressCard", "getOtpProgressCard()Lcom/talrirel/views/card/IndeterminateProgressCard;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PinActivity.class), "rateLimitCard", "getRateLimitCard()Lcom/talrirel/views/card/InfoCard;"))};
    public static final Launcher Companion = new Launcher(null);
    /**
     * Each delegate creates its card on the first call to the matching getter at the end of the
     * class and returns that same instance afterwards. Showing and dismissing therefore act on one
     * card.
     */
    private final Lazy errorCard$delegate;
    private final Lazy otpProgressCard$delegate;
    private final Lazy rateLimitCard$delegate;
    private final Lazy resetPinProgressCard$delegate;

    /**
     * getString cannot run in the constructor because the activity has no context yet. The lazy
     * initializers registered here defer each card's creation and string lookups until the card is
     * first needed.
     */
    public PinActivity() {
        final class ErrorCardInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createCard();
            }

            /**
             * The generic error card has a single button. Pressing it and dismissing the card both
             * finish the activity, so the flow ends after this error either way.
             */
            public final SingleActionDialogCard createCard() {
                Context context = PinActivity.this;
                String string = PinActivity.this.getString(R.string.pin_generic_error_card_title);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.pin_generic_error_card_title)");
                String string2 = PinActivity.this.getString(R.string.pin_generic_error_card_description);
                Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.pin_g\u2026c_error_card_description)");
                Integer icon = R.drawable.pin_generic_error_illustration;
                String string3 = PinActivity.this.getString(R.string.pin_generic_error_card_button);
                Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.pin_generic_error_card_button)");
                final class FinishOnErrorButton extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        finishActivity();
                        return Unit.INSTANCE;
                    }

                    public final void finishActivity() {
                        PinActivity.this.finish();
                    }

                    FinishOnErrorButton() {
                        super(0);
                    }
                }
                Function0<Unit> buttonAction = new FinishOnErrorButton();
                SingleActionDialogCard card = new SingleActionDialogCard(context, string, string2, icon, string3, buttonAction);
                final class FinishOnErrorDismiss extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        finishActivity();
                        return Unit.INSTANCE;
                    }

                    public final void finishActivity() {
                        PinActivity.this.finish();
                    }

                    FinishOnErrorDismiss() {
                        super(0);
                    }
                }
                card.setDismissAction(new FinishOnErrorDismiss());
                return card;
            }

            ErrorCardInitializer() {
                super(0);
            }
        }
        errorCard$delegate = LazyKt.lazy(new ErrorCardInitializer());
        final class ResetPinProgressCardInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createCard();
            }

            /**
             * Reset-PIN progress card with a title and description and no action. The presenter
             * shows and hides it through showResetPinProgress and hideResetPinProgress.
             */
            public final IndeterminateProgressCard createCard() {
                Activity activity = PinActivity.this;
                String string = PinActivity.this.getString(R.string.reset_pin_progress_card_title);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.reset_pin_progress_card_title)");
                String string2 = PinActivity.this.getString(R.string.reset_pin_progress_card_description);
                return new IndeterminateProgressCard(activity, string, string2);
            }

            ResetPinProgressCardInitializer() {
                super(0);
            }
        }
        resetPinProgressCard$delegate = LazyKt.lazy(new ResetPinProgressCardInitializer());
        final class OtpProgressCardInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createCard();
            }

            /**
             * Built the same way as the reset-PIN card. It is shown while an OTP request runs,
             * through showOtpProgress and hideOtpProgress.
             */
            public final IndeterminateProgressCard createCard() {
                Activity activity = PinActivity.this;
                String string = PinActivity.this.getString(R.string.otp_progress_card_title);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.otp_progress_card_title)");
                String string2 = PinActivity.this.getString(R.string.otp_progress_card_description);
                return new IndeterminateProgressCard(activity, string, string2);
            }

            OtpProgressCardInitializer() {
                super(0);
            }
        }
        otpProgressCard$delegate = LazyKt.lazy(new OtpProgressCardInitializer());
        final class RateLimitCardInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createCard();
            }

            /**
             * Rate-limit message with an illustration and one button that finishes the activity.
             * No dismiss action is set here, unlike the error card.
             */
            public final MessageView createCard() {
                Context context = PinActivity.this;
                int icon = R.drawable.otp_rate_limit_illustration;
                String string = PinActivity.this.getString(R.string.otp_rate_limit_card_title);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.otp_rate_limit_card_title)");
                String string2 = PinActivity.this.getString(R.string.otp_rate_limit_card_message);
                Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.otp_rate_limit_card_message)");
                final class FinishOnRateLimitButton extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        finishActivity();
                        return Unit.INSTANCE;
                    }

                    public final void finishActivity() {
                        PinActivity.this.finish();
                    }

                    FinishOnRateLimitButton() {
                        super(0);
                    }
                }
                Function0<Unit> buttonAction = new FinishOnRateLimitButton();
                return new MessageView(context, icon, string, string2, buttonAction);
            }

            RateLimitCardInitializer() {
                super(0);
            }
        }
        rateLimitCard$delegate = LazyKt.lazy(new RateLimitCardInitializer());
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * resultCode is stored under "ErrorCode" and passed unchanged to the presenter in
         * onCreate. challengeId is later used as the name of the extra under which returnPinResult
         * writes the token.
         */
        public final Intent createIntent(Context context, int resultCode, String challengeId) {
            Intent intent = new Intent(context, PinActivity.class);
            intent.putExtra("ErrorCode", resultCode);
            intent.putExtra("PinChallengeIntentKey", challengeId);
            return intent;
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void initComponent() {
        ComponentHolder.Companion.startPin(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: keeps the PIN screen out of screenshots and recents
        getWindow().setFlags(8192, 8192);
        setContentView(R.layout.pin_activity);
        // If the intent has no "ErrorCode" extra, 461 is passed instead. The layout is set first
        // so that any fragment the presenter shows in response has fragment_container to go into.
        int errorCode = getIntent().getIntExtra("ErrorCode", 461);
        getPresenter().handleResultCode(errorCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up button is handled here, and it behaves like the back key. All other
        // items go to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * showLoading and hideLoading only set transition animations, open_in as an enter animation
     * and close_out as an exit animation. Neither shows or hides a progress view.
     */
    @Override
    public void showLoading() {
        overridePendingTransition(R.anim.open_in, 0);
    }

    @Override
    public void hideLoading() {
        overridePendingTransition(0, R.anim.close_out);
    }

    @Override
    public void showResetPinProgress() {
        getResetPinProgressCard().show();
    }

    @Override
    public void hideResetPinProgress() {
        getResetPinProgressCard().dismiss();
    }

    @Override
    public void showOtpProgress() {
        getOtpProgressCard().show();
    }

    @Override
    public void hideOtpProgress() {
        getOtpProgressCard().dismiss();
    }

    @Override
    public void showErrorCard() {
        // Shows the lazily created error card, using the default for show's optional argument.
        SingleActionDialogCard.show$default(getErrorCard(), null, 1, null);
    }

    @Override
    public void showRateLimitCard() {
        getRateLimitCard().show();
    }

    /**
     * The positive button runs callback through ActivateGopayCallback. The negative button and
     * dismissal both run cancelAction, which finishes the activity and then calls onCancel.
     */
    @Override
    public void showActivateGopayCard(Function0<Unit> callback, final Function0<Unit> onCancel) {
        final class CancelActivateGopay extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                cancel();
                return Unit.INSTANCE;
            }

            /**
             * finish() only schedules the end of the activity, so onCancel still runs afterwards
             * within this call.
             */
            public final void cancel() {
                PinActivity.this.finish();
                onCancel.invoke();
            }

            CancelActivateGopay() {
                super(0);
            }
        }
        Function0<Unit> cancelAction = new CancelActivateGopay();
        PinActivity pinActivity = this;
        String string = getString(R.string.activate_gopay_card_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.activate_gopay_card_title)");
        String string2 = getString(R.string.activate_gopay_card_description);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.activ\u2026e_gopay_card_description)");
        Integer icon = R.drawable.image_gopay_logo;
        String string3 = getString(R.string.activate_gopay_positive_button);
        Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.activate_gopay_positive_button)");
        // The wrapper gives the dialog a Function0 that returns Unit after running the presenter's
        // callback.
        Function0<Unit> confirmAction = new ActivateGopayCallback(callback);
        String string4 = getString(R.string.activate_gopay_negative_button);
        Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.activate_gopay_negative_button)");
        ConfirmDialog confirmDialog = new ConfirmDialog(pinActivity, string, string2, icon, string3, confirmAction, string4, cancelAction);
        confirmDialog.setDismissAction(cancelAction);
        confirmDialog.show(null);
    }

    /**
     * The button and dismissal both return the same token, so the flow ends with a result however
     * the card is closed.
     */
    @Override
    public void showResetPinCard(final String token) {
        PinActivity pinActivity = this;
        String string = getString(R.string.pin_reset_card_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.pin_reset_card_title)");
        String string2 = getString(R.string.pin_reset_card_description);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.pin_reset_card_description)");
        Integer icon = R.drawable.pin_reset_illustration;
        String string3 = getString(R.string.pin_update_card_button);
        Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.pin_update_card_button)");
        final class ConfirmResetPin extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }

            public final void confirm() {
                PinActivity.this.returnPinResult(token);
            }

            ConfirmResetPin() {
                super(0);
            }
        }
        Function0<Unit> confirmUpdateCallback = new ConfirmResetPin();
        SingleActionDialogCard card = new SingleActionDialogCard(pinActivity, string, string2, icon, string3, confirmUpdateCallback);
        final class DismissResetPin extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }

            public final void dismiss() {
                PinActivity.this.returnPinResult(token);
            }

            DismissResetPin() {
                super(0);
            }
        }
        card.setDismissAction(new DismissResetPin());
        SingleActionDialogCard.show$default(card, null, 1, null);
    }

    @Override
    public void showPinFragment(PinStep step, String token, boolean hasError) {
        getSupportFragmentManager().executePendingTransactions();
        int containerId = R.id.fragment_container;
        // The factory maps step, token and hasError to the fragment subclass for that step.
        Fragment fragment = (Fragment) BasePinFragment.Factory.createFragment(step, token, hasError);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, fragment.getClass().getName()).commit();
    }

    @Override
    public void returnPinResult(String token) {
        getSupportFragmentManager().executePendingTransactions();
        setResult(-1, new Intent().putExtra(getIntent().getStringExtra("PinChallengeIntentKey"), token));
        finish();
    }

    @Override
    public void onClose(String pin, String token) {
        getPresenter().onSubmit(pin, token);
    }

    /**
     * Each getter creates its card on first call and casts the delegate's value to the card type.
     */
    private final IndeterminateProgressCard getResetPinProgressCard() {
        return (IndeterminateProgressCard) this.resetPinProgressCard$delegate.getValue();
    }

    private final IndeterminateProgressCard getOtpProgressCard() {
        return (IndeterminateProgressCard) this.otpProgressCard$delegate.getValue();
    }

    private final SingleActionDialogCard getErrorCard() {
        return (SingleActionDialogCard) this.errorCard$delegate.getValue();
    }

    private final MessageView getRateLimitCard() {
        return (MessageView) this.rateLimitCard$delegate.getValue();
    }
}
