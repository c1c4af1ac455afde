package dark;

/**
 * Drop-off screen for SG car bookings: the transport drop-off with the car icon.
 */
public final class CarSgDropOffFragment extends DropOffBaseFragment<TransportDropOffPresenter> {
    @Override
    public void bindBookingData() {
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }
}
