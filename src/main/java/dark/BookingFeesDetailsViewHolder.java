/*
 * Renders one booking-fees row of a RecyclerView from a BookingFeesItem. bind writes the section
 * title and formatted total into the header, rebuilds one inflated row per payment line item
 * inside paymentInfoContainer, fills the total header and total, and installs a click handler on
 * the arrow image. applyExpandedState and applyCollapsedState produce the two looks: each rotates
 * the arrow, shows or hides the header amount, and returns the visibility the details group should
 * take. The static access methods expose these and toggleExpanded to BookingFeesDetailsToggle. The
 * item's isShowingDetails flag is the state shared between this holder and that handler.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class BookingFeesDetailsViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item view handed to the constructor; every findViewById lookup in bind and in the state
     * helpers goes through it.
     */
    private final View rootView;

    // Accessors used by BookingFeesDetailsToggle.
    public static final int access$applyExpandedState(BookingFeesDetailsViewHolder holder, View view) {
        return holder.applyExpandedState(view);
    }

    public static final int access$applyCollapsedState(BookingFeesDetailsViewHolder holder, View view) {
        return holder.applyCollapsedState(view);
    }

    public static final void access$toggleExpanded(BookingFeesDetailsViewHolder holder, BookingFeesItem bookingFeesItem) {
        holder.toggleExpanded(bookingFeesItem);
    }

    public BookingFeesDetailsViewHolder(View view) {
        super(view);
        this.rootView = view;
    }

    /**
     * Each lookup below is wrapped in checkNotNullExpressionValue, so a layout missing one of
     * these ids fails at once with a NullPointerException naming the id. Because holders are
     * recycled, each call rewrites all texts and rows, so no content from an earlier item is left
     * behind.
     */
    public final void bind(BookingFeesItem bookingFeesItem) {
        PaymentSection paymentSection = bookingFeesItem.getPaymentSection();
        View view = this.rootView;
        TextView textView = (TextView) view.findViewById(R.id.bookingTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "bookingTitle");
        textView.setText(paymentSection.getTitle());
        TextView textView2 = (TextView) view.findViewById(R.id.bookingFeesAmount);
        Intrinsics.checkNotNullExpressionValue(textView2, "bookingFeesAmount");
        // The header amount shows the section total, the same value later written to
        // bookingFeesTotal.
        textView2.setText(CurrencyFormatter.format(Double.valueOf(paymentSection.getTotal().getValue()), true));
        // Line item views replace the existing children of paymentInfoContainer.
        bindPaymentInfos(view, paymentSection);
        ImageView imageView = (ImageView) view.findViewById(R.id.showBookingFeesDetailsView);
        Intrinsics.checkNotNullExpressionValue(imageView, "showBookingFeesDetailsView");
        // The handler receives the root view, this holder, the section and the item, so it can
        // reach the private state helpers through the access methods.
        ViewUtils3.setOnClick((View) imageView, (Function1) new BookingFeesDetailsToggle(view, this, paymentSection, bookingFeesItem));
        // When the item is already marked as showing details, the expanded look is applied during
        // bind rather than waiting for a tap.
        if (bookingFeesItem.isShowingDetails()) {
            updateDetailsVisibility(view);
            toggleExpanded(bookingFeesItem);
        }
    }

    /**
     * Applies the expanded look and uses its return value, 0 (View.VISIBLE), as the visibility of
     * bookingFeesDetailsGroup.
     */
    private final void updateDetailsVisibility(View view) {
        VisibilityGroup2 visibilityGroup = (VisibilityGroup2) view.findViewById(R.id.bookingFeesDetailsGroup);
        Intrinsics.checkNotNullExpressionValue(visibilityGroup, "bookingFeesDetailsGroup");
        visibilityGroup.setVisibility(applyExpandedState(view));
    }

    /**
     * Rotates the arrow 180 degrees and sets the header amount to 8 (View.GONE), since the total
     * also appears inside the details; returns VISIBLE for the details group.
     */
    private final int applyExpandedState(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.showBookingFeesDetailsView);
        Intrinsics.checkNotNullExpressionValue(imageView, "showBookingFeesDetailsView");
        imageView.setRotation(180.0f);
        TextView textView = (TextView) view.findViewById(R.id.bookingFeesAmount);
        Intrinsics.checkNotNullExpressionValue(textView, "bookingFeesAmount");
        textView.setVisibility(8);
        return 0;
    }

    /**
     * Mirror of applyExpandedState: the arrow goes back to 0 degrees and the header amount becomes
     * VISIBLE, and it returns 8 (View.GONE) so the caller can hide the details group.
     */
    private final int applyCollapsedState(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.showBookingFeesDetailsView);
        Intrinsics.checkNotNullExpressionValue(imageView, "showBookingFeesDetailsView");
        imageView.setRotation(0.0f);
        TextView textView = (TextView) view.findViewById(R.id.bookingFeesAmount);
        Intrinsics.checkNotNullExpressionValue(textView, "bookingFeesAmount");
        textView.setVisibility(0);
        return 8;
    }

    /**
     * Only flips the item's flag and touches no view.
     */
    private final void toggleExpanded(BookingFeesItem bookingFeesItem) {
        bookingFeesItem.setShowingDetails(!bookingFeesItem.isShowingDetails());
    }

    private final void bindPaymentInfos(View view, PaymentSection paymentSection) {
        Iterable<PaymentSectionItem> lineItems = paymentSection.getLineItems();
        // The list is presized to the number of line items when getLineItems returns a Collection,
        // otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (PaymentSectionItem paymentSectionItem : lineItems) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Each line item gets its own freshly inflated row from the view's context, filled
            // with its title and formatted value; an empty line-item list yields no rows and
            // leaves the container empty.
            View inflateView = AndroidUtils.inflateView(context, 2131559040);
            TextView textView = (TextView) inflateView.findViewById(R.id.paymentInfoTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "paymentInfoTitle");
            textView.setText(paymentSectionItem.getTitle());
            TextView textView2 = (TextView) inflateView.findViewById(R.id.paymentInfoPrice);
            Intrinsics.checkNotNullExpressionValue(textView2, "paymentInfoPrice");
            textView2.setText(CurrencyFormatter.format(Double.valueOf(paymentSectionItem.getValue()), true));
            arrayList.add(inflateView);
        }
        // All rows are built before the container is cleared, so the container is emptied and then
        // refilled in line-item order.
        Iterable<View> list = CollectionsKt.toList((List) arrayList);
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        ((LinearLayout) view.findViewById(R.id.paymentInfoContainer)).removeAllViews();
        for (View view2 : list) {
            ((LinearLayout) view.findViewById(R.id.paymentInfoContainer)).addView(view2);
            arrayList2.add(Unit.INSTANCE);
        }
        // The total header and amount come from the section's total object rather than from
        // summing the line items.
        TextView textView3 = (TextView) view.findViewById(R.id.totalHeader);
        Intrinsics.checkNotNullExpressionValue(textView3, "totalHeader");
        textView3.setText(paymentSection.getTotal().getTitle());
        TextView textView4 = (TextView) view.findViewById(R.id.bookingFeesTotal);
        Intrinsics.checkNotNullExpressionValue(textView4, "bookingFeesTotal");
        textView4.setText(CurrencyFormatter.format(Double.valueOf(paymentSection.getTotal().getValue()), true));
    }
}
