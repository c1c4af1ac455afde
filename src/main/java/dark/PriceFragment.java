/*
 * Base screen for entering and confirming an order's price; subclasses supply the submit behavior
 * through hideLoading14. Companion.newInstance picks the concrete screen by service type and
 * stores the order number in the arguments, which getOrderNumber later reads back. onViewCreated
 * binds the container, the two price fields and both buttons, then wires their clicks; the
 * accessors throw if read before that binding. Hiding slides the container down by its height,
 * marks it hidden and runs the given callback, while the receipt message routes the booking after
 * a delay. Views fetched through setVibration are cached until onDestroyView.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;

import java.util.HashMap;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class PriceFragment<P extends ScreenBase<? extends PriceScreenView>> extends ActiveBookingFragment<P> implements PriceScreenView {

    /**
     * Single static holder for newInstance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Bound in pickupResults; the hide animation moves it and sets its visibility.
     */
    protected RelativeLayout container;

    /**
     * This field and the ones below are bound together with container in pickupResults and stay
     * null until then.
     */
    public CurrencyEditText totalPriceEditText;

    public CurrencyEditText confirmTotalPriceEditText;

    public ImageView backButton;

    public LoadingButton submitButton;
    /**
     * Id to View map for setVibration; created on first lookup and emptied by isHighlight.
     */
    private HashMap viewCache117;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; construction goes through the private constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        
        /**
         * The concrete subclass comes from PriceFragmentFactory for serviceType. The order number
         * is stored under extras_pickup_order, the key getOrderNumber reads, so a screen built any
         * other way must set that argument itself.
         */
        public final PriceFragment<?> newInstance(String orderNumber, int serviceType) {
            PriceFragment screen = PriceFragmentFactory.createScreen(serviceType);
            Bundle bundle = new Bundle();
            bundle.putString("extras_pickup_order", orderNumber);
            screen.setArguments(bundle);
            return screen;
        }


    }

    /**
     * Returns the bound container or throws UninitializedPropertyAccessException if pickupResults
     * has not bound it yet; the three accessors below follow the same rule for their fields.
     */
    protected final RelativeLayout loadDetails() {
        RelativeLayout fetchWindow = this.container;
        if (fetchWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        return fetchWindow;
    }

    public final CurrencyEditText submitOrder() {
        CurrencyEditText bookStartLatLng = this.totalPriceEditText;
        if (bookStartLatLng == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalPriceEditText");
        }
        return bookStartLatLng;
    }

    public final CurrencyEditText getConfirmTotalPriceEditText() {
        CurrencyEditText orderLatLngError = this.confirmTotalPriceEditText;
        if (orderLatLngError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmTotalPriceEditText");
        }
        return orderLatLngError;
    }

    public final ImageView getBackButton() {
        ImageView checkCurrentOrderOverlap = this.backButton;
        if (checkCurrentOrderOverlap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backButton");
        }
        return checkCurrentOrderOverlap;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_price without attaching it to the parent; with no parent it returns
        // null and the screen gets no view.
        return viewGroup != null ? ViewUtils3.inflate(viewGroup, R.layout.fragment_price, viewGroup, false) : null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Binding runs before super.onViewCreated and before the two setup calls, which read
        // backButton and submitButton and throw if they are still unbound.
        pickupResults();
        super.onViewCreated(view, bundle);
        FragmentActivity it = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(it, "requireActivity()");
        // The same soft input mode is set again in onStart, and onStop swaps it for 48 while the
        // screen is stopped.
        it.getWindow().setSoftInputMode(16);
        setupBackButton();
        setupSubmitButton();
    }

    /**
     * Binds the five views from the inflated root. If getView is null nothing is bound, and a
     * missing id makes the not-null check throw before the cast.
     */
    private final void pickupResults() {
        View compileViewsToViews = getView();
        if (compileViewsToViews != null) {
            View androidxTransitionFadeClassName = compileViewsToViews.findViewById(R.id.container);
            Intrinsics.checkExpressionValueIsNotNull(androidxTransitionFadeClassName, "it.findViewById(R.id.container)");
            this.container = (RelativeLayout) androidxTransitionFadeClassName;
            View setCoordinatesDetected = compileViewsToViews.findViewById(R.id.total_price_in_receipt_edittext);
            Intrinsics.checkExpressionValueIsNotNull(setCoordinatesDetected, "it.findViewById(R.id.tot…rice_in_receipt_edittext)");
            this.totalPriceEditText = (CurrencyEditText) setCoordinatesDetected;
            View setCoordinatesGreen = compileViewsToViews.findViewById(R.id.confirm_total_price_in_receipt_edittext);
            Intrinsics.checkExpressionValueIsNotNull(setCoordinatesGreen, "it.findViewById(R.id.con…rice_in_receipt_edittext)");
            this.confirmTotalPriceEditText = (CurrencyEditText) setCoordinatesGreen;
            View setCoordinatesTextView = compileViewsToViews.findViewById(R.id.btn_submit);
            Intrinsics.checkExpressionValueIsNotNull(setCoordinatesTextView, "it.findViewById(R.id.btn_submit)");
            this.submitButton = (LoadingButton) setCoordinatesTextView;
            View setCoordinatesThresholdLabel = compileViewsToViews.findViewById(R.id.btn_back);
            Intrinsics.checkExpressionValueIsNotNull(setCoordinatesThresholdLabel, "it.findViewById(R.id.btn_back)");
            this.backButton = (ImageView) setCoordinatesThresholdLabel;
        }
    }

    public void setupBackButton() {
        ImageView v = this.backButton;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backButton");
        }
        // setOnClick takes a Kotlin function, so the listener is a Function1 whose invoke forwards
        // to onClick.
        ViewUtils3.setOnClick((View) v, (Function1<? super View, Unit>) new BackClickListener());
    }

    public void setupSubmitButton() {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        }
        // A submit tap ends in the subclass's hideLoading14.
        ViewUtils3.setOnClick((View) loadingButton, (Function1<? super View, Unit>) new SubmitClickListener());
    }


    @Override
    public void onStart() {
        super.onStart();
        requireActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public void onStop() {
        // The keyboard is hidden before super.onStop while the view still exists; the window mode
        // is reset only when both activity and window are present.
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
        FragmentActivity activity = getActivity();
        Window window;
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            window.setSoftInputMode(48);
        }
        super.onStop();
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        FragmentActivity activity = requireActivity();
        // Sets the status bar to black, while hideContainer sets it to grey; requireActivity
        // throws if no activity is attached at this point.
        ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, R.color.black));
        RelativeLayout it = this.container;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        View containerView = (View) it;
        // Registers a global layout listener on the container each time this runs; what it does is
        // up to ContainerLayoutListener.
        containerView.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) new ContainerLayoutListener(containerView));
    }

    @Override
    public void showDialog(Function0<Unit> onShown) {
        // The same callback goes to the parent and to hideContainer, which invokes it once the
        // container is hidden.
        super.showDialog(onShown);
        hideContainer(onShown);
    }

    public void hideContainer(Function0<Unit> onHidden) {
        // The grey status bar is applied only while an activity is attached; the hide below runs
        // either way and needs container to be bound.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentActivity it = activity;
            ActivityUtils.setStatusBarColor((Activity) it, ContextResourceUtils.getColor((Context) it, R.color.colorGreyActionBar));
        }
        RelativeLayout fetchWindow = this.container;
        if (fetchWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // Visibility 8 is the value HideAnimationListener sets at the end of the slide, so an
        // already hidden container skips the animation and the callback runs at once.
        if (fetchWindow.getVisibility() == 8) {
            onHidden.invoke();
            return;
        }
        RelativeLayout fetchWindow2 = this.container;
        if (fetchWindow2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        RelativeLayout container = fetchWindow2;
        // Animates translation Y from 0 to the container's own height, for example from 0 to 1200
        // for a container 1200 pixels tall, with an accelerating curve. 500 and 0 are passed as
        // the remaining numeric arguments, and HideAnimationListener runs when the animation ends.
        ViewAnimationExtensionsKt.createTranslationYAnimator((View) container, 0.0f, (float) container.getHeight(), 500, 0, new AccelerateInterpolator(), (Function0<Unit>) new HideAnimationListener(onHidden));
    }

    @Override
    public String getOrderNumber() {
        // Throws NullPointerException if the screen has no arguments or lacks extras_pickup_order,
        // so it only works on screens built through newInstance or given that key.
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
    public void showSubmitLoading() {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        }
        // startLoading here and stopLoading below both need submitButton bound, as do the enable
        // and disable calls.
        loadingButton.startLoading();
    }

    @Override
    public void hideSubmitLoading() {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        }
        loadingButton.stopLoading();
    }

    @Override
    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
    }

    @Override
    public void enableSubmitButton() {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        }
        loadingButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
        }
        loadingButton.setEnabled(false);
    }

    @Override
    public void showUnableToSubmitPriceError(String message) {
        Context context = getContext();
        if (context != null) {
            Context it = context;
            CompatToast.Companion companion = CompatToast.Companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // A null message falls back to the unable_to_confirm_your_price_try_again string;
            // nothing is shown when no context is attached.
            CompatToast it2 = companion.makeText(it, (CharSequence) (message != null ? message : ContextResourceUtils.getString(it, R.string.unable_to_confirm_your_price_try_again)), 1);
            it2.show();
        }
    }

    @Override
    public void showUploadReceiptDialog() {
        FragmentActivity activity = requireActivity();

        RelativeLayout containerLayout = this.container;
        if (containerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }

        ViewGroup viewParent = (ViewGroup) containerLayout;
        String title = activity.getString(R.string.title_upload_receipt);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.title_upload_receipt)");
        String string = activity.getString(R.string.message_upload_receipt);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.message_upload_receipt)");
        String buttonMessage = ContextResourceUtils.getString((Context) activity, R.string.got_it);
        Function1<StatusMessageView, Unit> onMessageShown = new ReceiptClickListener();
        // The message view is built on the container and shown straight away.
        // ReceiptClickListener, when invoked with it, hides it and then routes the booking.
        new StatusMessageView(viewParent, null, title, string, buttonMessage, true, onMessageShown).show();
    }

    @Override
    public void showPriceLimitExceededError() {
        Context it = getContext();
        // Without a context the error is dropped.
        if (it != null) {
            CompatToast.Companion companion = CompatToast.Companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            String string = getString(R.string.message_price_limit_exceeded);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.messa…ing_price_limit_exceeded)");
            companion.makeText(it, (CharSequence) string, 1).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the view hierarchy is destroyed, so setVibration cannot hand
        // back views from the old layout.
        isHighlight();
    }

    /** Looks up a view by id, caching the result. */
    @Override
    public View setVibration(int i) {
        if (this.viewCache117 == null) {
            this.viewCache117 = new HashMap();
        }
        // Ids are boxed to Integer keys; a cached entry is returned without touching the view
        // tree.
        View view = (View) this.viewCache117.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // With no root view the lookup returns null and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null result is stored too, but it reads back as a miss, so that id is looked up
            // again next time.
            this.viewCache117.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap getYear = this.viewCache117;
        if (getYear != null) {
            getYear.clear();
        }
    }

    /**
     * Adapts the Kotlin Function1 contract to a click: invoke casts the argument to View, calls
     * onClick and returns Unit.
     */
    private final class SubmitClickListener extends Lambda implements Function1 {
        public final void onClick(View it) {
            hideLoading14();
        }

        SubmitClickListener() {
            super(1);
        }


        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }
    }

    private final class BackClickListener extends Lambda implements Function1 {
        public final void onClick(View view) {
            // Navigates back with the order number and the active booking's service type. The
            // observable must hold a Booking when the button is tapped, since getValue is cast and
            // dereferenced directly.
            RootNavigator.navigateBack$default(PriceFragment.this.getRootListenerLazy().getMapStyle(), PriceFragment.this.getOrderNumber(), ((Booking) PriceFragment.this.getActiveBookingObservable().getValue()).getServiceType(), false, 4, null);
        }

        BackClickListener() {
            super(1);
        }


        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Called on every submit tap; each subclass supplies what submitting does.
     */
    public abstract void hideLoading14();

    private final class HideAnimationListener extends Lambda implements Function0 {
        private final Function0<Unit> onHidden;

        public final void onAnimationEnd() {
            // Sets visibility 8 before the callback, which lets hideContainer skip the animation
            // on later calls.
            PriceFragment.this.loadDetails().setVisibility(8);
            onHidden.invoke();
        }

        HideAnimationListener(Function0<Unit> onHidden) {
            super(0);
            this.onHidden = onHidden;
        }

        
        @Override
        public Object invoke() {
            onAnimationEnd();
            return Unit.INSTANCE;
        }


    }

    private final class ReceiptDismissAction extends Lambda implements Function0 {
        public final void route() {
            // Routes the booking for the order number read from the arguments once the delay set
            // in ReceiptClickListener runs out.
            PriceFragment.this.getBookingRouterFactory().routeBooking(PriceFragment.this.getOrderNumber());
        }

        ReceiptDismissAction() {
            super(0);
        }

        
        @Override
        public Object invoke() {
            route();
            return Unit.INSTANCE;
        }


    }

    private final class ReceiptClickListener extends Lambda implements Function1 {
        public final void onMessageShown(StatusMessageView it) {
            it.hide();
            // Routing is posted with a delay of 250 after the message is hidden, not run at once.
            ActivityUtils.runDelayed(250L, (Function0<Unit>) new ReceiptDismissAction());
        }

        ReceiptClickListener() {
            super(1);
        }


        @Override
        public Object invoke(Object p1) {
            // The argument is cast to StatusMessageView, so only that type can be passed.
            onMessageShown((StatusMessageView) p1);
            return Unit.INSTANCE;
        }
    }
}
