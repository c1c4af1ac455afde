/*
 * Abstract presenter for the drop-off screen, called by the activity on lifecycle steps and
 * booking actions. Most methods take the current BookingBase, and the two String methods return
 * text for the view.
 */
package dark;

import android.os.Bundle;

/**
 * Presenter contract for the drop-off screen, bound to a DropOffActivityView. DropOffPresenterImpl
 * implements it.
 */
public abstract class DropOffActivityPresenter extends BasePresenter6<DropOffActivityView>
{
    public abstract void onBookingSelected(final BookingBase p0);
    
    /**
     * p0 is the id of the chosen item; DropOffPresenterImpl handles only two ids and ignores the
     * rest.
     */
    public abstract void onItemAction(final int p0, final BookingBase p1);
    
    public abstract void onDropOffConfirmed(final BookingBase p0);
    
    public abstract void onStartTrip(final BookingBase p0);
    
    public abstract void onStart();
    
    public abstract void onResume4();
    
    public abstract void onStop();
    
    public abstract void onRestoreState(final BookingBase p0, final Bundle p1);
    
    public abstract void onDropOffFinished(final BookingBase p0);
    
    public abstract String getServiceName(final BookingBase p0);
    
    public abstract void showRoute(final BookingBase p0);
    
    public abstract String getStatusLabel(final BookingBase p0);
}
