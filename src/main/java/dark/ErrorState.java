/*
 * CollectorEvent carrying a Job and a message. Both are fixed at construction and exposed only
 * through getters.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorState extends CollectorEvent {
   private final Job screen;
   private final String message;

   public ErrorState(Job screen, String message) {
      super((DefaultConstructorMarker)null);
      this.screen = screen;
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   public final Job getScreen() {
      return this.screen;
   }
}
