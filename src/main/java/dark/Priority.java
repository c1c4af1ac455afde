/*
 * Abstract holder of a value with an Integer sequence number and a priority level. The static
 * helpers build an AutoValue_Event whose first argument is null, with the level set to VERY_LOW or
 * HIGHEST.
 */
package dark;

import com.google.android.datatransport.AutoValue_Event;

public abstract class Priority<T> {
  public static <T> Priority<T> lowPriority(T value) {
    return new AutoValue_Event<>(null, value, PriorityLevel.VERY_LOW);
  }

  public static <T> Priority<T> highPriority(T value) {
    return new AutoValue_Event<>(null, value, PriorityLevel.HIGHEST);
  }

  public abstract Integer getSequenceNumber();

  public abstract PriorityLevel getPriorityLevel();

  public abstract T getValue();

}
