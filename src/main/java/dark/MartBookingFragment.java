/*
 * A booking screen built on ShoppingBookingFragment that gets its layout from a view-binding
 * delegate and adds an order id panel. onCreateView hands the binding to the base bindView.
 * bindViews passes each bound view to a base setter and keeps the order id container for this
 * class. bindBooking then shows that container, sets the title, hides the subtitle and appends an
 * order id view before the base binding runs. bindViews must run before bindBooking, because the
 * container is only assigned there. A view cache by id is cleared when the view is destroyed.
 */
package dark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MartBookingFragment extends ShoppingBookingFragment {
    /**
     * Holds the single KProperty that getFragmentBinding passes to the delegate's getValue at
     * index 0.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MartBookingFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesMartFragmentBookingBinding;"))};
    private HashMap viewCache;
    private FrameLayout orderIdInfoContainer;
    /**
     * The delegate creates the binding with MartBindingInflater.INSTANCE and is read only through
     * getFragmentBinding.
     */
    private final ViewBindingProperty bindingDelegate = FragmentBindings.viewBinding(this, MartBindingInflater.INSTANCE);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater, container and saved-state arguments are not used; the view comes from the
        // binding the delegate creates.
        return bindView(getFragmentBinding());
    }

    @Override
    public void bindBooking(BookingDetailsModel booking) {
        getServiceTypeLogo().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_booking_gobuy);
        // If bindViews has not run yet, the field is null and this throws before any view is
        // changed.
        FrameLayout frameLayout = this.orderIdInfoContainer;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderIdInfoContainer");
        }
        frameLayout.setVisibility(View.VISIBLE);
        // The title comes from a string resource through the attached context; requireContext
        // throws if the fragment is not attached.
        getFragmentBinding().title.setText(requireContext().getString(2131887177));
        getFragmentBinding().subtitle.setVisibility(View.GONE);
        FrameLayout frameLayout2 = this.orderIdInfoContainer;
        if (frameLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderIdInfoContainer");
        }
        // Shows the order number in its own view inside the container
        OrderIdBinding inflate = OrderIdBinding.inflate(getLayoutInflater());
        TextView textView = inflate.orderId;
        Intrinsics.checkNotNullExpressionValue(textView, "orderId");
        textView.setText(booking.getOrderNumber());
        // addView appends the new order id view after any children the container already holds.
        frameLayout2.addView(inflate.getRoot());
        // The base binding runs last, after the logo, container, title, subtitle and order id are
        // set here.
        super.bindBooking(booking);
    }

    @Override
    public void bindViews() {
        // Each bound view is checked for null and passed to the matching ShoppingBookingFragment
        // setter, in the order the setters appear.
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
        TextView textView7 = getFragmentBinding().performanceView.rewardPoints;
        Intrinsics.checkNotNullExpressionValue(textView7, "fragmentBinding.performanceView.rewardPoints");
        setRewardPoints(textView7);
        TextView textView8 = getFragmentBinding().surgeView.surge;
        Intrinsics.checkNotNullExpressionValue(textView8, "fragmentBinding.surgeView.surge");
        setSurge(textView8);
        FrameLayout frameLayout = getFragmentBinding().paymentInfo;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.paymentInfo");
        setPaymentInfoContainer(frameLayout);
        ConstraintLayout containerView = getFragmentBinding().performanceView.performanceView;
        Intrinsics.checkNotNullExpressionValue(containerView, "fragmentBinding.performanceView.performanceView");
        setPerformanceView(containerView);
        ConstraintLayout containerView2 = getFragmentBinding().surgeView.surgeView;
        Intrinsics.checkNotNullExpressionValue(containerView2, "fragmentBinding.surgeView.surgeView");
        setSurgeView(containerView2);
        CountdownButtonView countdownButtonView = getFragmentBinding().acceptButton;
        Intrinsics.checkNotNullExpressionValue(countdownButtonView, "fragmentBinding.accept");
        setAcceptButton(countdownButtonView);
        ImageButton imageButton = getFragmentBinding().rejectButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "fragmentBinding.reject");
        setRejectButton(imageButton);
        TextView textView9 = getFragmentBinding().bookingInfo.strategy.allocationStrategyText;
        Intrinsics.checkNotNullExpressionValue(textView9, "fragmentBinding.bookingI\u2026rategy.allocationStrategy");
        setChainedTripView(textView9);
        TextView textView10 = getFragmentBinding().bookingInfo.comment;
        Intrinsics.checkNotNullExpressionValue(textView10, "fragmentBinding.bookingInfo.comment");
        setComment(textView10);
        ConstraintLayout containerView3 = getFragmentBinding().bookingInfo.clOneDestination;
        Intrinsics.checkNotNullExpressionValue(containerView3, "fragmentBinding.bookingInfo.clOneDestination");
        setOneDestinationLayout(containerView3);
        // The order id container is stored in this class instead of being passed to the base, and
        // bindBooking reads it from here.
        FrameLayout frameLayout2 = getFragmentBinding().orderIdInfo;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "fragmentBinding.orderIdInfo");
        this.orderIdInfoContainer = frameLayout2;
    }

    private final DriverBookingBinding getFragmentBinding() {
        // Reads the binding through the delegate using the property from delegatedProperties and
        // casts the result to DriverBookingBinding.
        return (DriverBookingBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops cached views of the destroyed hierarchy.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        // The cache is created on the first lookup. A lookup made before the view exists returns
        // null without caching. An id that is not found stores null, which the next lookup
        // searches for again.
        if (this.viewCache == null) {
            viewCache = new HashMap();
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

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
