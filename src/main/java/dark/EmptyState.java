/*
 * Data-free CollectorEvent; the private constructor leaves INSTANCE as the only instance.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyState extends CollectorEvent {
   public static final EmptyState INSTANCE = new EmptyState();

   private EmptyState() {
      super((DefaultConstructorMarker)null);
   }
}
