package dark;

public final class OrderDetailEntityMapper implements Mapper2<OrderDetailData, OrderDetailEntity> {
    public OrderDetailEntityMapper() {
    }

    @Override
    public OrderDetailEntity map(OrderDetailData orderDetail) {
        return mapToEntity(orderDetail);
    }

    /**
     * Keeps only the completion time, converted to a long by DateFormatExtensions.parseTimestamp.
     * Creation time, driver id and status are dropped. A null argument throws
     * NullPointerException.
     */
    public OrderDetailEntity mapToEntity(OrderDetailData orderDetail) {
        return new OrderDetailEntity(orderDetail.getOrderId(), orderDetail.getPickupAddress(), orderDetail.getDropOffAddress(), orderDetail.getDistance(), orderDetail.getServiceType(), DateFormatExtensions.parseMillis(orderDetail.getCompletionTime()));
    }
}
