/*
 * Failure reasons for confirming a challenge, each a nested final subclass. NextChallenge wraps
 * the next challenge to present, AlreadyRedeemed and RateLimit wrap a server message, and
 * InvalidNationalId wraps a title and a message. Each subclass is a value type whose equals,
 * hashCode and toString use all of its fields, and a null field equals only another null.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmChallengeError {
  private ConfirmChallengeError() {}

  /**
   * Public constructor that takes a marker; every subclass calls it with null and it only
   * delegates to the private constructor.
   */
  public ConfirmChallengeError(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Carries the challenge object parsed from a challenge-required response, so the screen can show
   * the next question.
   */
  public static final class NextChallenge extends ConfirmChallengeError {
    private final AnswerChallengeResponse.ChallengeError.Challenge challenge;

    public final AnswerChallengeResponse.ChallengeError.Challenge getChallenge() {
      return this.challenge;
    }

    public NextChallenge(AnswerChallengeResponse.ChallengeError.Challenge challenge) {
      super((DefaultConstructorMarker) null);
      this.challenge = challenge;
    }

    @Override
    public boolean equals(Object obj) {
      // Identity returns true at once; otherwise only another NextChallenge whose challenge is
      // equal, or also null, matches.
      if (this != obj) {
        if (obj instanceof NextChallenge) {
          NextChallenge other = (NextChallenge) obj;
          if (Intrinsics.areEqual(this.challenge, other.challenge)) {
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
      AnswerChallengeResponse.ChallengeError.Challenge challenge = this.challenge;
      // A null challenge hashes to 0, which agrees with equals treating two nulls as equal.
      return challenge != null ? challenge.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "NextChallenge(challenge=" + this.challenge + ")";
    }
  }

  public static final class AlreadyRedeemed extends ConfirmChallengeError {
    private final String message;

    public final String getMessage() {
      return this.message;
    }

    public AlreadyRedeemed(String message) {
      super((DefaultConstructorMarker) null);
      this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof AlreadyRedeemed) {
          AlreadyRedeemed other = (AlreadyRedeemed) obj;
          // Instances with the same message, including two null messages, are equal.
          if (Intrinsics.areEqual(this.message, other.message)) {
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
      String message = this.message;
      return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "AlreadyRedeemed(message=" + this.message + ")";
    }
  }

  public static final class RateLimit extends ConfirmChallengeError {
    private final String message;

    public final String getMessage() {
      return this.message;
    }

    public RateLimit(String message) {
      super((DefaultConstructorMarker) null);
      this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof RateLimit) {
          RateLimit other = (RateLimit) obj;
          // Equality depends on the message alone, so two rate-limit errors with the same text
          // compare equal.
          if (Intrinsics.areEqual(this.message, other.message)) {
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
      String message = this.message;
      return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "RateLimit(message=" + this.message + ")";
    }
  }

  public static final class InvalidNationalId extends ConfirmChallengeError {
    private final String messageTitle;
    private final String message;

    public final String getMessage() {
      return this.message;
    }

    public InvalidNationalId(String messageTitle, String message) {
      super((DefaultConstructorMarker) null);
      this.messageTitle = messageTitle;
      this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof InvalidNationalId) {
          InvalidNationalId other = (InvalidNationalId) obj;
          // Both title and message must match, so a differing title alone makes two instances
          // unequal.
          if (Intrinsics.areEqual(this.messageTitle, other.messageTitle) && Intrinsics.areEqual(this.message, other.message)) {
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
      String title = this.messageTitle;
      // Combines the two field hashes as title hash times 31 plus message hash, with null counting
      // as 0; a null title and a null message give 0.
      int result = (title != null ? title.hashCode() : 0) * 31;
      String message = this.message;
      return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "InvalidNationalId(messageTitle=" + this.messageTitle + ", message=" + this.message + ")";
    }
  }
}
