package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * <h1>AgreementRepository</h1>
 * <p>
 * This class is responsible for getting the agreement from the server and converting it to the domain model.
 */
public final class AgreementRepository {
    /**
     * Fetches the contract and wraps both the result and any error in a FeatureResult.
     */
    private final ContractApi agreementApi;
    private final InputTypeProvider schedulerProviders;

    /**
     * <h1>Agreement Repository</h1>
     *
     * @param api               ContractApi interface that contains the getContract() function.
     * @param schedulerProviders InputTypeProvider interface that contains the io() function.
     */
    public AgreementRepository(ContractApi api,
                               InputTypeProvider schedulerProviders) {
        this.agreementApi = api;
        this.schedulerProviders = schedulerProviders;
    }

    /**
     * Gets the driver's agreement from the server.
     *
     * @return A Single that contains the Agreement object or an AgreementError object.
     */
    public final Single<FeatureResult<DriverAgreement, AgreementError>> getAgreement() {
        // The response data goes through toAgreementResult. ErrorToFailureMapper turns a Throwable
        // into a FeatureResult through FeatureResult.factory.of.
        Single<FeatureResult<DriverAgreement, AgreementError>> agreement = agreementApi
                .getContract()
                .map((Function) new Function() {
                    @Override
                    public Object apply(Object o) {
                        return toResult((ContractResponse) o);
                    }

                    public final FeatureResult toResult(ContractResponse response) {
                        return toAgreementResult(response.getData());
                    }
                })
                .onErrorReturn((Function) ErrorToFailureMapper.INSTANCE)
                .subscribeOn(schedulerProviders.io());
        Intrinsics.checkNotNullExpressionValue(agreement, "agreementApi\n           …(schedulerProviders.io())");
        return agreement;
    }

    /**
     * Converts the agreement data to the domain model.
     *
     * @param data The agreement data.
     * @return The agreement data.
     */
    private FeatureResult<DriverAgreement, AgreementError.NoAgreement> toAgreementResult(AgreementDataResponse data) {
        FeatureResult<DriverAgreement, AgreementError.NoAgreement> result;
        // Null data means there is no agreement. It yields an error result holding NoAgreement
        // rather than an exception.
        if (data == null) {
            result = (FeatureResult) FeatureResult.factory.error(AgreementError.NoAgreement.INSTANCE);
        } else {
            // true maps to ACCEPTED and false to NOT_ACCEPTED. AgreementStore uses the same two
            // values when it reads its flag back.
            AgreementStatus agreementStatus = data.getStatus() ? AgreementStatus.ACCEPTED : AgreementStatus.NOT_ACCEPTED;
            result = (FeatureResult) FeatureResult.factory.of(new DriverAgreement(data.getContractId(), agreementStatus));
        }
        return result;
    }
}
