/*
 * Shows a slide-up panel where the driver confirms the price of a food pickup order, taking the
 * order number and price from fragment arguments set by Factory.newInstance. User actions reach
 * the presenter as one merged Flowable from intents(), and the presenter drives the screen back
 * through view methods such as showLoading, showPriceError and showPickupSuccess. The radio choice
 * carries over to later fragment instances: showDialog writes it into the host activity's Intent
 * and setupViews reads it back. Views are looked up through an id-to-view cache that onDestroyView
 * clears.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;

import java.io.Serializable;
import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceConfirmationFragment extends ActiveBookingFragment<PriceConfirmationPresenter> implements ShoppingPriceConfirmationView {
    /**
     * Id-to-View lookup cache used by setVibration; created lazily and emptied when the view is
     * destroyed.
     */
    private HashMap viewCache;

    public static final Factory Companion = new Factory(null);

    /**
     * Static bridges that let the lambdas and the layout listener reach the private getPrice and
     * animateIn.
     */
    public static final double priceOf(PriceConfirmationFragment paramPriceConfirmationFragment) {
        return paramPriceConfirmationFragment.getPrice();
    }

    public static final void showLayout(PriceConfirmationFragment paramPriceConfirmationFragment, RelativeLayout paramRelativeLayout) {
        paramPriceConfirmationFragment.animateIn(paramRelativeLayout);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // Inflates into the container without attaching to it; with no container it returns null,
        // and Android then skips onViewCreated, so setupViews does not run.
        return paramViewGroup != null ? ViewUtils3.inflate(paramViewGroup, 2131559243, paramViewGroup, false) : null;
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        // setupViews needs the inflated view, because every lookup goes through getView.
        setupViews();
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        // requireActivity throws if the fragment is no longer attached.
        FragmentActivity fragmentActivity = requireActivity();
        ActivityUtils.setStatusBarColor(fragmentActivity, ContextResourceUtils.getColor(fragmentActivity, 2131099855));
        final RelativeLayout view = (RelativeLayout) setVibration(R.id.container);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Slides the container in once it has been measured
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for a non-zero measured size, because animateIn starts the slide at the
                // container's height and a zero height would give no visible movement.
                if ((view.getMeasuredWidth() > 0) && (view.getMeasuredHeight() > 0)) {
                    // Both branches remove the same listener so the slide runs only once; the
                    // newer method name exists from API 16.
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    RelativeLayout layout = view;
                    PriceConfirmationFragment.showLayout(PriceConfirmationFragment.this, layout);
                }
            }
        });
    }

    @Override
    public void showDialog(Function0<Unit> callback) {
        super.showDialog(callback);
        // The selection is saved before dismissing, so it is in the Intent even if the slide-out
        // never finishes.
        this.saveSelectedOption();
        this.dismiss(callback);
    }

    public void dismiss(final Function0<Unit> callback) {
        FragmentActivity parent = this.getActivity();
        if (parent != null) {
            Intrinsics.checkExpressionValueIsNotNull(parent, "it");
            ActivityUtils.setStatusBarColor(parent, ContextResourceUtils.getColor(parent, 2131100399));
        }

        RelativeLayout container = (RelativeLayout) this.setVibration(R.id.container);
        Intrinsics.checkExpressionValueIsNotNull(container, "container");
        // The container is already hidden by an earlier slide-out, so the callback runs at once
        // instead of animating again.
        if (container.getVisibility() == 8) {
            callback.invoke();
        } else {
            RelativeLayout container2 = (RelativeLayout) this.setVibration(R.id.container);
            // The callback runs only when the slide-out ends; animateOut explains when it can be
            // skipped.
            this.animateOut(container2, callback);
        }

    }

    @Override
    public Flowable<? extends Identifiable> intents() {
        LoadingButton submitButton = (LoadingButton) this.setVibration(R.id.submitButtonId);
        Intrinsics.checkExpressionValueIsNotNull(submitButton, "submitButton");
        // Values are read at click time, not when intents() subscribes, so the presenter sees the
        // current radio choice, for example -1 when nothing is checked.
        Flowable submitClicks = ViewUtilsKt3.debouncedClicks((View) submitButton, (Function0) () -> {
            RadioGroup group = (RadioGroup) PriceConfirmationFragment.this.setVibration(R.id.radioGroupId);
            Intrinsics.checkExpressionValueIsNotNull(group, "radioGroup");
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            String orderNumber = PriceConfirmationFragment.this.getOrderNumber();
            double price = PriceConfirmationFragment.priceOf(PriceConfirmationFragment.this);
            return new ConfirmIntent.IntentSubmit(checkedRadioButtonId, orderNumber, price);
        });
        ImageView backButton = (ImageView) this.setVibration(R.id.backButtonId);
        Intrinsics.checkExpressionValueIsNotNull(backButton, "backButton");
        Flowable backClicks = ViewUtilsKt3.debouncedClicks((View) backButton, (Function0) () -> ConfirmIntent.Back.INSTANCE);
        RadioGroup radioGroup = (RadioGroup) this.setVibration(R.id.radioGroupId);
        Intrinsics.checkExpressionValueIsNotNull(radioGroup, "radioGroup");
        // Every change in the radio selection maps to the same Dismiss intent, which carries no
        // button id.
        Flowable checkedChanges = RadioGroupFlows.checkedChanges(radioGroup, (Function0) () -> ConfirmIntent.Dismiss.INSTANCE);
        // The three streams are merged so the presenter subscribes once; each stream keeps the
        // order of its own events.
        Flowable flowable = Flowable.merge(submitClicks, backClicks, checkedChanges);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.merge(\n        \u2026oGroupClicked }\n        )");
        return flowable;
    }

    @Override
    public void onRetry() {
        // Asks the root listener's navigator to retry this order, with no further details given.
        RootNavigator.retryOrder$default(this.getRootListenerLazy().getMapStyle(), this.getOrderNumber(), null, 2, null);
    }

    public void confirmPickup() {
        // Assumes the active booking observable already holds a value; a null would fail when
        // getServiceType is called.
        this.getRootListenerLazy().getMapStyle().submitPickup(this.getOrderNumber(), ((Booking) this.getActiveBookingObservable().getValue()).getServiceType());
    }

    @Override
    public String getOrderNumber() {
        Bundle arguments = this.getArguments();
        // Throws instead of returning null when the fragment was not created through newInstance
        // or the order key is missing.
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
    public void showLoading() {
        ((LoadingButton) this.setVibration(R.id.submitButtonId)).startLoading();
    }

    @Override
    public void hideLoading() {
        ((LoadingButton) this.setVibration(R.id.submitButtonId)).stopLoading();
    }

    @Override
    public void loadDetails() {
        View view = this.getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }

    }

    @Override
    public void submitOrder() {
        LoadingButton submitButton = (LoadingButton) this.setVibration(R.id.submitButtonId);
        Intrinsics.checkExpressionValueIsNotNull(submitButton, "submitButton");
        // Turns submission back on; disableSubmitButton does the reverse.
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        LoadingButton submitButton = (LoadingButton) this.setVibration(R.id.submitButtonId);
        Intrinsics.checkExpressionValueIsNotNull(submitButton, "submitButton");
        submitButton.setEnabled(false);
    }

    @Override
    public void showPriceError(double price) {
        // Passes the rejected price and the order number to the root listener's pickup call, with
        // zero and null for the remaining arguments.
        this.getRootListenerLazy().getMapStyle().pickup(this.getOrderNumber(), price, 0, null);
    }

    @Override
    public void showErrorMessage(String message) {
        Context context = this.getContext();
        // Nothing is shown if the fragment has no context; a null message falls back to a resource
        // string.
        if (context != null) {
            CompatToast.Companion companion = CompatToast.Companion;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            companion.makeText(context, (CharSequence) (message == null ? ContextResourceUtils.getString(context, 2131887701) : message), 1).show();
        }

    }

    @Override
    public void showPickupSuccess() {
        FragmentActivity fragmentActivity = this.requireActivity();
        // Looked up on the activity rather than through the cache, so the status view attaches to
        // the activity's container.
        RelativeLayout container = (RelativeLayout) fragmentActivity.findViewById(R.id.container);
        Intrinsics.checkExpressionValueIsNotNull(container, "container");
        ViewGroup parentView = (ViewGroup) container;
        String title = fragmentActivity.getString(2131888641);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.title_upload_receipt)");
        String message = fragmentActivity.getString(2131887703);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.message_upload_receipt)");
        String action = ContextResourceUtils.getString(fragmentActivity, 2131887473);
        // On close the status view clears the stored booking extras, hides itself, and routes this
        // booking after a 250 ms delay.
        Function1<StatusMessageView, Unit> onClose = statusView -> {
            PriceConfirmationFragment.this.clearPreviousBookingExtras();
            statusView.hide();
            ActivityUtils.runDelayed(250L, (Function0) () -> {
                PriceConfirmationFragment.this.getBookingRouterFactory().routeBooking(PriceConfirmationFragment.this.getOrderNumber());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        StatusMessageView pickupSuccessView = new StatusMessageView(parentView, null, title, message, action, true, onClose);
        pickupSuccessView.show();
    }

    private final double getPrice() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        // newInstance stores the price as text and it is parsed back here, e.g. 12.5 is stored as
        // "12.5" and returns 12.5; a missing key throws, and malformed text would throw
        // NumberFormatException.
        String price = arguments.getString("extras_price");
        if (price == null) {
            Intrinsics.throwNpe();
        }

        return Double.parseDouble(price);
    }

    private final SelectedOption getPreviousOption() {
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            Intent intent = fragmentActivity.getIntent();
            if (intent != null) {
                // A missing activity, Intent or extra gives OPTION_NOTHING; an extra of another
                // type would fail the cast.
                Serializable selectedOptionObject = intent.getSerializableExtra("extras_previous_selected_option");
                if (selectedOptionObject != null) {
                    return (SelectedOption) selectedOptionObject;
                }
            }
        }

        return SelectedOption.OPTION_NOTHING;
    }

    private final void animateIn(RelativeLayout layout) {
        // Slides up from one container height below its resting place to zero over 500 ms with no
        // start delay; the end callback does nothing.
        ViewAnimationExtensionsKt.createTranslationYAnimator((View) layout, layout.getHeight(), 0.0F, 500L, 0L,
                (Interpolator) new AccelerateInterpolator(), (Function0) () -> Unit.INSTANCE);
    }

    private final void animateOut(RelativeLayout layout, final Function0<Unit> onEnd) {
        ViewAnimationExtensionsKt.createTranslationYAnimator((View) layout, 0.0F, layout.getHeight(), 500L, 0L,
                (Interpolator) new AccelerateInterpolator(), (Function0) () -> {
                    // The container is looked up again when the slide ends; if the view is gone by
                    // then, the lookup returns null and onEnd is never invoked.
                    RelativeLayout container = (RelativeLayout) PriceConfirmationFragment.this.setVibration(R.id.container);
                    if (container != null) {
                        // Marks the container hidden, which makes a later dismiss skip the
                        // animation.
                        container.setVisibility(8);
                        onEnd.invoke();
                    }
                    return Unit.INSTANCE;
                });
    }

    private final void setupViews() {
        ((AppCompatImageView) this.setVibration(R.id.iconId))
                .setImageResource(ResourceResolverKt.resolveCountryStringId(this.getResources(), com.obvaria.driver.car.R.drawable.ulysses_payment_cash,
                        this.getDriverProfileUsecase().getCachedProfile().getCountryCode()));
        TextView totalPrice = (TextView) this.setVibration(R.id.totalPriceId);
        Intrinsics.checkExpressionValueIsNotNull(totalPrice, "totalPrice");
        // Shows the price from the arguments through the shared currency formatter.
        totalPrice.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(this.getPrice()), false));
        SelectedOption selectedOption = this.getPreviousOption();
        // Restores the choice saved by saveSelectedOption; OPTION_NOTHING leaves the group
        // unchecked.
        switch (selectedOption) {
            case OPTION_YES:
                ((RadioGroup) this.setVibration(R.id.radioGroupId)).post(new Runnable() {
                    @Override
                    public final void run() {
                        ((RadioGroup) PriceConfirmationFragment.this.setVibration(R.id.radioGroupId)).check(2131364402);
                    }
                });
                break;
            case OPTION_NO:
                ((RadioGroup) this.setVibration(R.id.radioGroupId)).post(new Runnable() {
                    @Override
                    public final void run() {
                        ((RadioGroup) PriceConfirmationFragment.this.setVibration(R.id.radioGroupId)).check(2131364400);
                    }
                });
                break;
            default:
                break;
        }

    }

    private final void saveSelectedOption() {
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            Intent intent = fragmentActivity.getIntent();
            if (intent != null) {
                RadioGroup group = (RadioGroup) this.setVibration(R.id.radioGroupId);
                Intrinsics.checkExpressionValueIsNotNull(group, "radioGroup");
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                // Maps the two known button ids back to the enum; any other id, including -1 for
                // no selection, stores OPTION_NOTHING.
                if (checkedRadioButtonId != 2131364400) {
                    if (checkedRadioButtonId != 2131364402) {
                        intent.putExtra("extras_previous_selected_option", (Serializable) SelectedOption.OPTION_NOTHING);
                    } else {
                        intent.putExtra("extras_previous_selected_option", (Serializable) SelectedOption.OPTION_YES);
                    }
                } else {
                    intent.putExtra("extras_previous_selected_option", (Serializable) SelectedOption.OPTION_NO);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so later lookups cannot return views from the destroyed
        // hierarchy.
        this.isHighlight();
    }

    @Override
    public View setVibration(int id) {
        // A cache hit returns at once; otherwise the view is found under the root and stored. With
        // no root view it returns null without caching, so a later call can still succeed.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is stored too, but a null entry counts as a miss, so the next call
            // searches again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Companion is built through this constructor with null; it only delegates to the private
         * one.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The arguments are the only state carried into the new fragment; getOrderNumber and
         * getPrice read them back.
         */
        public final PriceConfirmationFragment newInstance(String orderNumber, double price) {
            PriceConfirmationFragment fragment = new PriceConfirmationFragment();
            Bundle args = new Bundle();
            args.putString("extras_pickup_order", orderNumber);
            args.putString("extras_price", String.valueOf(price));
            fragment.setArguments(args);
            return fragment;
        }
    }
}
