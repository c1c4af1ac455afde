/*
 * The box-booking screen reuses BookingFragment but sets its own logo, fixed source and
 * destination texts, and a payment details view. The payment binding is created lazily by a
 * view-binding delegate through PaymentViewBindingInflater. createDetailsView hands that binding's
 * root to the base class, and bindDetails fills the same binding. Views found through setVibration
 * are cached by id until the view is destroyed.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.booking.BookingFragment;

import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BoxBookingFragment extends BookingFragment<BoxBookingView> {
    /**
     * Property metadata passed to the delegate's getValue; entry 0 is the only one.
     */
    static final KProperty[] paymentViewBindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BoxBookingFragment.class), "paymentViewBinding", "getPaymentViewBinding()Lcom/obvaria/driver/databinding/UlyssesBookingPaymentInfoBinding;"))};
    private final ViewBindingProperty paymentViewBindingDelegate = FragmentBindings.viewBinding(this, (Function1) PaymentViewBindingInflater.INSTANCE);
    private HashMap viewCache26;

    @Override
    public void bindBooking(BookingDetailsModel booking) {
        // The base binding runs first. Then the logo is set, and the source and destination names
        // are replaced with fixed resource strings, so every box booking shows the same two texts.
        super.bindBooking(booking);
        getServiceTypeLogo().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_box_booking_logo);
        getSourceName().setText(getResources().getText(2131888693));
        getDestinationName().setText(getResources().getText(2131888692));
    }

    @Override
    public void bindDetails(BookingDetailsModel booking) {
        UlyssesBookingPaymentInfoBinding binding = getPaymentViewBinding();
        TextView textView = binding.estimatedPrice;
        Intrinsics.checkExpressionValueIsNotNull(textView, "estimatedPrice");
        // The estimated price is boxed as a Double for CurrencyFormatter. The payment label comes
        // from the presenter using the locale loaded at bind time.
        textView.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(booking.getEstimatedPrice()), true));
        TextView textView2 = binding.formOfPayment;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "formOfPayment");
        textView2.setText((CharSequence) getPresenter().getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale()));
    }

    @Override
    public View createDetailsView() {
        UlyssesBookingPaymentInfoBinding paymentViewBinding = getPaymentViewBinding();
        Intrinsics.checkExpressionValueIsNotNull(paymentViewBinding, "paymentViewBinding");
        ConstraintLayout root = paymentViewBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "paymentViewBinding.root");
        // Returns the root of the same binding that bindDetails writes into.
        return (View) root;
    }

    private final UlyssesBookingPaymentInfoBinding getPaymentViewBinding() {
        return (UlyssesBookingPaymentInfoBinding) this.paymentViewBindingDelegate.getValue((Fragment) this, paymentViewBindingProperties[0]);
    }

    @Override
    public void showPerformance(BookingDetailsModel booking) {
        // Always hides the performance view; the booking is not read.
        ViewUtilsKt3.hide((View) getPerformanceView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after base teardown, so a recreated view never gets views from the
        // old one.
        isHighlight();
    }

    // Looks a view up once and caches it by id until the view is destroyed
    @Override
    public View setVibration(int i) {
        if (this.viewCache26 == null) {
            this.viewCache26 = new HashMap();
        }
        View view = (View) this.viewCache26.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view yet, the method returns null and caches nothing. A null from
            // findViewById is stored, but the next call sees null and looks the view up again.
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this.viewCache26.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache26;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
