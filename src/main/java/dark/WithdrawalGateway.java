package dark;

public interface WithdrawalGateway {
    /**
     * The implementation maps API errors before passing them on.
     */
    Completable2 withdrawToGopay(WithdrawToGopayRequest withdrawToGopayRequest);

    Single<WithdrawToBankResponse> withdrawToBank(WithdrawToBankRequest withdrawToBankRequest);
}
