package dark;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The driver's contract (agreement) service of the older screens: it fetches the contract status
 * from the server and keeps the agreement in the local store.
 */
public class AgreementService {
    private final AgreementApi agreementApi;
    private final ErrorHandler4 errorHandler;
    private final AgreementStore agreementStore;

    public AgreementService(AgreementApi agreementApi, ErrorHandler4 errorHandler, AgreementStore agreementStore) {
        this.agreementApi = agreementApi;
        this.errorHandler = errorHandler;
        this.agreementStore = agreementStore;
    }

    /**
     * The request runs on the io scheduler and the callback on the main thread. The fetched
     * agreement is saved before the callback sees its status; a failure reaches the callback as
     * the mapped error message.
     */
    public Subscription fetchContractStatus(final ResultCallback3<ContractStatus> callback) {
        return answer(agreementApi.getAgreement("v1/drivers/contract"), callback);
    }

    /**
     * Accepts the contract of the given id (null when its status could not be fetched), with the
     * same threads, saving and error mapping as fetchContractStatus.
     */
    public Subscription acceptContract(Integer contractId, final ResultCallback3<ContractStatus> callback) {
        return answer(agreementApi.acceptAgreement("v1/drivers/contract",
                new AgreementAcceptedRequest(contractId, true)), callback);
    }

    private Subscription answer(Observable<AgreementAcceptedResponse> request,
            final ResultCallback3<ContractStatus> callback) {
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    DriverAgreement agreement = response.toAgreement();
                    agreementStore.saveAgreement(agreement);
                    callback.onSuccess(new ContractStatus(agreement.getContractId(),
                            agreement.getStatus() == AgreementStatus.ACCEPTED));
                }, error -> callback.onError(errorHandler.toNetworkError(error).getErrorMessage()));
    }
}
