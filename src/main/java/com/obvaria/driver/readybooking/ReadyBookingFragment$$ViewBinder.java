/*
 * Wires the views of the ready-booking layout into a ReadyBookingFragment and later undoes that
 * wiring. bind looks up each required view by id through the ViewFinder and writes it straight
 * into the fragment's package-visible fields. It then attaches a ClickListener to the submit view
 * and returns a FragmentUnbinder that remembers the fragment and that view. unbind nulls the same
 * fields and detaches the listener, and a second call throws.
 */
package com.obvaria.driver.readybooking;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import fundoo.ClickListener;
import fundoo.ViewFinder;
import fundoo.ViewBinding;

public class ReadyBookingFragment$$ViewBinder<T extends ReadyBookingFragment> implements ViewBinding<T> {
    @Override
    public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
        // The generic T is not used for the target. The Object is cast straight to
        // ReadyBookingFragment, so any other object passed here throws ClassCastException.
        ReadyBookingFragment fragment = (ReadyBookingFragment) target;
        FragmentUnbinder unbinder = new FragmentUnbinder<>(fragment);
        // Each result is cast to the field's declared widget class, so an id whose view is of
        // another class throws here. The quoted text names the field the view is meant for.
        fragment.textPickupAddress = (TextView) finder.findRequiredView(source, R.id.text_pickup_address, "field 'textPickupAddress'");
        fragment.textDropoffAddress = (TextView) finder.findRequiredView(source, R.id.text_dropoff_address, "field 'textDropoffAddress'");
        fragment.textDistance = (TextView) finder.findRequiredView(source, R.id.text_distance, "field 'textDistance'");
        fragment.textEstimatedPrice = (TextView) finder.findRequiredView(source, R.id.text_estimated_price, "field 'textEstimatedPrice'");
        fragment.timerProgress = (ProgressBar) finder.findRequiredView(source, R.id.timer_progress, "field 'timerProgress'");
        fragment.textProgress = (TextView) finder.findRequiredView(source, R.id.text_progress, "field 'textProgress'");
        fragment.textShopAddress = (TextView) finder.findRequiredView(source, R.id.text_shop_address, "field 'textShopAddress'");
        fragment.textDestinationAddress = (TextView) finder.findRequiredView(source, R.id.text_destination_address, "field 'textDestinationAddress'");
        fragment.textCustomerAddress = (TextView) finder.findRequiredView(source, R.id.text_customer_address, "field 'textCustomerAddress'");
        fragment.textEstimate = (TextView) finder.findRequiredView(source, R.id.text_estimate, "field 'textEstimate'");
        fragment.textRewardPoint = (TextView) finder.findRequiredView(source, R.id.text_rewardpoint, "field 'textRewardPoint'");
        fragment.layoutTransport = (RelativeLayout) finder.findRequiredView(source, R.id.layout_transport, "field 'layoutTransport'");
        fragment.layoutShopping = (RelativeLayout) finder.findRequiredView(source, R.id.layout_shopping_h, "field 'layoutShopping'");
        fragment.layoutRewardPointsDetail = (LinearLayout) finder.findRequiredView(source, R.id.layout_rewardpoints_details,
                "field 'layoutRewardPointsDetail'");
        // The submit view is kept on the unbinder rather than the fragment because unbind needs it
        // to detach the click listener. Its description names onClickAccept, the fragment's accept
        // handler.
        unbinder.acceptButton = finder.findRequiredView(source, R.id.submit, "method 'onClickAccept'");
        unbinder.acceptButton.setOnClickListener(new ClickListener(this, fragment));
        // ReadyBookingFragment stores this in its unbinder field so it can reverse the bindings
        // later.
        return unbinder;
    }

    /**
     * Holds what bind created so it can be reversed: the fragment whose fields were filled and the
     * submit view carrying the listener.
     */
    protected static final class FragmentUnbinder<T extends ReadyBookingFragment> implements Unbinder {
        private T bindingTarget;
        View acceptButton;

        protected FragmentUnbinder(T target) {
            this.bindingTarget = target;
        }

        @Override
        public final void unbind() {
            // bindingTarget is nulled at the end of unbind, so this check makes a second call
            // throw instead of touching the fragment again.
            if (this.bindingTarget == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            T target = this.bindingTarget;

            // These fourteen assignments mirror the fourteen in bind and drop the fragment's
            // references to the view tree, so the views can be collected while the fragment lives
            // on.
            target.textPickupAddress = null;
            target.textDropoffAddress = null;
            target.textDistance = null;
            target.textEstimatedPrice = null;
            target.timerProgress = null;
            target.textProgress = null;
            target.textShopAddress = null;
            target.textDestinationAddress = null;
            target.textCustomerAddress = null;
            target.textEstimate = null;
            target.textRewardPoint = null;
            target.layoutTransport = null;
            target.layoutShopping = null;
            target.layoutRewardPointsDetail = null;

            // Clearing the listener drops the view's reference to the ClickListener, which was
            // built with the fragment.
            this.acceptButton.setOnClickListener(null);
            this.bindingTarget = null;
        }
    }
}
