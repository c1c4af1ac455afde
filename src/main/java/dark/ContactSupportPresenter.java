/*
 * Shows a one-item list dialog offering to contact support. Picking the item records a drop-off
 * event and opens a dialer with the number held in a successful PriceScreenState result. The
 * dialog is built once in the constructor, and show reuses that same instance on every call.
 */
package dark;

import android.content.Context;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactSupportPresenter {
    private final Context context;
    private final DriverAnalyticsTracker tracker;
    private final String dropOffLabel;
    private final PriceScreenState priceScreenState;
    private ListDialog listDialog;

    /**
     * No-argument Kotlin lambda stored as the dialog item's action. invoke returns Unit as
     * Function0 requires and goes through the static bridge to reach the private contactSupport.
     */
    static final class ContactSupportAction extends Lambda implements Function0 {
        final ContactSupportPresenter presenter;

        ContactSupportAction(ContactSupportPresenter presenter) {
            super(0);
            this.presenter = presenter;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ContactSupportPresenter.onContactSupportClicked(this.presenter);
        }
    }

    public static final void onContactSupportClicked(ContactSupportPresenter presenter) {
        presenter.contactSupport();
    }

    public ContactSupportPresenter(Context context, DriverAnalyticsTracker tracker, String dropOffLabel, PriceScreenState fetchedVehicleType) {
        this.context = context;
        this.tracker = tracker;
        this.dropOffLabel = dropOffLabel;
        this.priceScreenState = fetchedVehicleType;
        // Title and item label both come from string resources, but only the title is
        // null-checked, so a null title throws NullPointerException here.
        String string = this.context.getString(2131888633);
        String string2 = this.context.getString(2131886744);
        Intrinsics.checkNotNullExpressionValue(string, "title");
        Triple[] items = new Triple[1];
        Integer icon = com.obvaria.driver.car.R.drawable.ic_contact_customer_service;
        ContactSupportAction action = new ContactSupportAction(this);
        // Each Triple holds icon, label and click action.
        items[0] = new Triple(icon, string2, action);
        this.listDialog = new ListDialog(this.context, string, items);
    }

    public final void show() {
        this.listDialog.show();
    }

    private final void contactSupport() {
        // The result is read at click time, not at construction, so a result that arrives after
        // the dialog is built is still used. Any non-Success result makes the click do nothing: no
        // tracking and no call. The Success data is cast to String, so any other data type throws
        // ClassCastException.
        FeatureResult it = this.priceScreenState.getResult();
        if (it instanceof FeatureResult.Success) {
            this.tracker.trackDropOffSequence(this.dropOffLabel);
            this.context.startActivity(AndroidUtils.dialIntent((String) ((FeatureResult.Success) it).getData()));
        }
    }
}
