/*
 * Event posted by SensorListener.start after each registration attempt; it carries no fields.
 */
package dark;

public final class SensorStateEvent {
   public SensorStateEvent(boolean registered) {
   }
}
