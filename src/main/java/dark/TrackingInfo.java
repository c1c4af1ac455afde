/*
 * Response type with no fields, so Gson discards any content in the body.
 */
package dark;

public class TrackingInfo {

    public TrackingInfo() {
    }
}
