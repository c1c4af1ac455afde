/*
 * A callback pair for a success or failure outcome; neither method carries data.
 */
package dark;

public interface RideListener
{
    public void onSuccess();

    public void onFailure();
}
