/*
 * The ride pickup screen reuses the transport pickup fragment and sets the ride service icon. It
 * routes the cancel button through RidePickupPresenter.confirmCancel, which either cancels at once
 * or calls back into showCancellationWarning. That method shows a two-button dialog whose buttons
 * run the callbacks the presenter supplied, so the presenter decides what each choice does. Views
 * looked up by id are cached per instance, and the cache is emptied when the view is destroyed.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;

import java.util.HashMap;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RidePickupFragment extends TransportPickupFragment<RidePickupPresenter> implements RidePickupView {
    private HashMap viewCache;

    /**
     * These static helpers forward to the instance's presenter and cancelOrder; the cancel-button
     * handler below uses both.
     */
    public static final RidePickupPresenter getPresenter(RidePickupFragment receiver) {
        return receiver.getPresenter();
    }

    public static final void cancelOrder(RidePickupFragment receiver) {
        receiver.cancelOrder();
    }

    @Override
    public void bindOrderDetails() {
        super.bindOrderDetails();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_goride);
    }

    @Override
    public void registerWarningReceiver() {
        super.registerWarningReceiver();
        // Cancelling goes through the presenter, which may ask for confirmation first
        ViewUtils3.setOnClick((ViewGroup) getCancelButton(), view -> {
            getPresenter(this).confirmCancel(() -> {
                // This runs only after the presenter confirms, either directly or after the driver
                // picks the cancel button in the warning dialog.
                cancelOrder(this);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showCancellationWarning(Function0<Unit> onCancel, Function0<Unit> onKeep) {
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached, so this must be called only while it is.
        Context context = requireContext();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The dialog is attached to the activity's root child view. Its title, subtitle,
        // illustration and both button labels come from resources, and the cancel and keep buttons
        // invoke onCancel and onKeep respectively.
        DualButtonDialog.show$default(new DualButtonDialog((ViewGroup) AndroidUtils.getRootChildView((Activity) activity), ContextResourceUtils.getString(context, com.obvaria.driver.car.R.string.ulysses_order_ride_offline_transaction_cancellation_dialog_title), ContextResourceUtils.getString(context, com.obvaria.driver.car.R.string.ulysses_order_ride_offline_transaction_cancellation_dialog_subtitle), Integer.valueOf(com.obvaria.driver.car.R.drawable.ulysses_ic_cancellation_warning_dialog_illustration), ContextResourceUtils.getString(context, com.obvaria.driver.car.R.string.ulysses_order_ride_offline_transaction_cancellation_dialog_cancel_order), () -> {
            onCancel.invoke();
            return Unit.INSTANCE;
        }, ContextResourceUtils.getString(context, com.obvaria.driver.car.R.string.ulysses_order_ride_offline_transaction_cancellation_dialog_keep_order), () -> {
            onKeep.invoke();
            return Unit.INSTANCE;
        }), null, 1, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Returns null without caching when the fragment has no view. A null findViewById result
        // is stored, but the null check above makes the next call search again.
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
