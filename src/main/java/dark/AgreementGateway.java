/*
 * Agreement operations: remote fetch, acceptance check, status update and expiry time in
 * milliseconds.
 */
package dark;

import io.reactivex.Single;

public interface AgreementGateway {
    long getExpiryMillis();

    void setAgreementStatus(AgreementStatus agreementStatus);

    Single<Agreement> fetchAgreement();

    boolean isAccepted();
}
