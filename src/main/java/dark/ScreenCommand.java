package dark;

/** The kind of screen the root screen shows, named by the class that shows it. */
public final class ScreenCommand<T> {
   private final Class<T> screenClass;

   public ScreenCommand(Class<T> screenClass) {
      this.screenClass = screenClass;
   }
}
