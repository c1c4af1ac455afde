/*
 * Resends an OTP on the io scheduler, returning errors as Failure results.
 */
package dark

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class OtpResendRequest(private var phoneNumber: String, private val otpRepository: OtpRepository) {

  /**
   * Success stores its token for the next call; any other result fails the cast and maps to
   * Failure.
   */
  fun resendOtp(): Single<ResendOtpResult> =
      otpRepository.resendOtp(phoneNumber)
          .doOnSuccess { phoneNumber = (it as ResendOtpResult.Success).token }
          .onErrorReturn { ResendErrorMapper.mapError(it) }
          .subscribeOn(Schedulers.io())
}
