package dark;

/** Gives the root screen's current screen its kind. */
public final class ScreenCommands {
   private ScreenCommands() {
   }

   public static <T> ScreenCommand<T> forClass(Class<T> screenClass) {
      return new ScreenCommand<>(screenClass);
   }
}
