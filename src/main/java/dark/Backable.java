package dark;

/** Marks a screen (or the application) whose back navigation the app's own handling covers. */
public interface Backable {
}
