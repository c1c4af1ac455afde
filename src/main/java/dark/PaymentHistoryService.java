package dark;

public interface PaymentHistoryService {
    StateStream<Resource<NetworkState>> fetchHistory();

    StateStream<Resource<NetworkState>> fetchHistoryUpdates();

    ValueStream<ItemList<Order>> searchPayments(String query, String filter);

    /**
     * Emits a single Order for the given transaction id, or an error.
     */
    Single<Order> getPaymentDetail(String transactionId);
}
