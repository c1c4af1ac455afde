/*
 * Bridges a Single subscription to LocalOrderDetailRepository.emitOrderByNumber for one fixed
 * order number. emitOrderByNumber declares Exception, so subscribe passes anything it throws
 * through rethrow instead of wrapping it.
 */
package dark;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class SaveOrderNumberOnSubscribe implements SingleOnSubscribe {

    private final LocalOrderDetailRepository repository;
    private final String orderNumber;

    public SaveOrderNumberOnSubscribe(LocalOrderDetailRepository repository, String orderNumber) {
        this.repository = repository;
        this.orderNumber = orderNumber;
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            repository.emitOrderByNumber(orderNumber, singleEmitter);
        } catch (Throwable thrown) {
            // passes checked exceptions on unchanged without declaring them
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
