/*
 * Connects BookingSummaryActivity's fields to views in the given root by id, and sends
 * return-button clicks to returnHome. The constructor fills every bound field and wires the click
 * listener. unbind nulls those fields, removes the listener and marks itself used, so a second
 * call throws.
 */
package com.obvaria.driver.summary;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BookingSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which also serves as the flag that bindings were cleared.
     */
    private BookingSummaryActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View returnButton;

    public BookingSummaryActivity_ViewBinding(final BookingSummaryActivity target2, View source) {
        this.target = target2;
        // Fails when the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target2.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target2.textOrderId = Utils.findRequiredViewAsType(source, R.id.textOrderId, "field 'textOrderId'", TextView.class);
        target2.textCashToBePaid = Utils.findRequiredViewAsType(source, R.id.textCashToBePaid, "field 'textCashToBePaid'", TextView.class);
        target2.textAmountDepositedToDriver = Utils.findRequiredViewAsType(source, R.id.textAmountDepositedToDriver, "field 'textAmountDepositedToDriver'", TextView.class);
        target2.customerRatingBar = Utils.findRequiredViewAsType(source, R.id.customerRatingBar, "field 'customerRatingBar'", RatingBar.class);
        target2.customerRatingLayout = Utils.findRequiredView(source, R.id.customerRatingLayout, "field 'customerRatingLayout'");
        target2.parkingFeeLayout = Utils.findRequiredViewAsType(source, R.id.parking_fee_layout, "field 'parkingFeeLayout'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.return_button, "method 'returnHome'");
        this.returnButton = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // call returnHome twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.returnHome();
            }
        });
    }

    @Override
    public void unbind() {
        BookingSummaryActivity target2 = this.target;
        if (target2 != null) {
            // Clearing target first makes any later unbind hit the exception below.
            this.target = null;
            target2.toolbarTitle = null;
            target2.textOrderId = null;
            target2.textCashToBePaid = null;
            target2.textAmountDepositedToDriver = null;
            target2.customerRatingBar = null;
            target2.customerRatingLayout = null;
            target2.parkingFeeLayout = null;
            this.returnButton.setOnClickListener(null);
            this.returnButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
