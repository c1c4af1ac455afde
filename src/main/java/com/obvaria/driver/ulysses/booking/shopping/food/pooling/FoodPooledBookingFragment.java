/*
 * Shows a pooled food booking offer and relays the driver's choices to a
 * FoodPooledBookingPresenter through the FoodPooledBookingView callbacks. bindViews hands the
 * binding's views to the BookingFragment setters and keeps the ok button, so it must run before
 * showLoading or showBookingActions, which throw while okButton is unset. Payment rows are rebuilt
 * from the presenter's line items on each bindDetails call. Every click listener clears
 * notifications before calling the presenter. Views found by id are cached in a map that
 * onDestroyView empties.
 */
package com.obvaria.driver.ulysses.booking.shopping.food.pooling;

import com.obvaria.driver.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.booking.BookingFragment;

import dark.AndroidUtils;
import dark.BadgeModel;
import dark.BadgeListView;
import dark.BidPriceLineItem;
import dark.BookingDetailsModel;
import dark.CountdownButtonView;
import dark.ContextResourceUtils;
import dark.Driver;
import dark.FragmentFoodBookingBinding;
import dark.FoodPooledBookingPresenter;
import dark.FoodPooledBookingView;
import dark.FragmentBindings;
import dark.LoadingButton;
import dark.PaymentInfoBinding;
import dark.TraceEventType;
import dark.ViewBindingProperty;
import dark.ViewUtils3;
import dark.ViewUtilsKt3;

import java.util.HashMap;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FoodPooledBookingFragment extends BookingFragment<FoodPooledBookingPresenter>
        implements FoodPooledBookingView {
    /**
     * Property metadata passed to the two binding delegates: index 0 goes with fragmentBinding and
     * index 1 with paymentViewBinding, so the getters' indices must follow this order.
     */
    static final KProperty[] propertyReferences = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodPooledBookingFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentFoodBookingBinding;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodPooledBookingFragment.class), "paymentViewBinding", "getPaymentViewBinding()Lcom/obvaria/driver/databinding/UlyssesFoodBookingPaymentInfoBinding;"))};
    private final ViewBindingProperty fragmentBinding;
    private final ViewBindingProperty paymentViewBinding;
    /**
     * Filled by member injection when FoodPooledBookingScreenInjector.inject runs its component
     * against this fragment.
     */
    public @Inject Driver driverProfile;
    private LoadingButton okButton;
    /**
     * Map from view id to the found view, created on first lookup and emptied by isHighlight when
     * the view hierarchy is destroyed.
     */
    private HashMap _$viewCache;

    private final FragmentFoodBookingBinding getFragmentBinding() {
        return (FragmentFoodBookingBinding) fragmentBinding.getValue((Fragment) this, propertyReferences[0]);
    }

    private final PaymentInfoBinding getPaymentViewBinding() {
        return (PaymentInfoBinding) paymentViewBinding.getValue((Fragment) this, propertyReferences[1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFoodBookingBinding fragmentBinding = getFragmentBinding();
        // The inflater and container arguments are not used; the layout comes from the lazy
        // binding delegate.
        return this.bindView((ViewBinding) fragmentBinding);
    }

    @Override
    public void onBidRejected(BookingDetailsModel booking) {
        // Resets the logo, rebinds the booking and payment rows, then asks the presenter for
        // badges, income and the actions for the bid type.
        getServiceTypeLogo().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_food_booking_logo);
        bindBooking(booking);
        bindDetails(booking);
        getPresenter().loadDynamicBadges(booking);
        getPresenter().showIncomeAmount(booking);
        getPresenter().showBidTypeActions(booking);
    }

    @Override
    public void setupActionButtons() {
        FragmentFoodBookingBinding fragmentBinding = getFragmentBinding();
        // Both listeners below clear notifications first, then send accept or reject to the
        // presenter.
        CountdownButtonView accept = fragmentBinding.accept;

        final class AcceptListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                clearNotifications();
                getPresenter().acceptBooking();
            }

            AcceptListener() {
                super(1);
            }
        }
        ViewUtils3.setOnClick((ViewGroup) accept, (Function1) new AcceptListener());
        ImageButton reject = fragmentBinding.reject;

        final class RejectListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                clearNotifications();
                getPresenter().rejectBooking();
            }

            RejectListener() {
                super(1);
            }
        }
        ViewUtils3.setOnClick((View) reject, (Function1) new RejectListener());
    }

    @Override
    public View createDetailsView() {
        // The same payment binding is later filled by bindDetails, so the returned root shows the
        // rows added there.
        PaymentInfoBinding paymentViewBinding = getPaymentViewBinding();
        LinearLayout root = paymentViewBinding.getRoot();
        return (View) root;
    }

    @Override
    public void bindDetails(BookingDetailsModel booking) {
        PaymentInfoBinding paymentBinding = getPaymentViewBinding();
        // Clearing first keeps repeated calls, such as the one from onBidRejected, from stacking
        // rows: three line items always give exactly three rows, and an empty list leaves the
        // container empty.
        paymentBinding.paymentInfoLayout.removeAllViews();
        for (BidPriceLineItem item : getPresenter().buildBookingLineItems(booking)) {
            paymentBinding.paymentInfoLayout.addView(this.createInfoRow(item));
        }
    }

    @Override
    public void showMessage(String message) {
        // Disables the buttons and records a RENDER_START telemetry event; the message text itself
        // is not displayed.
        disableButtons();
        getTelemetryUsecase().trackEvent("Render_Pickup_Screen", TraceEventType.RENDER_START);
    }

    @Override
    public void showBadges(List<? extends BadgeModel> badges) {
        BadgeListView it = getFragmentBinding().badgeList;
        ViewUtilsKt3.show((View) it);
        it.setBadges(badges);
        // Passes each badge's name and load result to the presenter for logging.
        final class BadgeLoadStatusListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object name, Object success) {
                onBadgeLoadStatus((String) name, (Boolean) success);
                return Unit.INSTANCE;
            }

            public final void onBadgeLoadStatus(String name, boolean success) {
                getPresenter().logDynamicBadgeStatus(name, success);
            }

            BadgeLoadStatusListener() {
                super(2);
            }
        }

        it.setOnBadgeLoadStatus((Function2) new BadgeLoadStatusListener());
    }

    @Override
    public void hideBookingActions() {
        FrameLayout paymentInfo = getFragmentBinding().paymentInfo;
        Context context = requireContext();
        // Only the payment container's background changes here; the buttons are left as they are.
        paymentInfo.setBackground(ContextResourceUtils.getDrawable(context, com.obvaria.driver.car.R.drawable.background_rounded_surge_order));
    }

    @Override
    public void showIncome(String income) {
        // Found through the id cache in setVibration, then filled and made visible.
        TextView incomeValueTextView = (TextView) setVibration(R.id.income);
        incomeValueTextView.setText((CharSequence) income);
        ViewUtils3.show((View) incomeValueTextView);
    }

    @Override
    public void showOptionalBidState() {
        // The countdown is started before the accept and reject listeners are attached.
        startCountDown();
        setupActionButtons();
    }

    @Override
    public void showLoading() {
        LoadingButton it = this.okButton;
        // Throws UninitializedPropertyAccessException if bindViews has not stored the ok button
        // yet.
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
        }

        final class OkListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                clearNotifications();
                getPresenter().refreshBooking();
            }

            OkListener() {
                super(1);
            }
        }
        // After the offer is handled, the ok button lets the driver ask the presenter to refresh
        // the booking.
        ViewUtils3.setOnClick((View) it, (Function1) new OkListener());
        ViewUtils3.show((View) it);
    }

    @Override
    public void hideLoading() {
        FragmentFoodBookingBinding fragmentBinding = getFragmentBinding();
        CountdownButtonView accept = fragmentBinding.accept;
        // Hides both offer actions; the ok button is left as it is.
        ViewUtils3.hide((View) accept);
        ImageButton reject = fragmentBinding.reject;
        ViewUtils3.hide((View) reject);
    }

    @Override
    public void showBookingActions() {
        LoadingButton it = this.okButton;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
        }

        // Puts the ok button into its loading state; it needs the same earlier bindViews call.
        it.startLoading();
    }

    @Override
    public void bindViews() {
        FragmentFoodBookingBinding fragmentBinding = getFragmentBinding();
        ImageView logo = fragmentBinding.logo;

        setServiceTypeLogo(logo);
        TextView source = fragmentBinding.bookingInfo.source;

        setSourceName(source);

        TextView destination = fragmentBinding.bookingInfo.destination;

        setDestinationName(destination);
        TextView sourceAddress = fragmentBinding.bookingInfo.sourceAddress;

        setSourceAddress(sourceAddress);

        TextView destinationAddress = fragmentBinding.bookingInfo.destinationAddress;

        setDestinationAddress(destinationAddress);

        TextView orderNumber = fragmentBinding.bookingInfo.orderNumber;

        setOrderNumber(orderNumber);

        TextView distance = fragmentBinding.bookingInfo.distance;

        setDistance(distance);

        FrameLayout paymentInfo = fragmentBinding.paymentInfo;

        setPaymentInfoContainer(paymentInfo);

        CountdownButtonView accept = fragmentBinding.accept;

        setAcceptButton(accept);

        ImageButton reject = fragmentBinding.reject;

        setRejectButton(reject);

        TextView chainedTripView = fragmentBinding.bookingInfo.strategy.allocationStrategyText;

        setChainedTripView(chainedTripView);
        TextView comment = fragmentBinding.bookingInfo.comment;

        setComment(comment);

        LoadingButton ok = fragmentBinding.ok;

        // Kept in a field because showLoading and showBookingActions use this button directly
        // rather than going through a base-class setter.
        this.okButton = ok;

    }

    /**
     * Inflates the row layout given by the fixed id and copies the item's label and value into its
     * two text views; each call makes a new row.
     */
    private final View createInfoRow(BidPriceLineItem item) {
        Context context = this.requireContext();
        View infoRow = AndroidUtils.inflateView(context, 2131559365);

        TextView label = (TextView) infoRow.findViewById(2131363532);

        TextView value = (TextView) infoRow.findViewById(2131365629);

        label.setText((CharSequence) item.getLabel());
        value.setText((CharSequence) item.getValue());
        return infoRow;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so views from the destroyed hierarchy are not returned once a new
        // view is created.
        isHighlight();
    }

    // Looks up views by id, caching them until the cache is cleared.
    @Override
    public View setVibration(int id) {
        // The map is created lazily, so isHighlight has to allow for a null cache.
        if (this._$viewCache == null) {
            this._$viewCache = new HashMap();
        }

        View cached = (View) this._$viewCache.get(id);
        if (cached == null) {
            View view = getView();
            // With no fragment view (before onCreateView or after destroy), null is returned and
            // nothing is cached.
            if (view == null) {
                return null;
            }

            // A null lookup result is also stored, but get still returns null for it, so the next
            // call searches the view again.
            cached = view.findViewById(id);
            this._$viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void isHighlight() {
        if (this._$viewCache != null) {
            this._$viewCache.clear();
        }

    }

    /**
     * Static accessor that lets code outside this class reach the presenter of a given fragment.
     */
    public static final FoodPooledBookingPresenter access$getPresenter(FoodPooledBookingFragment $this) {
        return ($this.getPresenter());
    }

    public FoodPooledBookingFragment() {
        // Each delegate inflates its binding lazily on first getValue, using the given inflater
        // singleton.
        this.fragmentBinding = FragmentBindings.viewBinding((Fragment) this, (Function1) FragmentBindingInflater.INSTANCE);
        this.paymentViewBinding = FragmentBindings.viewBinding((Fragment) this, (Function1) PaymentBindingInflater.INSTANCE);
    }
}
