package dark;

public interface ContractApi {
    /**
     * AgreementRepository maps this response, and any error from it, into a Result2.
     */
    @cJW(ǃ = "/v1/drivers/contract")
    crc<AgreementResponse2> getContract();
}
