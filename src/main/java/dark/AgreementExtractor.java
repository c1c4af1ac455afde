/*
 * Stateless RxJava mapping function that unwraps the Agreement held in an AgreementResponse; one
 * shared INSTANCE serves every call.
 */
package dark;

import io.reactivex.functions.Function;

final class AgreementExtractor implements Function<AgreementResponse, Agreement> {
    public static final AgreementExtractor INSTANCE = new AgreementExtractor();

    AgreementExtractor() {
    }

    @Override
    public final Agreement apply(AgreementResponse agreementResponse) {
        return agreementResponse.getAgreement();
    }
}
