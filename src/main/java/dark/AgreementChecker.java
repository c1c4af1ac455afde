package dark;

/**
 * Emits whether the agreement counts as accepted.
 */
public interface AgreementChecker {
    crc<Boolean> check();
}
