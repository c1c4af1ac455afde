package dark;

/**
 * Drop-off screen for car bookings served by a Bird vehicle: the transport drop-off with the
 * Bird icon.
 */
public final class CarBirdDropOffFragment extends DropOffBaseFragment<CarDropOffPresenter> {
    @Override
    public void bindBookingData() {
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gobird);
    }
}
