package dark;

public interface WithdrawalDataSource {
    /**
     * Amounts arrive as strings, and only the GoPay path parses them to int.
     */
    Completable2 withdrawToGopay(String amount);

    Single<WithdrawToBankResponse> withdrawToBank(String amount);
}
