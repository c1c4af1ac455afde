package dark;

/**
 * verifyOtp emits the token from the verify response, login emits a Boolean, and logout only
 * completes or fails.
 */
public interface LeadRepository {
    cqv logout();

    crc<Boolean> login(LoginRequest loginRequest);

    crc<String> verifyOtp(LoginOtpRequest loginOtpRequest);
}
