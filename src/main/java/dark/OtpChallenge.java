/*
 * Empty marker type; ChallengeData2 implements it, and validateChallenge accepts it.
 */
package dark;

public interface OtpChallenge {
}
