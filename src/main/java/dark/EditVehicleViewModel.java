/*
 * Presenter for the edit-vehicle action that, when clicked, sends an edit-vehicle help event
 * through the analytics tracker.
 */
package dark;

import kotlin.collections.CollectionsKt;

public final class EditVehicleViewModel
    extends BasePresenter5<BaseView2> {

    private final DriverAnalyticsTracker navigator;

    public EditVehicleViewModel(final BaseView2 view,
                                final DriverAnalyticsTracker navigator) {
        super(view);
        this.navigator = navigator;
    }

    public final void onEditVehicleClicked() {
        // Only the driver ID key is attached to the event.
        navigator.sendEventsTo(new HelpSectionSelected(EditVehicleFlow.EDIT_VEHICLE_V2, null, 2, null), CollectionsKt.listOf(EventKey.DRIVER_ID));
    }
}
