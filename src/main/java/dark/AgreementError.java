/*
 * Closed error type: the private constructor limits subclasses to nested ones, such as the
 * singleton NoAgreement.
 */
package dark;

public abstract class AgreementError {
    private AgreementError() {
    }

    public static final class NoAgreement extends AgreementError {
        public static final NoAgreement INSTANCE = new NoAgreement();

        private NoAgreement() {
        }
    }
}
