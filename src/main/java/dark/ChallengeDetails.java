/*
 * Parcelable holder for a challenge token and its list of Challenge entries, filled by Gson from
 * challenge_token and challenges. writeToParcel writes the token, then the list size, then each
 * Challenge in order. ChallengeDetailsCreator reads them back in exactly that order, so both sides
 * must change together.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeDetails implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ChallengeDetailsCreator();

  @SerializedName("challenge_token")
  private final String challengeToken;

  @SerializedName("challenges")
  private final List<Challenge> challenges;

  public ChallengeDetails(String challengeToken, List<Challenge> challenges) {
    this.challengeToken = challengeToken;
    this.challenges = challenges;
  }

  public final String getChallengeToken() {
    return this.challengeToken;
  }

  public final List<Challenge> getChallenges() {
    return this.challenges;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    // True for the same instance or for another ChallengeDetails whose token and list are both
    // equal; list equality follows List.equals, so element order matters.
    return this != other && (!(other instanceof ChallengeDetails) || !Intrinsics.areEqual(this.challengeToken, ((ChallengeDetails) other).challengeToken) || !Intrinsics.areEqual(this.challenges, ((ChallengeDetails) other).challenges)) ? false : true;
  }

  @Override
  public int hashCode() {
    String token = this.challengeToken;
    int result = (token != null ? token.hashCode() : 0) * 31;
    List<Challenge> items = this.challenges;
    return result + (items != null ? items.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ChallengeDetails(challengeToken=" + this.challengeToken + ", challenges=" + this.challenges + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.challengeToken);
    Collection<Challenge> items = this.challenges;
    // challenges must be non-null here because size() is called directly, unlike in equals and
    // hashCode, which accept null.
    parcel.writeInt(items.size());

    for (Challenge item : items) {
      // Each element writes itself with flags 0 directly into this parcel, with no per-item class
      // name, so the reader must know every entry is a Challenge.
      item.writeToParcel(parcel, 0);
    }

  }

  public static final class ChallengeDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      String challengeToken = parcel.readString();
      int count = parcel.readInt();
      // The stored count sizes the list and drives the loop: a stored 3 reads exactly three
      // Challenge records, and 0 yields an empty list, so a null list comes back empty after a
      // round trip.
      ArrayList<Challenge> challenges = new ArrayList<>(count);

      while(count != 0) {
        challenges.add((Challenge) Challenge.CREATOR.createFromParcel(parcel));
        --count;
      }

      return new ChallengeDetails(challengeToken, challenges);
    }

    @Override
    public final Object[] newArray(int size) {
      return new ChallengeDetails[size];
    }
  }
}
