/*
 * Base screen for choosing a reason to cancel a booking. In onCreate it loads the booking named by
 * the arguments' order number and gives it to the presenter. In onViewCreated it sets up the
 * reason list and the confirm, close and retry buttons. The presenter then drives the screen
 * through the view callbacks, switching between shimmer, reason panel and error panel, and routing
 * the booking once it is cancelled. Confirm sends the selected reason to the presenter and starts
 * the button's loading state, which showError or showDialog stop. Factory picks the concrete
 * subclass by service type and stores the order number that later lookups read.
 */
package com.obvaria.driver.ulysses.cancellation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;

import dark.BaseView2;
import dark.Booking;
import dark.LocalBookingRepository;
import dark.BookingStateRouter;
import dark.CancellationReasonModel;
import dark.CancellationReasonPresenter;
import dark.CancellationReasonView;
import dark.CancellationReasonScreen;
import dark.CompatToast;
import dark.CourierLegCancellationFragment;
import dark.DebugUtilsKt;
import dark.FoodCancellationErrorFragment;
import dark.LoadingButton;
import dark.MvpView2;
import dark.NullableValue;
import dark.SelectableListAdapter;
import dark.ServiceType;
import dark.ShoppingCancellationReasonFragment;
import dark.ShoppingBookingCancellationReasonFragment;
import dark.LazyViewBindings;
import dark.ViewUtils3;

import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class CancellationReasonFragment<P extends CancellationReasonPresenter<? extends CancellationReasonView>, A extends Booking<?, ?>> extends BaseFragment<P> implements CancellationReasonView, BaseView2 {
    /**
     * Property metadata for the seven lazily bound views, in field order. Each getter passes a
     * fixed index into getValue: 0 recycler, 1 shimmer, 2 confirm button, 3 close, 4 reason panel,
     * 5 error panel, 6 retry. Adding or reordering a view means keeping those indexes paired.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(
            new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                    "cancellationReasonRecycler",
                    "getCancellationReasonRecycler()Landroidx/recyclerview/widget/RecyclerView;")),
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                            "shimmer",
                            "getShimmer()Landroid/view/View;")),
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                            "cancelBookingAction",
                            "getCancelBookingAction()Lcom/obvaria/asphalt/buttons/AsphaltButton;")),
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                            "closeAction",
                            "getCloseAction()Landroid/widget/ImageButton;")),
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                            "cancellationView",
                            "getCancellationView$app_idCarRelease()Landroid/view/View;")),
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                            "errorView",
                            "getErrorView$app_idCarRelease()Landroid/view/View;")),
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(CancellationReasonFragment.class),
                            "retryCancellationReasonAction",
                            "getRetryCancellationReasonAction()Lcom/obvaria/asphalt/buttons/AsphaltButton;"))
    };
    /**
     * Shared factory instance; its public constructor takes a marker argument and just delegates
     * to the private one.
     */
    public static final CancellationReasonFragment.Factory Factory = new CancellationReasonFragment.Factory(null);
    /**
     * Filled by injection. loadBooking and routeBooking throw UninitializedPropertyAccessException
     * if these are read while still null.
     */
    @Inject
    public LocalBookingRepository bookingManager;
    @Inject
    public BookingStateRouter bookingRouterFactory;
    /**
     * Created on first lookup in setVibration and cleared by isHighlight, which onDestroyView
     * calls.
     */
    private HashMap viewCache;
    /**
     * May stay null. Every caller checks it first, so without a listener, dismiss and reason-error
     * events are simply dropped.
     */
    private CancellationReasonFragment.Listener listener;
    private final ReadOnlyProperty cancellationReasonRecycler;
    private final ReadOnlyProperty shimmer;
    private final ReadOnlyProperty cancelBookingAction;
    private final ReadOnlyProperty closeAction;
    private final ReadOnlyProperty cancellationView;
    private final ReadOnlyProperty errorView;
    private final ReadOnlyProperty retryCancellationReasonAction;

    /**
     * Each binding resolves its view by id only on first getter access, so getters are only usable
     * once the layout exists.
     */
    public CancellationReasonFragment() {
        this.cancellationReasonRecycler = LazyViewBindings.bindView(this, 2131362287);
        this.shimmer = LazyViewBindings.bindView(this, 2131364759);
        this.cancelBookingAction = LazyViewBindings.bindView(this, 2131362290);
        this.closeAction = LazyViewBindings.bindView(this, 2131362408);
        this.cancellationView = LazyViewBindings.bindView(this, 2131362285);
        this.errorView = LazyViewBindings.bindView(this, 2131362286);
        this.retryCancellationReasonAction = LazyViewBindings.bindView(this, 2131362289);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so the presenter holds the booking before any view
        // exists. This throws if the arguments lack an order number, if bookingManager is not
        // injected, or if the repository has no such booking.
        this.attachBooking();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null container nothing is inflated and the fragment has no view, so the view
        // bindings and onViewCreated setup never apply.
        return container != null ? ViewUtils3.inflate(container, 2131559242, container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView $this$apply = this.getCancellationReasonRecycler();
        // A plain LinearLayoutManager lays the reasons out as a single vertical list.
        $this$apply.setLayoutManager(new LinearLayoutManager($this$apply.getContext()));
        Function1 confirmClick = new ConfirmClickHandler();
        ViewUtils3.setOnClick((View) this.getCancelBookingAction(), confirmClick);
        Function1 dismissClick = new DismissClickHandler();
        ViewUtils3.setOnClick((View) this.getCloseAction(), dismissClick);
        Function1 retryClick = new RetryClickHandler();
        ViewUtils3.setOnClick((View) this.getRetryCancellationReasonAction(), retryClick);
    }

    private final void showSelectReasonError() {
        CompatToast.Companion toastFactory = CompatToast.Companion;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        String message = this.getString(2131886986);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.error\u2026ellation_reason_selected)");
        toastFactory.makeText(context, (CharSequence) message, 1).show();
    }

    /** The presenter hands on the cancelled booking's order number: the booking goes where its state leads. */
    @Override
    public void showCancelledReason(String orderId) {
        this.routeBooking(orderId);
    }

    public void routeBooking(String orderId) {
        BookingStateRouter router = this.bookingRouterFactory;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingRouterFactory");
        }

        router.routeBooking(orderId);
    }

    @Override
    public void showReasons(List<CancellationReasonModel> reasons) {
        // A new adapter replaces any earlier one on each call, discarding the previous selection.
        // ConfirmClickHandler reads the selection back from this adapter.
        this.getCancellationReasonRecycler().setAdapter((RecyclerView.Adapter) (new SelectableListAdapter(reasons)));
    }

    @Override
    public void hideLoader() {
        this.getShimmer().setVisibility(View.GONE);
    }

    @Override
    public void showLoader() {
        this.getShimmer().setVisibility(View.VISIBLE);
    }

    @Override
    public void showListError() {
        // Hides the reason panel and shows the error panel. onCancelled does the reverse, and
        // retry calls it before reloading.
        this.getCancellationView().setVisibility(View.GONE);
        this.getErrorView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(Function0<Unit> action) {
        // The confirm button's loading state is stopped first. The listener is told the screen was
        // dismissed only while the fragment is still added; with poppingBackStackOf this pops the
        // screen.
        super.showDialog(action);
        this.getCancelBookingAction().stopLoading();
        if (this.isAdded()) {
            CancellationReasonFragment.Listener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onDismissed();
            }

        }
    }

    @Override
    public void onCancelled() {
        this.getErrorView().setVisibility(View.GONE);
        this.getCancellationView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // getActivity is null once detached, so the toast is skipped then. The confirm button
        // still stops loading in either case, letting the user press it again.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            CompatToast.Companion toastFactory = CompatToast.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            toastFactory.makeTextFromResource((Context) activity, 2131886608, 1).show();
        }

        this.getCancelBookingAction().stopLoading();
    }

    @Override
    public boolean handleBackPress() {
        CancellationReasonFragment.Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDismissed();
        }

        // Returning true consumes the back press even when no listener is set. Whether the screen
        // actually closes depends entirely on the listener.
        return true;
    }

    @Override
    public void showReasonError(String reason) {
        // Forwarded only; the listener from poppingBackStackOf ignores it.
        CancellationReasonFragment.Listener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onReasonError(reason);
        }

    }

    public final void setListener(CancellationReasonFragment.Listener listener) {
        this.listener = listener;
    }

    /** The Listener of reasons opened on the back stack of screens: X and Back pop them, back to the screen they opened over. */
    public static CancellationReasonFragment.Listener poppingBackStackOf(FragmentManager screens) {
        return new CancellationReasonFragment.Listener() {
            @Override
            public void onDismissed() {
                screens.popBackStack();
            }

            /** The reason of a sent cancellation, which the screen under the reasons doesn't show. */
            @Override
            public void onReasonError(String reason) {
            }
        };
    }

    /**
     * Reads the key that Factory.newInstance writes. Null arguments and a missing key both end in
     * a NullPointerException, not a null return.
     */
    private final String getOrderNumber() {
        Bundle arguments = getArguments();
        String orderNumber;
        if (arguments != null) {
            orderNumber = arguments.getString("extras_order_number");
        } else {
            orderNumber = null;
        }
        if (orderNumber == null) {
            Intrinsics.throwNpe();
        }
        return orderNumber;
    }

    /**
     * The returned value is an unchecked cast to the caller's type; attachBooking treats it as a
     * Booking. An empty repository result ends in IllegalStateException("Invalid booking").
     */
    private final <A> A loadBooking() {
        LocalBookingRepository manager = this.bookingManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingManager");
        }
        NullableValue booking = manager.getBooking(getOrderNumber());
        if (!booking.hasValue()) {
            DebugUtilsKt.getClassName(this);
            getOrderNumber();
            throw new IllegalStateException("Invalid booking");
        }
        return (A) booking.getValue();
    }

    private final void attachBooking() {
        Booking booking = (Booking) loadBooking();
        ((CancellationReasonPresenter) getPresenter()).setBooking(booking);
    }

    private final LoadingButton getRetryCancellationReasonAction() {
        return (LoadingButton) retryCancellationReasonAction.getValue(this, propertyDelegates[6]);
    }

    private final View getShimmer() {
        return (View) shimmer.getValue(this, propertyDelegates[1]);
    }

    private final LoadingButton getCancelBookingAction() {
        return (LoadingButton) cancelBookingAction.getValue(this, propertyDelegates[2]);
    }

    private final ImageButton getCloseAction() {
        return (ImageButton) closeAction.getValue(this, propertyDelegates[3]);
    }

    private final RecyclerView getCancellationReasonRecycler() {
        return (RecyclerView) cancellationReasonRecycler.getValue(this, propertyDelegates[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base teardown, so views from the destroyed layout are
        // not returned once a new view is created.
        isHighlight();
    }

    public final View getErrorView() {
        return (View) errorView.getValue(this, propertyDelegates[5]);
    }

    // Looks up a view by id, caching the result per id
    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // Returning null here caches nothing, so a lookup made before the view exists can
            // succeed later. A null findViewById result is stored, but since the code only checks
            // for a null value, the next call searches again.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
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

    public final View getCancellationView() {
        return (View) cancellationView.getValue(this, propertyDelegates[4]);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Default-argument bridge: bit 4 of mask marks the third parameter as omitted and resets
         * courierOrderNumber to null, and marker is unused. For example, mask 4 with a courier-leg
         * service type reaches newInstance with null and throws.
         */
        public static CancellationReasonFragment createInstance(CancellationReasonFragment.Factory Factory, String orderNumber, int serviceType, String courierOrderNumber, int mask, Object marker) {
            if ((mask & 4) != 0) {
                courierOrderNumber = null;
            }

            return Factory.newInstance(orderNumber, serviceType, courierOrderNumber);
        }

        public final CancellationReasonFragment<?, ?> newInstance(String orderNumber, int serviceType, String courierOrderNumber) {
            CancellationReasonFragment cancellationReasonFragment;
            // Dispatch by service type: ride and car types use ShoppingCancellationReasonFragment;
            // food uses FoodCancellationErrorFragment; shop, mart, med and APOTIK_ANTAR use
            // ShoppingBookingCancellationReasonFragment; send uses CancellationReasonScreen; Kilat and
            // the box truck types use the courier-leg screen; any other type throws
            // UnsupportedOperationException.
            if (serviceType == ServiceType.GO_RIDE.getType() || serviceType == ServiceType.GO_CAR.getType() || serviceType == ServiceType.GO_CAR_BIRD.getType() || serviceType == ServiceType.GO_CAR_XTRA.getType() || serviceType == ServiceType.GO_BLUE.getType() || serviceType == ServiceType.GO_CAR_SG.getType()) {
                cancellationReasonFragment = (CancellationReasonFragment)(new ShoppingCancellationReasonFragment());
            } else if (serviceType == ServiceType.GO_FOOD.getType()) {
                cancellationReasonFragment = (CancellationReasonFragment)(new FoodCancellationErrorFragment());
            } else if (serviceType == ServiceType.GO_SHOP.getType() || serviceType == ServiceType.APOTIK_ANTAR.getType() || serviceType == ServiceType.GO_MART.getType() || serviceType == ServiceType.GO_MED.getType()) {
                cancellationReasonFragment = (CancellationReasonFragment)(new ShoppingBookingCancellationReasonFragment());
            } else if (serviceType == ServiceType.GO_SEND.getType()) {
                cancellationReasonFragment = (CancellationReasonFragment)(new CancellationReasonScreen());
            } else {
                if (serviceType != ServiceType.GO_KILAT.getType() && serviceType != ServiceType.GO_BOX_SMALL_OPEN_TRUCK.getType() && serviceType != ServiceType.GO_BOX_SMALL_CLOSED_TRUCK.getType() && serviceType != ServiceType.GO_BOX_LARGE_OPEN_TRUCK.getType() && serviceType != ServiceType.GO_BOX_LARGE_CLOSED_TRUCK.getType()) {
                    throw new UnsupportedOperationException("This service type " + serviceType + " is not supported.");
                }

                CharSequence courierNumber = (CharSequence)courierOrderNumber;
                // Null, empty and whitespace-only numbers such as "  " all count as blank and end
                // in the NullPointerException below.
                boolean blank = courierNumber == null || StringsKt.isBlank(courierNumber);
                if (blank) {
                    throw new NullPointerException("Courier leg order number should not be null");
                }

                CourierLegCancellationFragment.Companion courierFactory = CourierLegCancellationFragment.Companion;
                // The courier fragment is built by its own companion factory from the courier
                // number, and may already carry arguments.
                cancellationReasonFragment = (CancellationReasonFragment)courierFactory.newInstance(courierOrderNumber);
            }

            // Existing arguments are reused rather than replaced, so keys set by a subclass
            // factory survive. The order number is added on top for getOrderNumber and the confirm
            // handler.
            Bundle bundle = cancellationReasonFragment.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }

            bundle.putString("extras_order_number", orderNumber);
            cancellationReasonFragment.setArguments(bundle);
            return cancellationReasonFragment;
        }
    }

    private final class DismissClickHandler extends Lambda implements Function1 {
        public final void onClick(View it) {
            // Close triggers the view's dismiss through its default-argument form, with this
            // fragment as the target.
            MvpView2.BookingEventType.dismiss$default(CancellationReasonFragment.this, null, 1, null);
        }

        @Override
        public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
        }

        DismissClickHandler() {
            super(1);
        }
    }

    private final class ConfirmClickHandler extends Lambda implements Function1 {
        public final void onClick(View it) {
            // The adapter is null until showReasons has run, and then the click does nothing. The
            // cast relies on showReasons being the only place that sets an adapter.
            RecyclerView.Adapter recyclerAdapter = CancellationReasonFragment.this.getCancellationReasonRecycler().getAdapter();
            if (recyclerAdapter != null) {
                SelectableListAdapter adapter = (SelectableListAdapter)recyclerAdapter;
                final CancellationReasonModel reasonModel = adapter.getSelectedItem();
                if (reasonModel != null) {
                    CancellationReasonPresenter $this$apply = (CancellationReasonPresenter)CancellationReasonFragment.this.getPresenter();
                    Bundle arguments = CancellationReasonFragment.this.getArguments();
                    String orderNumber = arguments != null ? arguments.getString("extras_order_number") : null;
                    // The order number is read from the arguments again, with the same
                    // NullPointerException when it is absent.
                    if (orderNumber == null) {
                        Intrinsics.throwNpe();
                    }

                    $this$apply.cancelBooking(reasonModel, orderNumber);
                    // Loading starts after the request is handed to the presenter, and stays on
                    // until showError or showDialog stops it.
                    CancellationReasonFragment.this.getCancelBookingAction().startLoading();
                } else {
                    CancellationReasonFragment.this.showSelectReasonError();
                }
            }

        }

        @Override
        public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
        }

        ConfirmClickHandler() {
            super(1);
        }
    }

    private final class RetryClickHandler extends Lambda implements Function1 {
        public final void onClick(View it) {
            // Restores the reason panel before asking the presenter to reload, so the shimmer and
            // results appear in place of the error panel.
            CancellationReasonFragment.this.onCancelled();
            ((CancellationReasonPresenter)CancellationReasonFragment.this.getPresenter()).loadCancellationReasons();
        }

        @Override
        public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
        }

        RetryClickHandler() {
            super(1);
        }
    }

    /**
     * Callbacks for the screen that hosts the reasons: onDismissed comes from showDialog and back
     * press, onReasonError from showReasonError.
     */
    public interface Listener {
        void onDismissed();

        void onReasonError(String reason);
    }
}
