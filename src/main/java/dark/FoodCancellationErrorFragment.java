/*
 * Shows a fixed cancellation error on the food cancellation screen. Three TextViews are bound
 * lazily by id through Kotlin property delegates. showCancellationError fills them from string
 * resources, wires the button, and swaps the cancellation view out for the error view. A
 * per-instance map caches view lookups by id and is emptied in onDestroyView, so the cache does
 * not outlive the view hierarchy it was filled from.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FoodCancellationErrorFragment extends CancellationReasonFragment<FoodCancellationPresenter,ShoppingBooking> implements CancellationErrorView {
    /**
     * Maps a view id to the View found for it; it is created on the first lookup and cleared when
     * the view is destroyed.
     */
    private HashMap viewCache32;

    /**
     * Property metadata handed to each delegate's getValue. Index 0 is the header, 1 the sub
     * header and 2 the button, and the getters below depend on that order.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodCancellationErrorFragment.class), "cancellationErrorHeader", "getCancellationErrorHeader()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodCancellationErrorFragment.class), "cancellationErrorSubHeader", "getCancellationErrorSubHeader()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodCancellationErrorFragment.class), "cancellationErrorCta", "getCancellationErrorCta()Landroid/widget/TextView;"))};
    private final ReadOnlyProperty cancellationErrorHeader = LazyViewBindings.bindView(this, R.id.cancellation_error_header);
    private final ReadOnlyProperty cancellationErrorSubHeader = LazyViewBindings.bindView(this, R.id.cancellation_error_sub_header);
    private final ReadOnlyProperty cancellationErrorCta = LazyViewBindings.bindView(this, R.id.cancellation_error_cta);

    @Override
    public void showCancellationError() {
        getCancellationErrorHeader().setText((CharSequence) getResources().getString(R.string.only_customer_can_cancel));
        getCancellationErrorSubHeader().setText((CharSequence) getResources().getString(R.string.snap_failed_error_msg));
        getCancellationErrorCta().setText((CharSequence) getResources().getString(R.string.done_button_text));
        ViewUtils3.setOnClick((View) getCancellationErrorCta(), (Function1) new CancellationErrorClickListener());
        // Hides the reason list and shows the error panel; both views come from the base fragment.
        getCancellationView().setVisibility(8);
        getErrorView().setVisibility(0);
    }

    private final TextView getCancellationErrorSubHeader() {
        return (TextView) this.cancellationErrorSubHeader.getValue(this, propertyDelegates[1]);
    }

    private final TextView getCancellationErrorHeader() {
        return (TextView) this.cancellationErrorHeader.getValue(this, propertyDelegates[0]);
    }

    private final TextView getCancellationErrorCta() {
        return (TextView) this.cancellationErrorCta.getValue(this, propertyDelegates[2]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base class tears the view down, so a recreated view is
        // never served Views from the old hierarchy.
        isHighlight();
    }

    /**
     * Returns the view for id i from the cache, or looks it up in the fragment's current root and
     * caches it. When getView() is null, which happens before the view exists or after it is gone,
     * this returns null and caches nothing. A lookup that finds nothing stores null, and get()
     * returns null for it, so the next call searches the root again.
     */
    @Override
    public View setVibration(int i) {
        if (this.viewCache32 == null) {
            this.viewCache32 = new HashMap();
        }
        View view = (View) this.viewCache32.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache32.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache32;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    final class CancellationErrorClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public final void onClick(View it) {
            // Leaves this screen as the back press does: the host is told it was dismissed.
            FoodCancellationErrorFragment.this.handleBackPress();
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        CancellationErrorClickListener() {
            // Arity 1: the lambda takes the clicked View.
            super(1);
        }
    }
}
