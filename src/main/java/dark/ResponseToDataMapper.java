/*
 * Unwraps an InventoryResponse into its InventoryData for RxJava map, shared as one raw-typed
 * instance.
 */
package dark;

import io.reactivex.functions.Function;

/**
 * Maps an InventoryResponse to its data.
 */

final class ResponseToDataMapper<T, R> implements Function<T, R> {
    public static final ResponseToDataMapper INSTANCE;

    public final InventoryData invoke(InventoryResponse response) {
        return response.getData();
    }

    static {
        ResponseToDataMapper mapper = new ResponseToDataMapper();
        INSTANCE = mapper;
    }

    @Override
    public R apply(T t) {
        // The input cast is unchecked: input that is not an InventoryResponse throws
        // ClassCastException here.
        return (R) invoke((InventoryResponse) t);
    }
}
