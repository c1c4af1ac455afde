/*
 * Wraps any throwable, whatever its type, in a ResendOtpResult.Failure.
 */
package dark

object ResendErrorMapper {
  fun mapError(throwable: Throwable): ResendOtpResult.Failure = ResendOtpResult.Failure(throwable)
}
