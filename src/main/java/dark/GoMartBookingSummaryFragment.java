/*
 * Shows the GoMart booking summary card. A view binding inflated through SummaryCardInflater
 * supplies the card's views, and initViews() hands them to the setters of
 * AbstractBookingSummaryFragment while keeping the booking id TextView for itself. showFees() lets
 * the base class render the model, then writes the order number into that TextView, and
 * showFeesDetails() sets the GoMart icon. A per-id view cache backs setVibration() and is emptied
 * by isHighlight(), which onDestroyView() calls so lookups do not outlive the view hierarchy.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GoMartBookingSummaryFragment extends AbstractBookingSummaryFragment {
    /**
     * Single-entry property array; getSummaryCardBinding() passes entry 0 to the delegate, so the
     * index must stay in step with this array.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GoMartBookingSummaryFragment.class), "summaryCardBinding", "getSummaryCardBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutBookingSummaryMartBinding;"))};

    /**
     * Assigned only in initViews(); showFees() throws through
     * throwUninitializedPropertyAccessException if it runs first.
     */
    private TextView bookingId;

    /**
     * Created lazily on the first setVibration() call and keyed by Integer view id; it stays null
     * until then.
     */
    private HashMap findViewCache;

    /**
     * Built at field initialisation from this fragment and the shared SummaryCardInflater
     * instance; every binding read in this class goes through it.
     */
    private final ViewBindingProperty summaryCardBindingDelegate = FragmentBindings.viewBinding((Fragment) this, (Function1) SummaryCardInflater.INSTANCE);

    // Looks a view up by id once and keeps it until the cache is cleared.
    @Override
    public View setVibration(int i) {
        // The map is created on first use, so isHighlight() must allow for a null cache.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        // A stored null is not treated as a hit, so an id that findViewById did not find is looked
        // up again on every call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no root view, before it exists or after it is gone, this returns null and caches
        // nothing.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void isHighlight() {
        // Clearing keeps the map object for reuse; if setVibration() never ran, the field is null
        // and nothing is done.
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private UlyssesLayoutBookingSummaryMartBinding getSummaryCardBinding() {
        // The cast is needed because the delegate's getValue returns Object.
        return (UlyssesLayoutBookingSummaryMartBinding) this.summaryCardBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void initViews() {
        // Each checkExpressionValueIsNotNull throws if the binding field is null and names the
        // binding path, so a layout without the expected view fails here rather than inside a
        // base-class setter.
        TextView textView = getSummaryCardBinding().orderId.bookingId;
        Intrinsics.checkExpressionValueIsNotNull(textView, "summaryCardBinding.orderId.bookingId");
        this.bookingId = textView;
        ImageView imageView = getSummaryCardBinding().bookingIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "summaryCardBinding.bookingIcon");
        setBookingIcon(imageView);
        TextView textView2 = getSummaryCardBinding().orderTimeStamp;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "summaryCardBinding.orderTimeStamp");
        setTimeStamp(textView2);
        TextView textView3 = getSummaryCardBinding().title;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "summaryCardBinding.title");
        setSummaryTitle(textView3);
        TextView textView4 = getSummaryCardBinding().orderNumber;
        Intrinsics.checkExpressionValueIsNotNull(textView4, "summaryCardBinding.orderNumber");
        setOrderNumber(textView4);
        // The customer ratings block is a nested binding: its root layout is registered as the
        // ratings view and its rating bar through a separate setter.
        DialogRatingBarBinding dialogRatingBarBinding = getSummaryCardBinding().customerRatings;
        Intrinsics.checkExpressionValueIsNotNull(dialogRatingBarBinding, "summaryCardBinding.customerRatings");
        LinearLayout linearLayout = dialogRatingBarBinding.getRootLayout();
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "summaryCardBinding.customerRatings.root");
        setCustomerRatings((View) linearLayout);
        RatingBar ratingBar = getSummaryCardBinding().customerRatings.ratingBar;
        Intrinsics.checkExpressionValueIsNotNull(ratingBar, "summaryCardBinding.customerRatings.dialogRatingBar");
        setRatingBar(ratingBar);
        // The legacy disclaimer container and its text come from a second nested binding,
        // bookingDisclaimerContainer.
        ConstraintLayout containerView = getSummaryCardBinding().bookingDisclaimerContainer.bookingDisclaimerLegacyContainer;
        Intrinsics.checkExpressionValueIsNotNull(containerView, "summaryCardBinding\n     \u2026DisclaimerLegacyContainer");
        setBookingDisclaimerLegacyContainer(containerView);
        TextView textView5 = getSummaryCardBinding().bookingDisclaimerContainer.bookingDisclaimerText;
        Intrinsics.checkExpressionValueIsNotNull(textView5, "summaryCardBinding.booki\u2026ner.bookingDisclaimerText");
        setBookingDisclaimer(textView5);
    }

    @Override
    public View getScrollView() {
        // The whole card root is returned as the scroll view.
        ConstraintLayout containerView = getSummaryCardBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(containerView, "summaryCardBinding.root");
        return containerView;
    }

    @Override
    public void showFees(BookingSummaryModel bookingSummaryModel) {
        // The base class renders the model first; only then is the order number written into the
        // booking id view.
        super.showFees(bookingSummaryModel);
        TextView textView = this.bookingId;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingId");
        }
        textView.setText(bookingSummaryModel.getOrderNumber());
    }

    @Override
    public void showFeesDetails(BookingSummaryModel bookingSummaryModel) {
        // Does not call super, so setting the GoMart icon is the only effect of this override.
        getBookingIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gomart);
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first; clearing the cache afterwards keeps ids from resolving to
        // views of the destroyed hierarchy.
        super.onDestroyView();
        isHighlight();
    }
}
