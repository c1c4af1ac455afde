package dark;

/**
 * Wallet endpoints. Only the linked-status path carries a version prefix, so keep each path exact.
 */
public interface WalletApi2 {

    @cJW(ǃ = "/v1/drivers/linked_status")
    cKs<WalletLinkStatusEntity> getLinkedStatus();

    @cKa(ɩ = "/drivers/remit")
    cKs<RemitBalanceResponse> remit(@cJT RemitBalanceRequest remitBalanceRequest);

    @cJW(ǃ = "/driver/linked-wallet-balance")
    cKs<ConsumerWalletBalanceResponse> getLinkedWalletBalance();
}
