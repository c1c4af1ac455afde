/*
 * Chooses a FareProvider for an order from its numeric service type. For the listed types, it
 * deserializes the order's details JSON with the injected Gson into one of four response classes.
 * Any service type outside the listed groups gets UNKNOWN_PARSER, whose getFare returns a new
 * DefaultTrip on every call.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class OrderFareMapper {
    private Gson gson;

    /**
     * Shared fallback provider; it ignores both the message and the filter argument.
     */
    public static final FareProvider UNKNOWN_PARSER = new FareProvider() {
        @Override
        public BookingBase getFare(String message, String filter) {
            return new DefaultTrip();
        }
    };

    public OrderFareMapper(Gson gson) {
        this.gson = gson;
    }

    // Picks the payload model by service type; unlisted types get UNKNOWN_PARSER.
    public FareProvider parseMessage(OrderDetailsResponse orderDetails) {
        // Every parsing branch converts this JsonObject back to a string before handing it to
        // gson.
        JsonObject data = orderDetails.details;
        switch (orderDetails.serviceType) {
            case 1:
            case 19:
            case 24:
            case 38:
            case 43:
                return parseShipmentDetails(data);
            case 3:
            case 5:
            case 6:
            case 11:
            case 12:
                return parseBookingResponse(data);
            // Type 13 takes the same shipment-details path as the first group, even though it is
            // listed separately.
            case 13:
                return parseShipmentDetails(data);
            case 14:
                return parseOrderResponse(data);
            case 23:
            case 34:
            case 35:
            case 36:
            case 37:
                return parseRouteDetails(data);
            default:
                return UNKNOWN_PARSER;
        }
    }

    private RouteDetails parseRouteDetails(JsonObject data) {
        return gson.fromJson(data.toString(), RouteDetails.class);
    }

    private ShoppingBookingResponse parseBookingResponse(JsonObject data) {
        return gson.fromJson(data.toString(), ShoppingBookingResponse.class);
    }

    private ShipmentDetailsResponse parseShipmentDetails(JsonObject data) {
        return gson.fromJson(data.toString(), ShipmentDetailsResponse.class);
    }

    private OrderResponse parseOrderResponse(JsonObject data) {
        return gson.fromJson(data.toString(), OrderResponse.class);
    }
}
