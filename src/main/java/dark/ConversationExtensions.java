/*
 * Value holder pairing a ConversationsContext with its list of extensions. Equality and hashing
 * cover both fields null-safely, and only the list has a getter.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationExtensions {
  private final ConversationsContext context;
  private final List<ConversationsExtension> extensions;

  public ConversationExtensions(ConversationsContext context, List<? extends ConversationsExtension> extensions) {
    this.context = context;
    // Unchecked cast from the wildcard list. The same list object is kept, so later changes to the
    // caller's list show through here.
    this.extensions = (List<ConversationsExtension>) extensions;
  }

   public final List<ConversationsExtension> getExtensions() {
      return this.extensions;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConversationExtensions) {
            ConversationExtensions that = (ConversationExtensions)other;
            if (Intrinsics.areEqual(this.context, that.context) && Intrinsics.areEqual(this.extensions, that.extensions)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   /**
    * Combines the two hashes as 31 × hash(context) + hash(extensions), with null counting as 0.
    * For example, both null gives 0.
    */
   public int hashCode() {
      ConversationsContext context = this.context;
      int result = (context != null ? context.hashCode() : 0) * 31;
      List<ConversationsExtension> extensions = this.extensions;
      return result + (extensions != null ? extensions.hashCode() : 0);
   }

   public String toString() {
      return "ConversationExtensions(context=" + this.context + ", extensions=" + this.extensions + ")";
   }
}
