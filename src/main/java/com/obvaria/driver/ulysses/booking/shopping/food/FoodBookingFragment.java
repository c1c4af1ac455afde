/*
 * Shows a food booking offer from two view bindings: the main screen layout, and a payment-info
 * block that is filled with price rows. bindViews hands each bound view to the BookingFragment
 * base class. onBidRejected then sets the logo, binds the booking, starts the countdown and action
 * buttons, and asks the presenter for income and pricing. The presenter answers through the
 * BookingListView callbacks. showIncomeItems fills the badge list and reports each badge's load
 * status back. showBidDetails attaches the payment block and adds one row per breakdown item. A
 * lookup cache from view id to view is filled by setVibration and cleared by isHighlight when the
 * view is destroyed.
 */
package com.obvaria.driver.ulysses.booking.shopping.food;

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

import dark.BadgeModel;
import dark.BadgeListView;
import dark.BookingDetailsModel;
import dark.BreakdownItem;
import dark.FoodBadgesPresenter;
import dark.BookingListView;
import dark.FragmentBindings;
import dark.FragmentFoodBookingBinding;
import dark.LabelValueBinding;
import dark.PaymentInfoBinding;
import dark.Driver;
import dark.CountdownButtonView;
import dark.ContextResourceUtils;
import dark.ViewBindingProperty;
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

public class FoodBookingFragment extends BookingFragment<FoodBadgesPresenter> implements BookingListView {
    /**
     * Metadata for the two delegated binding properties. Index 0 is read by getFragmentBinding and
     * index 1 by getPaymentViewBinding, so the order of this array matters.
     */
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodBookingFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentFoodBookingBinding;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodBookingFragment.class), "paymentViewBinding", "getPaymentViewBinding()Lcom/obvaria/driver/databinding/UlyssesFoodBookingPaymentInfoBinding;"))};
    /**
     * Delegate for the main screen binding; read it only through getFragmentBinding.
     */
    private final ViewBindingProperty fragmentBinding = FragmentBindings.viewBinding(this, (Function1) FoodBookingFragment$1.INSTANCE);
    /**
     * Set by the component's inject call and null until that runs.
     */
    @Inject
    public Driver driverProfile;
    /**
     * A separate binding for the payment-info block; createDetailsView returns its root, not a
     * newly inflated view.
     */
    private final ViewBindingProperty paymentViewBinding = FragmentBindings.viewBinding(this, (Function1) PaymentInfoInflater.INSTANCE);
    /**
     * Id-to-view cache; null until the first setVibration call.
     */
    private HashMap viewCache7;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Hands the main binding to the base class's bindView and returns its result as this
        // fragment's root view.
        return bindView((ViewBinding) getFragmentBinding());
    }

    @Override
    public void isHighlight() {
        // Copied to a local so that a cache never created (null) is simply skipped.
        HashMap hashMap = this.viewCache7;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onBidRejected(BookingDetailsModel booking2) {
        // Sets the food logo before the booking is bound. The countdown and action buttons start
        // before the presenter is asked for income and pricing.
        getServiceTypeLogo().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_food_booking_logo);
        bindBooking(booking2);
        startCountDown();
        setupActionButtons();
        getPresenter().bindIncome(booking2);
        getPresenter().showPricing();
    }

    /**
     * Empty on this screen: a call here changes nothing.
     */
    @Override
    public void showIncome(BookingDetailsModel booking2) {
    }

    /**
     * Static accessor that lets the badge callback class reach this fragment's presenter.
     */
    public static final FoodBadgesPresenter presenterOf(FoodBookingFragment $this$presenterOf) {
        return $this$presenterOf.getPresenter();
    }

    @Override
    public View createDetailsView() {
        PaymentInfoBinding paymentViewBinding = getPaymentViewBinding();
        Intrinsics.checkNotNullExpressionValue(paymentViewBinding, "paymentViewBinding");
        LinearLayout root = paymentViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "paymentViewBinding.root");
        return (View) root;
    }

    @Override
    public void bindDetails(BookingDetailsModel booking2) {
        PaymentInfoBinding paymentViewBinding = getPaymentViewBinding();
        // Clears old rows first, so a repeat bind replaces them rather than adding more; binding
        // three breakdown items twice still leaves three rows.
        paymentViewBinding.paymentInfoLayout.removeAllViews();
        for (BreakdownItem item : getPresenter().buildBreakdownItems(booking2)) {
            paymentViewBinding.paymentInfoLayout.addView(createPriceRow(item));
        }
    }

    @Override
    public void showIncomeItems(List<? extends BadgeModel> list) {
        BadgeListView badgeListView = getFragmentBinding().badgeList;
        // The badge list is made visible before its badges are set.
        ViewUtilsKt3.show((View) badgeListView);
        badgeListView.setBadges(list);
        // Forwards each badge's load result to the presenter.
        final class BadgeLoadStatusCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                onLoadStatus((String) o, (Boolean) o1);
                return Unit.INSTANCE;
            }

            public final void onLoadStatus(String badge, boolean loaded) {
                FoodBookingFragment.presenterOf(FoodBookingFragment.this).trackLoadStatus(badge, loaded);
            }

            BadgeLoadStatusCallback() {
                super(2);
            }
        }
        // The callback is registered only after the badges are set, and a new instance is made on
        // each showIncomeItems call.
        badgeListView.setOnBadgeLoadStatus((Function2) new BadgeLoadStatusCallback());
    }

    @Override
    public void showBidDetails(BookingDetailsModel booking2) {
        // Attaches the payment block to the container, then fills it. bindDetails alone refreshes
        // the rows without attaching the block again.
        getPaymentInfoContainer().addView(createDetailsView());
        bindDetails(booking2);
    }

    @Override
    public void showOptionalBidState() {
        FrameLayout frameLayout = getFragmentBinding().paymentInfo;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.paymentInfo");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Changes only the payment container's background; the rows inside it stay as they are.
        frameLayout.setBackground(ContextResourceUtils.getDrawable(requireContext, com.obvaria.driver.car.R.drawable.background_rounded_surge_order));
    }

    @Override
    public void bindViews() {
        ImageView imageView = getFragmentBinding().logo;
        Intrinsics.checkNotNullExpressionValue(imageView, "fragmentBinding.logo");
        setServiceTypeLogo(imageView);
        TextView textView = getFragmentBinding().bookingInfo.source;
        Intrinsics.checkNotNullExpressionValue(textView, "fragmentBinding.bookingInfo.source");
        setSourceName(textView);
        TextView textView2 = getFragmentBinding().bookingInfo.destination;
        Intrinsics.checkNotNullExpressionValue(textView2, "fragmentBinding.bookingInfo.destination");
        setDestinationName(textView2);
        TextView textView3 = getFragmentBinding().bookingInfo.sourceAddress;
        Intrinsics.checkNotNullExpressionValue(textView3, "fragmentBinding.bookingInfo.sourceAddress");
        setSourceAddress(textView3);
        TextView textView4 = getFragmentBinding().bookingInfo.destinationAddress;
        Intrinsics.checkNotNullExpressionValue(textView4, "fragmentBinding.bookingInfo.destinationAddress");
        setDestinationAddress(textView4);
        TextView textView5 = getFragmentBinding().bookingInfo.orderNumber;
        Intrinsics.checkNotNullExpressionValue(textView5, "fragmentBinding.bookingInfo.orderNumber");
        setOrderNumber(textView5);
        TextView textView6 = getFragmentBinding().bookingInfo.distance;
        Intrinsics.checkNotNullExpressionValue(textView6, "fragmentBinding.bookingInfo.distance");
        setDistance(textView6);
        FrameLayout frameLayout = getFragmentBinding().paymentInfo;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.paymentInfo");
        setPaymentInfoContainer(frameLayout);
        CountdownButtonView shimmerButton = getFragmentBinding().accept;
        Intrinsics.checkNotNullExpressionValue(shimmerButton, "fragmentBinding.accept");
        setAcceptButton(shimmerButton);
        ImageButton imageButton = getFragmentBinding().reject;
        Intrinsics.checkNotNullExpressionValue(imageButton, "fragmentBinding.reject");
        setRejectButton(imageButton);
        TextView textView7 = getFragmentBinding().bookingInfo.strategy.allocationStrategyText;
        Intrinsics.checkNotNullExpressionValue(textView7, "fragmentBinding.bookingI…rategy.allocationStrategy");
        setChainedTripView(textView7);
        TextView textView8 = getFragmentBinding().bookingInfo.comment;
        Intrinsics.checkNotNullExpressionValue(textView8, "fragmentBinding.bookingInfo.comment");
        setComment(textView8);
    }

    /**
     * Inflates a new label/value row with no parent for each item, so one row is made per
     * breakdown item.
     */
    private final View createPriceRow(BreakdownItem breakdownItem) {
        LabelValueBinding inflate = LabelValueBinding.inflate(getLayoutInflater());
        TextView textView = inflate.label;
        Intrinsics.checkNotNullExpressionValue(textView, "label");
        textView.setText((CharSequence) breakdownItem.getLabel());
        TextView textView2 = inflate.value;
        Intrinsics.checkNotNullExpressionValue(textView2, "value");
        textView2.setText((CharSequence) breakdownItem.getValue());
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        Intrinsics.checkNotNullExpressionValue(root, "with(UlyssesLayoutPriceC\u2026           root\n        }");
        return (View) root;
    }

    private final FragmentFoodBookingBinding getFragmentBinding() {
        // The main binding, read with the property metadata at index 0.
        return (FragmentFoodBookingBinding) this.fragmentBinding.getValue((Fragment) this, $$delegatedProperties[0]);
    }

    private final PaymentInfoBinding getPaymentViewBinding() {
        // The payment binding, read with the property metadata at index 1.
        return (PaymentInfoBinding) this.paymentViewBinding.getValue((Fragment) this, $$delegatedProperties[1]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown, so views from a destroyed layout are not
        // returned once the view is recreated.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache7 == null) {
            this.viewCache7 = new HashMap();
        }
        // The cache is keyed by the boxed id. A null stored for an id not found looks the same as
        // a miss, so that id is searched again on the next call.
        View view = (View) this.viewCache7.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // With no view (before onCreateView or after destruction) the method returns null
                // and caches nothing.
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache7.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
