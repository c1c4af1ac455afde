/*
 * Turns an OrderDetailEntity into the display text and icons of an OrderDetailModel. map formats
 * the order label, distance and timestamp and passes the addresses and service type through. It
 * picks the logo, start icon and start title from the service type, using one of three resolvers
 * chosen by ServiceType.Companion's category checks. A service type that the chosen resolver does
 * not list makes map throw UnsupportedOperationException.
 */
package dark;

import java.util.Arrays;
import java.util.Date;
import kotlin.Triple;
import kotlin.math.MathKt;

public final class OrderDetailMapper implements BookingSummaryMap<OrderDetailEntity, OrderDetailModel> {


    /**
     * Source of localized strings for the order label and the start titles.
     */
    private final AppResourceProvider resources;

    /**
     * Pattern handed to DateFormatExtensions.formatDate for every order timestamp.
     */
    private final String dateFormat;

    @Override
    public OrderDetailModel map(OrderDetailEntity from) {
        Triple serviceInfo = this.resolveServiceInfo(from.getServiceType());
        // Null means the category resolver had no entry for this service type.
        if (serviceInfo == null) {
            throw new UnsupportedOperationException("Service Type not supported");
        } else {
            // Constructor order: label, start and end addresses, distance text, raw service type,
            // date text, then the triple's logo id, start icon id and start title.
            return new OrderDetailModel(this.formatLabel(from.getOrderId()), from.getStartAddress(), from.getEndAddress(), this.formatDistance(from.getDistance()), from.getServiceType(), this.formatDate(from.getDateTime()), ((Number)serviceInfo.getFirst()).intValue(), ((Number)serviceInfo.getSecond()).intValue(), (String)serviceInfo.getThird());
        }
    }

    private final String formatDistance(double distance) {
        // Rounds to one decimal: 3.456 → 34.56 → 35 → 3.5, printed through String.valueOf as
        // "3.5KM". Whole numbers keep ".0", so 2 gives "2.0KM". roundToInt throws on NaN.
        double rounded1Number = (double)MathKt.roundToInt(distance * (double)10);
        return String.format(LocaleManager.INSTANCE.loadLocale(), "%sKM", Arrays.copyOf(new Object[]{String.valueOf(rounded1Number / (double)10)}, 1));
    }

    private final String formatDate(long timeMillis) {
        // timeMillis is read as epoch milliseconds, as java.util.Date takes it.
        return DateFormatExtensions.formatDate(new Date(timeMillis), this.dateFormat);
    }

    private final String formatLabel(String orderId) {
        // The result is the label string, one space, then the id, e.g. "<label> 8412", formatted
        // with the locale from LocaleManager.
        return String.format(LocaleManager.INSTANCE.loadLocale(), "%s %s", Arrays.copyOf(new Object[]{this.resources.getString(2131888073), orderId}, 2));
    }

    // Each triple holds the service logo, the start icon and the start title.
    private final Triple<Integer, Integer, String> resolveServiceInfo(int serviceType) {
        Triple serviceInfo;
        // Car types are checked before food types. Anything in neither category goes to the
        // delivery resolver, which returns null for types it does not list.
        if (ServiceType.Companion.isCarType(serviceType)) {
            serviceInfo = this.resolveRideInfo(serviceType);
        } else if (ServiceType.Companion.isFoodType(serviceType)) {
            serviceInfo = this.resolveFoodInfo(serviceType);
        } else {
            serviceInfo = this.resolveDeliveryInfo(serviceType);
        }

        return serviceInfo;
    }

    private final Triple<Integer, Integer, String> resolveFoodInfo(int serviceType) {
        Triple serviceInfo;
        Integer startIconRes;
        Integer serviceIconRes;
        // GO_SHOP and GO_MART share the pickup-food start icon and start title and differ only in
        // logo; GO_FOOD has its own icon and title.
        if (serviceType == ServiceType.GO_SHOP.getType()) {
            startIconRes = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup_food;
            serviceIconRes = com.obvaria.driver.car.R.drawable.ulysses_shop_booking_logo;
            serviceInfo = new Triple(serviceIconRes, startIconRes, this.resources.getString(2131888432));
        } else if (serviceType == ServiceType.GO_MART.getType()) {
            startIconRes = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup_food;
            serviceIconRes = com.obvaria.driver.car.R.drawable.ulysses_ic_booking_gobuy;
            serviceInfo = new Triple(serviceIconRes, startIconRes, this.resources.getString(2131888432));
        } else if (serviceType == ServiceType.GO_FOOD.getType()) {
            startIconRes = com.obvaria.driver.car.R.drawable.ulysses_ic_gofood;
            serviceIconRes = com.obvaria.driver.car.R.drawable.ulysses_food_booking_logo;
            serviceInfo = new Triple(serviceIconRes, startIconRes, this.resources.getString(2131888326));
        } else if (serviceType != ServiceType.APOTIK_ANTAR.getType() && serviceType != ServiceType.GO_MED.getType()) {
            serviceInfo = null;
        } else {
            startIconRes = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup;
            serviceIconRes = com.obvaria.driver.car.R.drawable.ulysses_gomed_booking_logo;
            serviceInfo = new Triple(serviceIconRes, startIconRes, this.resources.getString(2131888180));
        }

        return serviceInfo;
    }

    private final Triple<Integer, Integer, String> resolveRideInfo(int serviceType) {
        Triple serviceInfo;
        Integer pickupIcon;
        // Every ride type listed here uses the same pickup icon and start-title string; only the
        // logo differs.
        if (serviceType == ServiceType.GO_RIDE.getType()) {
            pickupIcon = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup;
            serviceInfo = new Triple(com.obvaria.driver.car.R.drawable.ulysses_ride_booking_logo, pickupIcon, this.resources.getString(2131888180));
        } else if (serviceType != ServiceType.GO_CAR.getType() && serviceType != ServiceType.GO_CAR_BIRD.getType() && serviceType != ServiceType.GO_CAR_SG.getType()) {
            if (serviceType == ServiceType.GO_CAR_XTRA.getType()) {
                pickupIcon = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup;
                serviceInfo = new Triple(com.obvaria.driver.car.R.drawable.ulysses_car_xtra_booking_logo, pickupIcon, this.resources.getString(2131888180));
            } else if (serviceType == ServiceType.GO_BLUE.getType()) {
                pickupIcon = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup;
                serviceInfo = new Triple(com.obvaria.driver.car.R.drawable.ulysses_bird_booking_logo, pickupIcon, this.resources.getString(2131888180));
            } else {
                serviceInfo = null;
            }
        } else {
            pickupIcon = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup;
            serviceInfo = new Triple(com.obvaria.driver.car.R.drawable.ulysses_car_booking_logo, pickupIcon, this.resources.getString(2131888180));
        }

        return serviceInfo;
    }

    private final Triple<Integer, Integer, String> resolveDeliveryInfo(int serviceType) {
        Triple serviceInfo;
        Integer pickupIcon;
        // GO_KILAT and GO_SEND share the send logo, and the four GO_BOX truck types share the box
        // logo. Both groups use the courier pickup icon.
        if (serviceType != ServiceType.GO_KILAT.getType() && serviceType != ServiceType.GO_SEND.getType()) {
            if (serviceType != ServiceType.GO_BOX_SMALL_OPEN_TRUCK.getType() && serviceType != ServiceType.GO_BOX_SMALL_CLOSED_TRUCK.getType() && serviceType != ServiceType.GO_BOX_LARGE_OPEN_TRUCK.getType() && serviceType != ServiceType.GO_BOX_LARGE_CLOSED_TRUCK.getType()) {
                serviceInfo = null;
            } else {
                pickupIcon = com.obvaria.driver.car.R.drawable.ulysses_ic_courier_pickup;
                serviceInfo = new Triple(com.obvaria.driver.car.R.drawable.ulysses_box_booking_logo, pickupIcon, this.resources.getString(2131888180));
            }
        } else {
            pickupIcon = com.obvaria.driver.car.R.drawable.ulysses_ic_courier_pickup;
            serviceInfo = new Triple(com.obvaria.driver.car.R.drawable.ulysses_send_booking_logo, pickupIcon, this.resources.getString(2131888180));
        }

        return serviceInfo;
    }

    public OrderDetailMapper(AppResourceProvider resources) {
        this.resources = resources;
        // Fixed here; the constructor offers no way to change it.
        this.dateFormat = "dd MMM yyyy, HH:mm";
    }
}
