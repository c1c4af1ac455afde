package fundoo;

import com.google.gson.annotations.SerializedName;

/** The server's answer to the driver's rating refresh. */
public class DriverRating {

  @SerializedName("rating")
  public Double rating;
}
