/*
 * Shows the details of a transport booking, supplying its payment-info layout through a
 * view-binding delegate and filling it with the estimated price and a formatted payment line taken
 * from the presenter. When a booking has more than two way points, it hides the single-destination
 * layout, inflates a view stub and lists every stop after the first in a vertical RecyclerView.
 * initMultiStop needs the fragment's view to exist, because it looks the stub up in getView(). A
 * per-id view cache is filled on demand and emptied when the view is destroyed.
 */
package com.obvaria.driver.ulysses.booking.transport;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.ulysses.booking.BookingFragment;

import dark.BookingDetailsModel;
import dark.BookingPaymentPresenter;
import dark.CurrencyFormatter;
import dark.DestinationStopAdapter;
import dark.Driver;
import dark.FragmentBindings;
import dark.LocaleManager;
import dark.UlyssesBookingPaymentInfoBinding;
import dark.ContextResourceUtils;
import dark.ViewBindingProperty;
import dark.WayPoint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

public abstract class TransportBookingFragment extends BookingFragment<BookingPaymentPresenter> {

    /**
     * Descriptor for the paymentViewBinding property; getPaymentBinding passes entry 0 to the
     * delegate's getValue.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(
            new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(TransportBookingFragment.class),
                    "paymentViewBinding",
                    "getPaymentViewBinding()Lcom/obvaria/driver/databinding/UlyssesBookingPaymentInfoBinding;"))
    };
    @Inject
    public Driver driverProfile;
    /**
     * Maps an Integer view id to the view found for it; setVibration creates it lazily, and
     * clearViewCache empties it without discarding it.
     */
    private HashMap viewCache;
    /**
     * Assigned only in initMultiStop, so for bookings with two or fewer way points this stays
     * null.
     */
    private ViewStub multiStopViewStub;
    /**
     * Assigned only in initMultiStop and read in setupStopRecycler; a null value there throws
     * UninitializedPropertyAccessException.
     */
    private RecyclerView wayStopRecycler;
    private final ViewBindingProperty paymentViewBinding;

    public TransportBookingFragment() {
        // The binding delegate is given PaymentBindingInflater, so the payment layout is produced
        // by UlyssesBookingPaymentInfoBinding.inflate.
        paymentViewBinding = FragmentBindings.viewBinding(
                this, (Function1) PaymentBindingInflater.INSTANCE);
    }

    @Override
    public View createDetailsView() {
        UlyssesBookingPaymentInfoBinding paymentInfoBinding = getPaymentBinding();
        Intrinsics.checkExpressionValueIsNotNull(paymentInfoBinding, "paymentViewBinding");
        // The binding's root is returned as the details view; the checks on either side throw if
        // the binding or its root is null.
        View view = (View) paymentInfoBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "paymentViewBinding.root");
        return view;
    }

    @Override
    public void bindBooking(BookingDetailsModel bookingDetailsModel) {
        super.bindBooking(bookingDetailsModel);
        List<WayPoint> wayStops = bookingDetailsModel.getWayPoints();
        // Only lists with more than two way points count as multi-stop. With pickup A and
        // destination B (size 2) the single-destination layout stays; with A, B and C (size 3) it
        // is hidden and B and C are listed.
        if (wayStops != null && wayStops.size() > 2) {
            getOneDestinationLayout().setVisibility(View.GONE);
            initMultiStop(wayStops);
        }
    }

    @Override
    public void bindDetails(BookingDetailsModel bookingDetailsModel) {
        UlyssesBookingPaymentInfoBinding contentView = getPaymentBinding();
        TextView futureData = contentView.estimatedPrice;
        Intrinsics.checkExpressionValueIsNotNull(futureData, "estimatedPrice");
        // The estimated price is boxed to a Double and formatted with the flag true; the result is
        // written straight into the estimatedPrice view.
        futureData.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(bookingDetailsModel.getEstimatedPrice()), true));
        TextView formOfPayment = contentView.formOfPayment;
        Intrinsics.checkExpressionValueIsNotNull(formOfPayment, "formOfPayment");
        StringCompanionObject kProperty1Impl = StringCompanionObject.INSTANCE;
        Context it = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(it, "requireContext()");
        String format = ContextResourceUtils.getString(it, 2131887066);
        // The two format arguments, in order, are the presenter's price label for the locale
        // LocaleManager loads and the presenter's payment-method label.
        Object[] objArr = {getPresenter().getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale()), getPresenter().getPaymentMethodLabel()};
        // Arrays.copyOf hands String.format a copy of the argument array; String.format without a
        // Locale argument uses the default locale's formatting rules.
        String formatted = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        formOfPayment.setText((CharSequence) formatted);
    }

    private void initMultiStop(List<WayPoint> list) {
        // getView() is non-null only while the fragment holds a view hierarchy; a null view throws
        // a NullPointerException here.
        View view = getView();
        if (view == null) {
            Intrinsics.throwNpe();
        }
        View findViewById = view.findViewById(2131364899);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view!!.findViewById(R.id.stub_multi_stop)");
        this.multiStopViewStub = (ViewStub) findViewById;
        ViewStub multiStopViewStub = this.multiStopViewStub;
        if (multiStopViewStub == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiStopViewStub");
        }
        // Inflating the stub replaces it with its layout, and the recycler is then searched for
        // inside that inflated layout rather than in the whole fragment view.
        View inflatedMultiStopView = multiStopViewStub.inflate();
        View inflatedMultiStopView2 = inflatedMultiStopView.findViewById(2131365729);
        Intrinsics.checkExpressionValueIsNotNull(inflatedMultiStopView2, "inflatedMultiStopView.fi\u2026d(R.id.way_stop_recycler)");
        this.wayStopRecycler = (RecyclerView) inflatedMultiStopView2;
        setupStopRecycler(list);
    }

    /**
     * Drops the first element before building the adapter: way points [A, B, C] give the rows [B,
     * C].
     */
    private void setupStopRecycler(List<WayPoint> list) {
        // The first way point is the pickup; the list shows the stops after it.
        DestinationStopAdapter destinationStopAdapter = new DestinationStopAdapter(CollectionsKt.drop(list, 1));
        RecyclerView wayStopRecycler2 = this.wayStopRecycler;
        if (wayStopRecycler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wayStopRecycler");
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in list order
        // rather than reversed.
        wayStopRecycler2.setLayoutManager(new LinearLayoutManager(wayStopRecycler2.getContext(), 1, false));
        wayStopRecycler2.setAdapter(destinationStopAdapter);
    }

    private UlyssesBookingPaymentInfoBinding getPaymentBinding() {
        // Reads the binding through the ViewBindingProperty delegate, passing this fragment and
        // propertyDelegates[0]; the cast matches the PaymentBindingInflater the constructor gave
        // the delegate.
        return (UlyssesBookingPaymentInfoBinding) this.paymentViewBinding.getValue((Fragment) this, propertyDelegates[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view hierarchy that is being destroyed, so the cache is
        // emptied and later lookups search the next view.
        clearViewCache();
    }

    // Looks up a view by id, caching the result per id
    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view2 = (View) this.viewCache.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            // With no view, null is returned and nothing is cached, so a call made once the view
            // exists still searches.
            if (view3 == null) {
                return null;
            }
            view2 = view3.findViewById(i);
            // A null result from findViewById is stored too, but the null check above treats it as
            // a miss, so the next call searches again.
            this.viewCache.put(Integer.valueOf(i), view2);
        }
        return view2;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
