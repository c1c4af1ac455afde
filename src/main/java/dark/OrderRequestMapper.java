/*
 * Builds an OrderDetailEntity from an OrderDetailRecord. Coordinate text becomes doubles, and
 * distance, service type and timestamp are unboxed. Each value is null-checked first, so a missing
 * field throws IllegalStateException, and coordinate text that Double.parseDouble cannot read
 * throws NumberFormatException.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRequestMapper implements BookingSummaryMap<OrderDetailRecord, OrderDetailEntity> {

    @Override
    public OrderDetailEntity map(OrderDetailRecord from) {
        // OrderDetailRecord's slots hold what OrderHistoryItem.toViewModel puts in them, in its order.
        String orderNumber = from.getOrderId();
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "from.orderNumber");
        String originAddress = from.getOrderNumber();
        Intrinsics.checkExpressionValueIsNotNull(originAddress, "from.originAddress");
        String originLatitudeText = from.getCustomerName();
        Intrinsics.checkExpressionValueIsNotNull(originLatitudeText, "from.originLatitude");
        // Plain decimal text such as "-6.2" parses; empty or non-numeric text throws
        // NumberFormatException.
        double originLatitude = Double.parseDouble(originLatitudeText);
        String originLongitudeText = from.getCustomerPhone();
        Intrinsics.checkExpressionValueIsNotNull(originLongitudeText, "from.originLongitude");
        double originLongitude = Double.parseDouble(originLongitudeText);
        // Origin and destination each pair the address text with its latitude and longitude.
        Address origin = new Address(originAddress, originLatitude, originLongitude);
        String destinationAddress = from.getPickupAddress();
        Intrinsics.checkExpressionValueIsNotNull(destinationAddress, "from.destinationAddress");
        String destinationLatitudeText = from.getDropAddress();
        Intrinsics.checkExpressionValueIsNotNull(destinationLatitudeText, "from.destinationLatitude");
        double destinationLatitude = Double.parseDouble(destinationLatitudeText);
        String destinationLongitudeText = from.getStatus();
        Intrinsics.checkExpressionValueIsNotNull(destinationLongitudeText, "from.destinationLongitude");
        double destinationLongitude = Double.parseDouble(destinationLongitudeText);
        Address destination = new Address(destinationAddress, destinationLatitude, destinationLongitude);
        Double totalDistance = from.getDistance();
        Intrinsics.checkExpressionValueIsNotNull(totalDistance, "from.totalDistance");
        double distance = totalDistance.doubleValue();
        // Service type is read from the rating slot; OrderDetailMapper later chooses the icons and
        // title from it.
        Integer serviceTypeValue = from.getRating();
        Intrinsics.checkExpressionValueIsNotNull(serviceTypeValue, "from.serviceType");
        int serviceType = serviceTypeValue.intValue();
        // Kept as epoch milliseconds; OrderDetailMapper.formatDate turns it into text.
        Long orderTime = from.getCreatedAt();
        Intrinsics.checkExpressionValueIsNotNull(orderTime, "from.orderTime");
        long dateTime = orderTime.longValue();
        return new OrderDetailEntity(orderNumber, origin, destination, distance, serviceType, dateTime);
    }
}
