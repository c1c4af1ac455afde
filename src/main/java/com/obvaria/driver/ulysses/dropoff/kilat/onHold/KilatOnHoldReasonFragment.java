/*
 * Lets the driver pick an on-hold reason for a Kilat order and submit it through
 * KilatOnHoldReasonPresenter. newInstance stores the booking and courier-leg order numbers in the
 * arguments, which getOrderId and getCourierOrderId read back. onViewCreated binds the views, sets
 * up the list and wires the confirm, close and retry buttons. The presenter then drives the screen
 * through the view methods: it toggles the shimmer, fills the list, swaps the reason and error
 * panels, and ends a submission with showReasonError, showDialog or onReasonSubmitted. Dismissal
 * is reported through the Listener, but only when the host has set one.
 */
package com.obvaria.driver.ulysses.dropoff.kilat.onHold;

import dark.ViewUtils3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;

import dark.BaseView;
import dark.BookingStateRouter;
import dark.CancellationReasonModel;
import dark.CompatToast;
import dark.KilatOnHoldReasonPresenter;
import dark.KilatOnHoldReasonView;
import dark.LoadingButton;
import dark.SelectableAdapter;
import dark.ShimmerView;
import dark.ViewUtilsKt3;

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

/**
 * Implements KilatOnHoldReasonView so the presenter can call back into this screen; the fragment
 * reaches the presenter through getPresenter from BaseFragment.
 */
public final class KilatOnHoldReasonFragment extends BaseFragment<KilatOnHoldReasonPresenter> implements KilatOnHoldReasonView, BaseView {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until setListener is called; while it is null, handleBackPress and showDialog skip the
     * dismissal callback.
     */
    private Listener listener;
    private RelativeLayout onHoldView;
    /**
     * Filled by injection; onReasonSubmitted throws UninitializedPropertyAccessException if it is
     * still null.
     */
    @Inject
    public BookingStateRouter bookingRouterFactory;
    private RecyclerView recyclerView;
    private ShimmerView shimmerView;
    private ImageButton closeButton;
    private RelativeLayout errorView;
    /**
     * The confirm button: startLoading runs when a reason is submitted, and stopLoading runs in
     * showReasonError or showDialog.
     */
    private LoadingButton onHoldReasonKilatView;
    private LoadingButton retryButton;
    /**
     * Created on first use by setVibration as a map from view id to the view found for it, and
     * emptied by isHighlight.
     */
    private HashMap viewCache;

    // Accessors used by the click handlers in onViewCreated.
    public static final void access$showSelectReasonToast(KilatOnHoldReasonFragment fragment) {
        fragment.showSelectReasonToast();
    }

    public static final KilatOnHoldReasonPresenter access$getPresenter(KilatOnHoldReasonFragment fragment) {
        return fragment.getPresenter();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null if bindViews has not
     * yet set the field; the recycler accessor below does the same.
     */
    public static final LoadingButton access$getOnHoldReasonKilatView(KilatOnHoldReasonFragment fragment) {
        LoadingButton loadingButton = fragment.onHoldReasonKilatView;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonKilatAction");
        }
        return loadingButton;
    }

    public static final RecyclerView access$getRecyclerView(KilatOnHoldReasonFragment fragment) {
        RecyclerView recyclerView2 = fragment.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonRecycler");
        }
        return recyclerView2;
    }

    @Override
    public View setVibration(int i) {
        // Created lazily, so a fragment that never uses this lookup allocates no map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // On a miss with no view yet, or after the view is destroyed, null is returned and nothing
        // is cached. A null from findViewById is stored, but it reads as a miss next time, so that
        // id is looked up again.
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

    @Override
    public void isHighlight() {
        // Drops cached views so that none from a destroyed hierarchy are handed out; onDestroyView
        // calls this.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field is created through this
         * constructor with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The first argument is stored as the booking order number and the second as the
         * courier-leg order number; passing null for either makes the matching getter throw later.
         */
        public final KilatOnHoldReasonFragment newInstance(String str, String str2) {
            KilatOnHoldReasonFragment kilatOnHoldReasonFragment = new KilatOnHoldReasonFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extras_booking_order_number", str);
            bundle.putString("extras_courier_leg_order_number", str2);
            kilatOnHoldReasonFragment.setArguments(bundle);
            return kilatOnHoldReasonFragment;
        }
    }

    public interface Listener {
        void onDismiss();
    }

    public final void setListener(Listener listener2) {
        this.listener = listener2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container, nothing is inflated and null is returned, so the fragment has no view
        // and onViewCreated is not called.
        if (container != null) {
            return ViewUtils3.inflate(container, 2131558715, container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // bindViews must run first: each block below reads a field it sets, and it throws at once
        // if any id is missing from the layout.
        bindViews(view);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // A LinearLayoutManager with default settings lays the reasons out as a vertical list.
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
            LoadingButton loadingButton = this.onHoldReasonKilatView;
            if (loadingButton != null) {
                // Submits the selected reason, or asks the user to pick one first.
                final class ConfirmReasonClick extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onClick((View) o);
                        return Unit.INSTANCE;
                    }

                    public final void onClick(View view) {
                        // The adapter is null until showCancellationReasons sets one, and the tap
                        // then does nothing; the cast holds because that method only ever sets a
                        // SelectableAdapter.
                        RecyclerView.Adapter adapter = KilatOnHoldReasonFragment.access$getRecyclerView(KilatOnHoldReasonFragment.this).getAdapter();
                        if (adapter != null) {
                            CancellationReasonModel reason = ((SelectableAdapter) adapter).getSelectedItem();
                            // The loading state started here is stopped only by showReasonError or
                            // showDialog; this handler does nothing to block a second tap while it
                            // is loading.
                            if (reason != null) {
                                KilatOnHoldReasonFragment.access$getPresenter(KilatOnHoldReasonFragment.this).submitReason(reason);
                                KilatOnHoldReasonFragment.access$getOnHoldReasonKilatView(KilatOnHoldReasonFragment.this).startLoading();
                            } else {
                                KilatOnHoldReasonFragment.access$showSelectReasonToast(KilatOnHoldReasonFragment.this);
                            }
                        }
                    }

                    ConfirmReasonClick() {
                        super(1);
                    }
                }
                // setOnClick takes a Kotlin Function1 of the View, so each handler is a Lambda
                // whose invoke forwards to onClick and returns Unit.
                ViewUtils3.setOnClick(loadingButton, new ConfirmReasonClick());
                ImageButton imageButton = this.closeButton;
                if (imageButton != null) {
                    final class CloseClick extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            onClick((View) o);
                            return Unit.INSTANCE;
                        }

                        public final void onClick(View view) {
                            // The close button reuses the back-press path, so both notify the
                            // listener in the same way.
                            KilatOnHoldReasonFragment.this.handleBackPress();
                        }

                        CloseClick() {
                            super(1);
                        }
                    }
                    ViewUtils3.setOnClick(imageButton, new CloseClick());
                    LoadingButton loadingButton2 = this.retryButton;
                    if (loadingButton2 != null) {
                        final class RetryClick extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object o) {
                                onClick((View) o);
                                return Unit.INSTANCE;
                            }

                            public final void onClick(View view) {
                                // hideContent swaps the error panel back to the reason panel before
                                // the list is fetched again. The shimmer is left as it is.
                                KilatOnHoldReasonFragment.this.hideContent();
                                KilatOnHoldReasonFragment.access$getPresenter(KilatOnHoldReasonFragment.this).loadCancellationReasons();
                            }

                            RetryClick() {
                                super(1);
                            }
                        }
                        ViewUtils3.setOnClick(loadingButton2, new RetryClick());
                        // The base onViewCreated runs only after all three click handlers are set.
                        super.onViewCreated(view, savedInstanceState);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("retryOnHoldReasonAction");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("closeAction");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonKilatAction");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonRecycler");
        throw null;
    }

    @Override
    public boolean handleBackPress() {
        // Always returns true, reporting the back press as handled whether or not a listener is
        // set.
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onDismiss();
        }
        return true;
    }

    @Override
    public void showDialog(Function0<Unit> callback) {
        // Runs the base dialog handling first, then clears the confirm button's loading state
        // before notifying anyone.
        super.showDialog(callback);
        LoadingButton loadingButton = this.onHoldReasonKilatView;
        if (loadingButton != null) {
            loadingButton.stopLoading();
            // The listener is only told to dismiss while the fragment is still added, but callback
            // runs in either case.
            if (isAdded()) {
                Listener listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onDismiss();
                }
            }
            callback.invoke();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonKilatAction");
        throw null;
    }

    private final void bindViews(View view) {
        // Each lookup is checked at once, so a layout that lacks one of these ids fails here, with
        // a message naming that id, rather than later at first use.
        View findViewById = view.findViewById(2131364024);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.onHoldReasonRecycler)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(2131364759);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.shimmer)");
        this.shimmerView = (ShimmerView) findViewById2;
        View findViewById3 = view.findViewById(2131364023);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.onHoldReasonKilat)");
        this.onHoldReasonKilatView = (LoadingButton) findViewById3;
        View findViewById4 = view.findViewById(2131362408);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.close)");
        this.closeButton = (ImageButton) findViewById4;
        View findViewById5 = view.findViewById(2131364021);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.onHoldReason)");
        this.onHoldView = (RelativeLayout) findViewById5;
        View findViewById6 = view.findViewById(2131364022);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.onHoldReasonError)");
        this.errorView = (RelativeLayout) findViewById6;
        View findViewById7 = view.findViewById(2131364025);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.onHoldReasonRetry)");
        this.retryButton = (LoadingButton) findViewById7;
    }

    /**
     * Shown from the confirm handler when the adapter reports no selected reason.
     */
    private final void showSelectReasonToast() {
        CompatToast.Companion companion = CompatToast.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = getString(2131886986);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error\u2026ellation_reason_selected)");
        companion.makeText(requireContext, (CharSequence) string, 1).show();
    }

    @Override
    public void showCancellationReasons(List<CancellationReasonModel> reasons) {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Each call installs a new SelectableAdapter, so any earlier selection is discarded
            // along with the old adapter.
            recyclerView2.setAdapter(new SelectableAdapter(reasons));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonRecycler");
            throw null;
        }
    }

    @Override
    public void hideLoader() {
        ShimmerView shimmerView2 = this.shimmerView;
        if (shimmerView2 != null) {
            // 8 is View.GONE, so the hidden shimmer also stops taking layout space; showLoader
            // sets 0, which is View.VISIBLE.
            shimmerView2.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shimmer");
            throw null;
        }
    }

    @Override
    public void showLoader() {
        ShimmerView shimmerView2 = this.shimmerView;
        if (shimmerView2 != null) {
            shimmerView2.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shimmer");
            throw null;
        }
    }

    @Override
    public void showError() {
        // Mirrors hideContent, so only one of the reason and error panels is visible at a time.
        RelativeLayout relativeLayout = this.onHoldView;
        if (relativeLayout != null) {
            ViewUtilsKt3.hide(relativeLayout);
            RelativeLayout relativeLayout2 = this.errorView;
            if (relativeLayout2 != null) {
                ViewUtilsKt3.show(relativeLayout2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onHoldView");
            throw null;
        }
    }

    @Override
    public void hideContent() {
        // Called on retry before the reasons are fetched again, so the error panel is hidden first
        // and then the reason panel is shown.
        RelativeLayout relativeLayout = this.errorView;
        if (relativeLayout != null) {
            ViewUtilsKt3.hide(relativeLayout);
            RelativeLayout relativeLayout2 = this.onHoldView;
            if (relativeLayout2 != null) {
                ViewUtilsKt3.show(relativeLayout2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onHoldView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
    }

    @Override
    public void showReasonError() {
        // getActivity is null once the fragment is detached; the toast is then skipped, but the
        // button's loading state is still stopped below.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CompatToast.Companion companion = CompatToast.Companion;
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            companion.makeTextFromResource((Context) activity, 2131886619, 1).show();
        }
        LoadingButton loadingButton = this.onHoldReasonKilatView;
        if (loadingButton != null) {
            loadingButton.stopLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onHoldReasonKilatAction");
            throw null;
        }
    }

    @Override
    public void onReasonSubmitted(String orderNumber) {
        // The order number comes from the presenter's call, not from getOrderId.
        BookingStateRouter bookingStateRouter = this.bookingRouterFactory;
        if (bookingStateRouter != null) {
            bookingStateRouter.routeBooking(orderNumber);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bookingRouterFactory");
            throw null;
        }
    }

    @Override
    public String getOrderId() {
        String string;
        // Missing arguments and a missing key both end in throwNpe, so this never returns null;
        // getCourierOrderId below reads its own key in the same way.
        Bundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("extras_booking_order_number");
        } else {
            string = null;
        }
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public String getCourierOrderId() {
        String string;
        Bundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("extras_courier_leg_order_number");
        } else {
            string = null;
        }
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        // The view cache is cleared after the base teardown, so a later lookup returns no view
        // from the destroyed hierarchy.
        super.onDestroyView();
        isHighlight();
    }
}
