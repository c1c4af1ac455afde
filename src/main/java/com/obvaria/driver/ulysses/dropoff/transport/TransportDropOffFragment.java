package com.obvaria.driver.ulysses.dropoff.transport;

import android.view.View;
import android.widget.ImageView;

import dark.DropOffBaseFragment;
import dark.TransportDropOffPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the car-xtra and SG car drop-off screens of this package, written under the names they
 * call on the shared transport drop-off screen (DropOffBaseFragment): the service image is their
 * background image, set after the booking is bound; the end listener is the callback of the
 * slider's reveal, and the secondary actions are the buttons beside the slider. Their view cache
 * is the one the screen looks views up in.
 */
public abstract class TransportDropOffFragment<P extends TransportDropOffPresenter> extends DropOffBaseFragment<P> {

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        applyBackgroundImage();
    }

    public void applyBackgroundImage() {
    }

    protected final ImageView getBackgroundImageView() {
        return getServiceIcon();
    }

    public void setEndListener(Function0<Unit> endListener) {
        showSliderReveal(endListener);
    }

    protected final View getSecondaryActionView() {
        return getFabContainer();
    }

    public abstract View findViewById(int id);

    public abstract void clearViewCache();

    @Override
    public View setVibration(int id) {
        return findViewById(id);
    }

    @Override
    public void isHighlight() {
        clearViewCache();
    }
}
