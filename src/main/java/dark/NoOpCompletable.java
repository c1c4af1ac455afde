package dark;

/**
 * Completion callback that does nothing, for chains where only errors matter.
 */
final class NoOpCompletable implements crr {
   public static final NoOpCompletable INSTANCE = new NoOpCompletable();

   @Override
   public final void ǃ() {
   }
}
