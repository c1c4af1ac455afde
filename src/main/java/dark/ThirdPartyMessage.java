/*
 * Message payload from a third party. It holds a visibility list, a message map, a deeplink and a
 * level, with value equality over those four fields. PayloadLevel maps lowercase strings to
 * levels, and its Companion resolves unknown strings to UNKNOWN.
 */
package dark;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThirdPartyMessage extends MessageSupport {
  /**
   * The private constructor means subclasses must go through the marker constructor, as Payload
   * does by passing null.
   */
  private ThirdPartyMessage() {
    super(null);
  }

  public ThirdPartyMessage(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Payload extends ThirdPartyMessage {
    private final List<String> visibility;
    private final Map<String, String> message;
    private final String deeplink;
    private final ThirdPartyMessage.PayloadLevel level;

    /**
     * Fields are stored as given, and any of them may be null; equals and hashCode handle nulls.
     */
    public Payload(List<String> visibility, Map<String, String> message, String deeplink, ThirdPartyMessage.PayloadLevel level) {
      super(null);
      this.visibility = visibility;
      this.message = message;
      this.deeplink = deeplink;
      this.level = level;
    }

    public final List<String> getVisibility() {
      return this.visibility;
    }

    public final Map<String, String> getMessage() {
      return this.message;
    }

    public final String getDeeplink() {
      return this.deeplink;
    }

    public final ThirdPartyMessage.PayloadLevel getLevel() {
      return this.level;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ThirdPartyMessage.Payload) {
          ThirdPartyMessage.Payload payload = (ThirdPartyMessage.Payload)other;
          // All four fields must match, using null-safe equality; two payloads with the same
          // content are equal even if they are different objects.
          if (Intrinsics.areEqual(this.visibility, payload.visibility) && Intrinsics.areEqual(this.message, payload.message) && Intrinsics.areEqual(this.deeplink, payload.deeplink) && Intrinsics.areEqual(this.level, payload.level)) {
            return true;
          }
        }
        return false;
      } else {
        return true;
      }
    }

    /**
     * Folds field hashes in declaration order, multiplying by 31 between fields and counting null
     * as 0. For example, all-null fields give 0.
     */
    public int hashCode() {
      List<String> visibility = this.visibility;
      int result = (visibility != null ? visibility.hashCode() : 0) * 31;
      Map<String, String> message = this.message;
      result = (result + (message != null ? message.hashCode() : 0)) * 31;
      String deeplink = this.deeplink;
      result = (result + (deeplink != null ? deeplink.hashCode() : 0)) * 31;
      ThirdPartyMessage.PayloadLevel level = this.level;
      return result + (level != null ? level.hashCode() : 0);
    }

    public String toString() {
      // The printed label is ThirdPartyMessagePayLoad with deepLink, not the class or field names,
      // so log searches should use this text.
      return "ThirdPartyMessagePayLoad(visibility=" + this.visibility + ", message=" + this.message + ", deepLink=" + this.deeplink + ", level=" + this.level + ")";
    }
  }


   /**
    * Each level has a lowercase wire string, read by getValue and matched by Companion.fromValue.
    */
   public static enum PayloadLevel {
      INFO("info"),
      RECOMMENDATION("recommendation"),
      ALERT("alert"),
      UNKNOWN("unknown");

      /**
       * Single shared lookup helper, created with the marker constructor.
       */
      public static final ThirdPartyMessage.PayloadLevel.Companion Companion = new ThirdPartyMessage.PayloadLevel.Companion(null);
      private final String value;

      public final String getValue() {
         return this.value;
      }

      private PayloadLevel(String value) {
         this.value = value;
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         // Falls back to UNKNOWN when no level has the given value.
         public final PayloadLevel fromValue(String value) {
            // Linear scan in declaration order using case-sensitive equality. For example, "alert"
            // gives ALERT, while "Alert" and null both give UNKNOWN because no constant matches.
            PayloadLevel[] levels = ThirdPartyMessage.PayloadLevel.values();
            int length = levels.length;
            PayloadLevel match = null;

            for(int i = 0; i < length; ++i) {
               PayloadLevel level = levels[i];
               if (Intrinsics.areEqual(level.getValue(), value)) {
                  match = level;
                  break;
               }
            }

            return match != null ? match : PayloadLevel.UNKNOWN;
         }
      }
   }
}
