/*
 * Collects a fare amount and its confirmation for one order at drop-off, shows the payment method
 * and fare errors, and slides its container in and out of view. The layout comes from a view
 * binding created on first use; onCreateView returns its root, and onViewCreated wires the submit
 * button, whose click passes the text of both fields to the presenter's submit. The presenter
 * drives the screen through the BirdDropOffPaymentView methods (loading state, enabled state,
 * errors, payment label, submitOrder) and can read observeFare, which pairs the latest texts of
 * the two fields. The order id travels in the arguments bundle written by Companion.newInstance
 * and read by getOrderNumber.
 */
package dark;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;

import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The presenter type is MeterAmountPresenter; getPresenter returns it, and the click handler
 * reaches it through viewModelOf.
 */
public final class BirdDropOffPaymentFragment extends ActiveBookingFragment<MeterAmountPresenter> implements BirdDropOffPaymentView {
    /**
     * The binding delegate, read only through getFragmentBinding together with PROPERTIES[0].
     */
    private final ViewBindingProperty fragmentBinding$delegate = FragmentBindings.viewBinding(this, (Function1) BirdDropOffPaymentBindingInflater.INSTANCE);
    /**
     * Maps view ids to views found by setVibration; it stays null until the first lookup.
     */
    private HashMap viewCache;

    /**
     * Holds a single property reference, which getFragmentBinding passes to the delegate as index
     * 0.
     */
    static final KProperty[] PROPERTIES = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BirdDropOffPaymentFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentBirdDropOffPaymentBinding;"))};
    public static final Companion Companion = new Companion(null);

    /**
     * The local classes HideContainerAction and SubmitClickAction use these static accessors to
     * reach the private binding and the presenter of the fragment that created them.
     */
    public static final BirdDropOffPaymentBinding bindingOf(BirdDropOffPaymentFragment fragment) {
        return fragment.getFragmentBinding();
    }

    public static final MeterAmountPresenter viewModelOf(BirdDropOffPaymentFragment fragment) {
        return fragment.getPresenter();
    }

    /**
     * Empties the id cache; onDestroyView calls it so that views from a destroyed hierarchy are
     * not handed out once a new view exists.
     */
    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks views up by id and keeps them until the view cache is cleared.
    @Override
    public View setVibration(int i) {
        // The map is created on the first lookup, so isHighlight before any lookup does
        // nothing.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // HashMap.get returns null both for a missing id and for a stored null, so an id that
        // findViewById could not find is searched again on the next call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view (before onCreateView or after the view is destroyed) it returns null and
        // caches nothing.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater, parent and bundle arguments are unused; the root comes from the binding,
        // which is created here on first access.
        BirdDropOffPaymentBinding fragmentBinding2 = getFragmentBinding();
        Intrinsics.checkExpressionValueIsNotNull(fragmentBinding2, "fragmentBinding");
        ConstraintLayout container = fragmentBinding2.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(container, "fragmentBinding.root");
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The click handler is attached on each view creation, so every new view gets its own
        // listener on the new button.
        bindSubmitButton();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        FragmentActivity activity = getActivity();
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            // 16 is the Window soft-input adjust-resize mode, set while the screen is started so
            // the layout resizes when the keyboard opens.
            window.setSoftInputMode(16);
        }
    }

    @Override
    public void onStop() {
        Window window;
        super.onStop();
        FragmentActivity activity = getActivity();
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            // 48 is the adjust-nothing soft-input mode; onStop restores it and then hides the
            // keyboard from the current view.
            window.setSoftInputMode(48);
        }
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        // requireActivity throws IllegalStateException if the fragment has no activity, unlike
        // hideContainer, which skips the status bar step in that case.
        FragmentActivity activity = requireActivity();
        ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131099855));
        final View view = getFragmentBinding().container;
        // Slides the container in once it has been measured.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            final View $this_apply = view;

            @Override
            public void onGlobalLayout() {
                // Waits for a pass with non-zero size, because the start offset is the container's
                // height; before layout it is 0 and the slide would have no distance. The listener
                // is removed on that pass, so the slide runs once per call.
                if (this.$this_apply.getMeasuredWidth() > 0 && this.$this_apply.getMeasuredHeight() > 0) {
                    // removeOnGlobalLayoutListener exists from API 16; older devices use the
                    // deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= 16) {
                        this.$this_apply.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        this.$this_apply.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    View container = this.$this_apply;
                    // Starts one full height below the resting place and ends at 0, so a container
                    // 640 px tall moves from 640 to 0; the completion action does nothing.
                    ViewAnimationExtensionsKt.startTranslationY(container, (float) container.getHeight(), 0.0f, 300, 0, new AccelerateInterpolator(), NoOpAction.INSTANCE);
                }
            }
        });
    }

    /**
     * Restores a status bar colour, then slides the container down by its own height and sets it
     * GONE before calling onComplete; if it is already GONE, onComplete runs at once with no
     * animation.
     */
    public void hideContainer(final Function0<Unit> onComplete) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            ActivityUtils.setStatusBarColor(activity, ContextResourceUtils.getColor(activity, 2131100399));
        }
        ConstraintLayout container = getFragmentBinding().container;
        Intrinsics.checkExpressionValueIsNotNull(container, "fragmentBinding.container");
        // 8 is View.GONE.
        if (container.getVisibility() == 8) {
            onComplete.invoke();
            return;
        }
        final ConstraintLayout container2 = getFragmentBinding().container;

        // Hides the container after it has slid out, then reports completion.
        final class HideContainerAction extends Lambda implements Function0 {
            HideContainerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                hide();
                return Unit.INSTANCE;
            }

            public final void hide() {
                ConstraintLayout containerView = BirdDropOffPaymentFragment.bindingOf(BirdDropOffPaymentFragment.this).container;
                Intrinsics.checkExpressionValueIsNotNull(containerView, "fragmentBinding.container");
                containerView.setVisibility(8);
                onComplete.invoke();
            }
        }
        // The reverse of the slide-in: from 0 down to the container's height, with
        // HideContainerAction as the completion step.
        ViewAnimationExtensionsKt.startTranslationY(container2, 0.0f, (float) container2.getHeight(), 300, 0, new AccelerateInterpolator(), new HideContainerAction());
    }

    @Override
    public String getOrderNumber() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and a
        // missing "order_id" key leads to the throw below.
        String string = requireArguments().getString("order_id");
        if (string != null) {
            return string;
        }
        // Intrinsics.throwNpe always throws, so the return after it is never reached.
        Intrinsics.throwNpe();
        return string;
    }

    @Override
    public void showCashPayment() {
        TextView textView = getFragmentBinding().paymentLabel;
        textView.setText(getString(2131887067));
        Resources resources = textView.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Only the left drawable is set, with 0 meaning none for the other sides; the drawable id
        // is chosen by ResourceResolverKt from the base drawable and the country code of the
        // cached driver profile.
        textView.setCompoundDrawablesWithIntrinsicBounds(ResourceResolverKt.resolveCountryStringId(resources, com.obvaria.driver.car.R.drawable.ulysses_payment_cash, getDriverProfileUsecase().getCachedProfile().getCountryCode()), 0, 0, 0);
    }

    @Override
    public void showGopayPayment() {
        TextView textView = getFragmentBinding().paymentLabel;
        textView.setText(getString(2131887069));
        Resources resources = textView.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Same steps as showCashPayment, with a different string and base drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(ResourceResolverKt.resolveCountryStringId(resources, com.obvaria.driver.car.R.drawable.ulysses_payment_gopay, getDriverProfileUsecase().getCachedProfile().getCountryCode()), 0, 0, 0);
    }

    @Override
    public void loadDetails() {
        getFragmentBinding().submitButton.startLoading();
    }

    @Override
    public void hideLoading() {
        getFragmentBinding().submitButton.stopLoading();
    }

    @Override
    public void setSubmitEnabled(boolean z) {
        // Enabling or disabling the button also governs whether clicks reach SubmitClickAction.
        LoadingButton loadingButton = getFragmentBinding().submitButton;
        Intrinsics.checkExpressionValueIsNotNull(loadingButton, "fragmentBinding.submit");
        loadingButton.setEnabled(z);
    }

    @Override
    public void hideFareErrors() {
        TextView textView = getFragmentBinding().fareError;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentBinding.fareError");
        // Each error view is passed to hide only while it is VISIBLE (0), so views already hidden
        // are left alone.
        if (textView.getVisibility() == 0) {
            TextView textView2 = getFragmentBinding().fareError;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "fragmentBinding.fareError");
            ViewUtilsKt3.hide(textView2);
        }
        TextView textView3 = getFragmentBinding().confirmFareError;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "fragmentBinding.confirmFareError");
        if (textView3.getVisibility() == 0) {
            TextView textView4 = getFragmentBinding().confirmFareError;
            Intrinsics.checkExpressionValueIsNotNull(textView4, "fragmentBinding.confirmFareError");
            ViewUtilsKt3.hide(textView4);
        }
    }

    @Override
    public void showFareError() {
        // Shows the fare error with the text it already has, unlike showConfirmFareError, which
        // replaces the text first.
        TextView textView = getFragmentBinding().fareError;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentBinding.fareError");
        ViewUtilsKt3.show(textView);
    }

    @Override
    public void showConfirmFareError(String str) {
        TextView textView = getFragmentBinding().confirmFareError;
        // The message is set before the view is shown, so the old text is never displayed.
        textView.setText(str);
        ViewUtilsKt3.show(textView);
    }

    @Override
    public void submitOrder() {
        // Routes the booking with the order id from the arguments, so it throws as getOrderNumber
        // does when that id is missing.
        getBookingRouterFactory().routeBooking(getOrderNumber());
    }

    @Override
    public void showDialog(Function0<Unit> onComplete) {
        // The same callback is passed both to the parent's showDialog and to hideContainer.
        super.showDialog(onComplete);
        hideContainer(onComplete);
    }

    @Override
    public Observable<Pair<String, String>> observeFare() {
        // combineLatest emits nothing until both fields have emitted at least once; after that
        // each change in either field emits a new pair built by PairCombiner from the latest
        // texts.
        Observable<Pair<String, String>> combineLatest = Observable.combineLatest(getFragmentBinding().amountField.textChanges(), getFragmentBinding().confirmField.textChanges(), PairCombiner.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026 confirmFare) }\n        )");
        return combineLatest;
    }

    private final void bindSubmitButton() {
        LoadingButton loadingButton = getFragmentBinding().submitButton;
        Intrinsics.checkExpressionValueIsNotNull(loadingButton, "fragmentBinding.submit");

        // Submits the entered fare and its confirmation.
        final class SubmitClickAction extends Lambda implements Function1 {
            SubmitClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                // Reads the current text of both fields at click time rather than the last pair
                // from observeFare.
                BirdDropOffPaymentFragment.viewModelOf(BirdDropOffPaymentFragment.this).submit(BirdDropOffPaymentFragment.bindingOf(BirdDropOffPaymentFragment.this).amountField.getText(), BirdDropOffPaymentFragment.bindingOf(BirdDropOffPaymentFragment.this).confirmField.getText());
            }
        }
        ViewUtils3.setOnClick(loadingButton, new SubmitClickAction());
    }

    private final BirdDropOffPaymentBinding getFragmentBinding() {
        // The delegate creates the binding on first access through BirdDropOffPaymentBindingInflater.
        return (BirdDropOffPaymentBinding) this.fragmentBinding$delegate.getValue((Fragment) this, PROPERTIES[0]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the order id under "order_id", the key getOrderNumber reads; a null id makes
         * getOrderNumber throw later.
         */
        public final BirdDropOffPaymentFragment newInstance(String orderId) {
            BirdDropOffPaymentFragment fragment = new BirdDropOffPaymentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
