/*
 * Click handler for the arrow on a fee details row, wrapped as a Kotlin one-argument function.
 * Each click shows or hides the row's details group according to the item's current flag. It then
 * flips that flag through the holder's static accessors.
 */
package dark;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BookingFeesDetailsToggle extends Lambda implements Function1 {
    final BookingFeesDetailsViewHolder holder;
    final BookingFeesItem item;
    final View rootView;
    final PaymentSection section;

    @Override
    public Object invoke(Object obj) {
        onToggleClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onToggleClick(View view) {
        VisibilityGroup2 visibilityGroup = (VisibilityGroup2) this.rootView.findViewById(R.id.bookingFeesDetailsGroup);
        Intrinsics.checkNotNullExpressionValue(visibilityGroup, "bookingFeesDetailsGroup");
        // The flag picks the state this click applies, not the one on screen. After the adapter's
        // bind (flag true), the row is expanded with the flag false, so the first click collapses
        // it and sets the flag true, and the next click expands it and sets it false.
        visibilityGroup.setVisibility(this.item.isShowingDetails() ? BookingFeesDetailsViewHolder.access$applyExpandedState(this.holder, this.rootView) : BookingFeesDetailsViewHolder.access$applyCollapsedState(this.holder, this.rootView));
        BookingFeesDetailsViewHolder.access$toggleExpanded(this.holder, this.item);
    }

    BookingFeesDetailsToggle(View view, BookingFeesDetailsViewHolder bookingFeesDetailsViewHolder, PaymentSection paymentSection, BookingFeesItem bookingFeesItem) {
        super(1);
        this.rootView = view;
        this.holder = bookingFeesDetailsViewHolder;
        this.section = paymentSection;
        this.item = bookingFeesItem;
    }
}
