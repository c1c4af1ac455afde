/*
 * Carries the challenge token and challenge for the national-ID screen and moves them across an
 * Android Parcel. writeToParcel writes the token string and then the challenge's own parcel form,
 * and ScreenDataCreator reads them back in that order, so the two must change together.
 * Companion.create builds an instance from a Challenge, and equals, hashCode and toString cover
 * both fields.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyNationalIdScreenData implements Parcelable {
  private final String challengeToken;
  private final AnswerChallengeResponse.ChallengeError.Challenge challenge;
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  public static final Creator CREATOR = new ScreenDataCreator();

  public final String getChallengeToken() {
      return this.challengeToken;
  }

  public final AnswerChallengeResponse.ChallengeError.Challenge getChallenge() {
      return this.challenge;
  }

  public VerifyNationalIdScreenData(String challengeToken, AnswerChallengeResponse.ChallengeError.Challenge challenge) {
      this.challengeToken = challengeToken;
      this.challenge = challenge;
  }

  @Override
  public int describeContents() {
      // No file descriptors are written, so the flag mask is 0.
      return 0;
  }

  @Override
  public boolean equals(Object obj) {
      if (this != obj) {
          if (obj instanceof VerifyNationalIdScreenData) {
              VerifyNationalIdScreenData other = (VerifyNationalIdScreenData)obj;
              if (Intrinsics.areEqual(this.challengeToken, other.challengeToken) && Intrinsics.areEqual(this.challenge, other.challenge)) {
                  return true;
              }
          }

          return false;
      } else {
          return true;
      }
  }

  @Override
  public int hashCode() {
      String token = this.challengeToken;
      // Combines as 31 times the token hash plus the challenge hash; null fields count as 0.
      int result = (token != null ? token.hashCode() : 0) * 31;
      AnswerChallengeResponse.ChallengeError.Challenge challenge = this.challenge;
      return result + (challenge != null ? challenge.hashCode() : 0);
  }

  @Override
  public String toString() {
      return "VerifyNationalIdScreenData(challengeToken=" + this.challengeToken + ", challenge=" + this.challenge + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(challengeToken);
      // challenge must be non-null here; its own writer always gets flags 0, whatever flags the
      // caller passed.
      challenge.writeToParcel(parcel, 0);
  }

  /** Builds screen data from a Challenge by copying its fields into the response's challenge type. */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final VerifyNationalIdScreenData create(String challengeToken, Challenge challenge) {
        // Seven values are copied in the constructor's order; swapping two strings here would
        // silently move text between view fields.
        AnswerChallengeResponse.ChallengeError.Challenge answer = new AnswerChallengeResponse.ChallengeError.Challenge(
            challenge.getName(),
            challenge.getDisplayName(),
            challenge.getTitle(),
            challenge.getPlaceHolderText(),
            challenge.getInputType(),
            challenge.getLength(),
            challenge.getRegex()
        );
        return new VerifyNationalIdScreenData(challengeToken, answer);
    }
  }

  public static final class ScreenDataCreator implements Creator {
      @Override
      public final VerifyNationalIdScreenData createFromParcel(Parcel parcel) {
        // Reads the token first, then the challenge, matching the order writeToParcel uses.
        return new VerifyNationalIdScreenData(
          parcel.readString(),
          (AnswerChallengeResponse.ChallengeError.Challenge) AnswerChallengeResponse.ChallengeError.Challenge.CREATOR.createFromParcel(parcel)
        );
      }

      @Override
      public final VerifyNationalIdScreenData[] newArray(int size) {
          // Lets Parcelable machinery create typed arrays of this class.
          return new VerifyNationalIdScreenData[size];
      }
  }
}
