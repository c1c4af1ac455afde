/*
 * Builds the rating refresh body through forDriver; Gson sends it as one "driver_id" field holding
 * the given id.
 */
package fundoo;

import com.google.gson.annotations.SerializedName;

/** The body of the driver's rating refresh. */
public class RatingRequests {

  @SerializedName("driver_id")
  public final String driverId;

  private RatingRequests(String driverId) {
    this.driverId = driverId;
  }

  public static RatingRequests forDriver(String driverId) {
    return new RatingRequests(driverId);
  }
}
