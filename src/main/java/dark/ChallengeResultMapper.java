/*
 * Converts the ChallengeTokenResponse emitted by the token request into FeatureResult.Success,
 * carrying a Tokens pair of access and refresh token. INSTANCE is the shared mapper passed to the
 * Rx map step.
 */
package dark;

import io.reactivex.functions.Function;

final class ChallengeResultMapper<T, R> implements Function<T, R> {
  public static final ChallengeResultMapper INSTANCE = new ChallengeResultMapper();

  public final FeatureResult.Success<Tokens> toResult(ChallengeTokenResponse response) {
    FeatureResult.Factory factory = FeatureResult.Companion;
    Tokens tokens = new Tokens(response.getAccessToken(), response.getRefreshToken());
    return factory.success(tokens);
  }

  @Override
  public Object apply(Object value) {
    return this.toResult((ChallengeTokenResponse) value);
  }
}
