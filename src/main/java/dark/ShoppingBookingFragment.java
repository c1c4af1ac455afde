/*
 * Base screen for shopping bookings that shows estimate and income details in a payment info
 * layout reached through a view binding delegate. onViewCreated stores the binding's price view
 * before the parent's setup runs. createDetailsView gives the binding root to the parent.
 * bindDetails fills in the estimated price and a formatted payment line, and showIncome makes the
 * total income visible and fills it. Both text lines use the presenter's localized price label and
 * payment method label. A separate view cache keyed by id is filled by setVibration and emptied in
 * onDestroyView.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.booking.BookingFragment;

import java.util.Arrays;
import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

public abstract class ShoppingBookingFragment extends BookingFragment<ShoppingIncomePresenter> implements ShoppingIncomeView {
    /**
     * Holds a single entry that describes the paymentViewBinding property. getPaymentViewBinding
     * passes index 0 to the delegate, so that entry must stay first.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * Assigned in onViewCreated. Reading it through getPriceText before then throws.
     */
    protected TextView priceText;
    /**
     * getPaymentViewBinding reads this delegate. It is built once per fragment from this fragment
     * and the inflater instance.
     */
    private final ViewBindingProperty paymentViewBindingDelegate = FragmentBindings.viewBinding(this, (Function1) PaymentInfoInflater.INSTANCE);
    /**
     * Stays null until the first setVibration call creates it.
     */
    private HashMap viewCache;

    protected final TextView getPriceText() {
        TextView priceText = this.priceText;
        if (priceText == null) {
            // Kotlin treats this field as non-null, so reading it before assignment throws
            // UninitializedPropertyAccessException instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("priceText");
        }
        return priceText;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TextView priceView = getPaymentViewBinding().price;
        Intrinsics.checkNotNullExpressionValue(priceView, "paymentViewBinding.price");
        // Assigned before the parent's onViewCreated, so the field is already set while the parent
        // runs its setup.
        priceText = priceView;
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onBidRejected(BookingDetailsModel booking) {
        super.onBidRejected(booking);
        // After the parent handles the rejection, the presenter binds income for the same booking
        // again.
        getPresenter().bindIncome(booking);
    }

    @Override
    public View createDetailsView() {
        IncomeSummaryBinding binding = getPaymentViewBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "paymentViewBinding");
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "paymentViewBinding.root");
        // The binding root becomes the details view that the parent shows.
        return (View) root;
    }

    @Override
    public void bindDetails(BookingDetailsModel booking) {
        IncomeSummaryBinding binding = getPaymentViewBinding();
        TextView view = binding.estimatedPrice;
        Intrinsics.checkNotNullExpressionValue(view, "estimatedPrice");
        // The estimated price is boxed with Double.valueOf for CurrencyFormatter.format.
        view.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(booking.getEstimatedPrice()), true));
        TextView formOfPayment = binding.formOfPayment;
        Intrinsics.checkNotNullExpressionValue(formOfPayment, "formOfPayment");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The resource is a format string with two slots, filled in order with the localized price
        // label and then the payment method label. For example, a format such as "%s by %s" with
        // labels "Price" and "Cash" gives "Price by Cash".
        String format = ContextResourceUtils.getString(context, 2131887066);
        Object[] args = {getPresenter().getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale()), getPresenter().getPaymentMethodLabel()};
        // Arrays.copyOf only copies args before they are spread into String.format, so the content
        // is unchanged.
        String text = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
        formOfPayment.setText((CharSequence) text);
    }

    @Override
    public void showIncome(BookingDetailsModel booking) {
        IncomeSummaryBinding binding = getPaymentViewBinding();
        TextView formOfPayment = binding.formOfPayment;
        Intrinsics.checkNotNullExpressionValue(formOfPayment, "formOfPayment");
        // Both views are made visible before their text is set.
        formOfPayment.setVisibility(View.VISIBLE);
        TextView totalIncome = binding.totalIncome;
        Intrinsics.checkNotNullExpressionValue(totalIncome, "totalIncome");
        totalIncome.setVisibility(View.VISIBLE);
        TextView formOfPayment1 = binding.formOfPayment;
        Intrinsics.checkNotNullExpressionValue(formOfPayment1, "formOfPayment");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A different string resource from the one bindDetails uses, filled with the same two
        // labels in the same order.
        String format = ContextResourceUtils.getString(context, 2131887455);
        Object[] args = {getPresenter().getLocalizedPriceLabel(LocaleManager.INSTANCE.loadLocale()), getPresenter().getPaymentMethodLabel()};
        String text = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
        formOfPayment1.setText((CharSequence) text);
        TextView totalIncome2 = binding.totalIncome;
        Intrinsics.checkNotNullExpressionValue(totalIncome2, "totalIncome");
        // Shows the booking's total earning rather than its estimated price.
        totalIncome2.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(booking.getTotalEarning()), true));
    }

    private final IncomeSummaryBinding getPaymentViewBinding() {
        // Index 0 of $$delegatedProperties tells the delegate which property is being read.
        return (IncomeSummaryBinding) paymentViewBindingDelegate.getValue((Fragment) this, $$delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached lookups after the parent tears down the view. Without this, views from
        // the old hierarchy would be returned once the view is created again.
        isHighlight();
    }

    // Looks up a view by id and caches the result.
    @Override
    public View setVibration(int id) {
        // When the fragment has no view, the method returns null and caches nothing. An id that
        // findViewById does not match is stored as null, and because a null entry counts as a
        // miss, that id is looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // Clears the cached view lookups.
    @Override
    public void isHighlight() {
        // Reads the field once into a local before the null check.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    static {
        // Builds the single property reference that the delegate lookup uses at index 0.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShoppingBookingFragment.class), "paymentViewBinding", "getPaymentViewBinding()Lcom/obvaria/driver/databinding/UlyssesShoppingBookingPaymentInfoBinding;"))};
    }

}
