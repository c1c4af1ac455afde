/*
 * Describes one multi-factor challenge item: its name, placeholder and title text, an
 * MfaInputType, an expected length, a validation regex and a completed flag. Every field except
 * completed is final. completed can be changed through setCompleted, and because equals and
 * hashCode include it, changing it while the object is a key in a hash-based set or map leaves it
 * unfindable there. The second constructor supports Kotlin default arguments.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO for individual challenge question details
 */
public final class ChallengeQuestionDetailEntity {

  @SerializedName("challenge_name")
  private final String challengeName;

  @SerializedName("place_holder_text")
  private final String placeHolderText;

  @SerializedName("title")
  private final String titleText;

  @SerializedName("input_type")
  private final MfaInputType inputType;

  @SerializedName("length")
  private final long length;

  @SerializedName("regex")
  private final String regex;

  @SerializedName("completed")
  private boolean completed;

  public final String getChallengeName() {
    return this.challengeName;
  }

  public final String getPlaceHolderText() {
    return this.placeHolderText;
  }

  public final String getTitleText() {
    return this.titleText;
  }

  public final MfaInputType getInputType() {
    return this.inputType;
  }

  public final long getLength() {
    return this.length;
  }

  public final String getRegex() {
    return this.regex;
  }

  /**
   * The only mutator in the class; each call changes the results of equals and hashCode, and of
   * any ChallengeQuestionEntity whose list holds this item.
   */
  public final void setCompleted(boolean completed) {
    this.completed = completed;
  }

  public final boolean isCompleted() {
    return this.completed;
  }

  public ChallengeQuestionDetailEntity(
      String challengeName,
      String placeHolderText,
      String titleText,
      MfaInputType inputType,
      long length,
      String regex,
      boolean completed) {

    this.challengeName = challengeName;
    this.placeHolderText = placeHolderText;
    this.titleText = titleText;
    this.inputType = inputType;
    this.length = length;
    this.regex = regex;
    this.completed = completed;
  }

  // Default-argument constructor: bit 0x40 of the mask makes "completed" default to false.
  public ChallengeQuestionDetailEntity(
      String challengeName,
      String placeHolderText,
      String titleText,
      MfaInputType inputType,
      long length,
      String regex,
      boolean completed,
      int mask,
      DefaultConstructorMarker marker) {

    // Example: mask 0x40 with completed true still yields false, and mask 0 keeps the passed
    // value; other mask bits leave their arguments untouched.
    this(challengeName, placeHolderText, titleText, inputType, length, regex,
        (mask & 0x40) != 0 ? false : completed);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeQuestionDetailEntity) {
        ChallengeQuestionDetailEntity that = (ChallengeQuestionDetailEntity) other;
        // length and completed are compared with ==; the other fields go through null-tolerant
        // Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.challengeName, that.challengeName)
            && Intrinsics.areEqual(this.placeHolderText, that.placeHolderText)
            && Intrinsics.areEqual(this.titleText, that.titleText)
            && Intrinsics.areEqual(this.inputType, that.inputType)
            && this.length == that.length
            && Intrinsics.areEqual(this.regex, that.regex)
            && this.completed == that.completed) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Folds all seven fields with multiplier 31, counting nulls as 0, passing length through
   * LongHasher.hashLong and counting completed as 1 or 0. With every reference null and completed
   * true it reduces to 961 * LongHasher.hashLong(length) + 1.
   */
  public int hashCode() {
    String text = this.challengeName;
    int result = (text != null ? text.hashCode() : 0) * 31;
    text = this.placeHolderText;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.titleText;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    MfaInputType type = this.inputType;
    int part =
        (result + (type != null ? type.hashCode() : 0)) * 31 + LongHasher.hashLong(this.length);
    result = part * 31;
    text = this.regex;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    boolean done = this.completed;
    // Maps true to 1 and false to 0; the next line leaves that value unchanged.
    byte flag = done ? (byte) 1 : 0;
    part = flag != 0 ? 1 : flag;
    return result + part;
  }

  public String toString() {
    return "ChallengeQuestionDetailEntity(challengeName="
        + this.challengeName
        + ", placeHolderText="
        + this.placeHolderText
        + ", titleText="
        + this.titleText
        + ", inputType="
        + this.inputType
        + ", length="
        + this.length
        + ", regex="
        + this.regex
        + ", completed="
        + this.completed
        + ")";
  }
}
