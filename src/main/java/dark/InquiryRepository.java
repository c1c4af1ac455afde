package dark;

import io.reactivex.Single;

/**
 * Repository for transaction inquiries
 */
public interface InquiryRepository {
    /**
     * Inquires the transaction with the given id
     *
     * @param transactionId - transaction id
     * @return Single of the transaction data
     */
    Single<TransactionData> inquire(String transactionId);
}
