/*
 * Builds an insertion-ordered map at construction, from service type codes to help sections, and
 * returns that live map. Each section carries the code and two drawable resources. Several service
 * types share the same pair of drawables.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VehicleIconMap implements HelpSectionMap {
    /**
     * Assigned by its initializer before the constructor body runs, so populateIcons can write
     * into it.
     */
    private final Map<Integer, HelpArticle> icons = new LinkedHashMap();

    private final void putIcon(int i, int i2, int i3) {
        // Keys by the service code. put replaces any earlier entry with the same code, and in a
        // LinkedHashMap the replaced entry keeps its first position.
        getSections().put(Integer.valueOf(i), new BufferSet(i, i2, new HelpImageSource.DrawableResId(i3)));
    }

    public VehicleIconMap() {
        populateIcons();
    }

    @Override
    public Map<Integer, HelpArticle> getSections() {
        return this.icons;
    }

    /**
     * The order of calls sets iteration order; if two service types returned the same code, the
     * later call's drawables would win.
     */
    private final void populateIcons() {
        // The second drawable goes into the section as is; the third is wrapped as a DrawableResId
        // image source.
        putIcon(ServiceType.GO_RIDE.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_goride, com.obvaria.driver.car.R.drawable.ulysses_ride_booking_logo);
        putIcon(ServiceType.GO_SHOP.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_goshop, com.obvaria.driver.car.R.drawable.ulysses_shop_booking_logo);
        putIcon(ServiceType.GO_FOOD.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gofood, com.obvaria.driver.car.R.drawable.ulysses_food_booking_logo);
        putIcon(ServiceType.GO_MART.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gomart, com.obvaria.driver.car.R.drawable.ulysses_ic_booking_gobuy);
        putIcon(ServiceType.APOTIK_ANTAR.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gomed, com.obvaria.driver.car.R.drawable.ulysses_gomed_booking_logo);
        putIcon(ServiceType.GO_MED.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gomed, com.obvaria.driver.car.R.drawable.ulysses_gomed_booking_logo);
        putIcon(ServiceType.GO_CAR.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar, com.obvaria.driver.car.R.drawable.ulysses_car_booking_logo);
        putIcon(ServiceType.GO_SEND.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gosend, com.obvaria.driver.car.R.drawable.ulysses_send_booking_logo);
        putIcon(ServiceType.GO_BLUE.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gobird, com.obvaria.driver.car.R.drawable.ulysses_bird_booking_logo);
        putIcon(ServiceType.GO_KILAT.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_kilat_pickup, com.obvaria.driver.car.R.drawable.ulysses_send_booking_logo);
        putIcon(ServiceType.GO_CAR_BIRD.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar, com.obvaria.driver.car.R.drawable.ulysses_car_booking_logo);
        putIcon(ServiceType.GO_TRIKE.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_goride, com.obvaria.driver.car.R.drawable.ulysses_ride_booking_logo);
        putIcon(ServiceType.GO_CAR_XTRA.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra, com.obvaria.driver.car.R.drawable.ulysses_car_xtra_booking_logo);
        putIcon(ServiceType.GO_CAR_SG.getType(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar, com.obvaria.driver.car.R.drawable.ulysses_car_booking_logo);
    }
}
