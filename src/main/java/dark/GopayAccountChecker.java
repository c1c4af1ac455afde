/*
 * Answers questions about the stored customer by reading GopayCustomerStore, and clears that
 * customer on request.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class GopayAccountChecker implements GopayAccountGateway {
    private final GopayCustomerStore customerStore;

    @Override
    public GopayTopupMessageModel getTopupMessage() {
        return this.customerStore.getTopupMessage();
    }

    @Override
    public boolean isLinkedTo(String orderNo) {
        // With no stored customer this is false; otherwise the stored order number must equal
        // orderNo, with two nulls counting as equal.
        return this.customerStore.getCustomer().hasValue() ? Intrinsics.areEqual(this.customerStore.getCustomer().getValue().getOrderNo(), orderNo) : false;
    }

    @Override
    public void clear() {
        this.customerStore.clearCustomer();
    }

    public GopayAccountChecker(GopayCustomerStore customerStore) {
        this.customerStore = customerStore;
    }
}
