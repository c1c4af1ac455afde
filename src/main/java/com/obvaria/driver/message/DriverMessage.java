/*
 * Holds one inbox message as three JSON-mapped strings (id, subject, timestamp) plus a derived
 * epoch time, and carries it between Android components as a Parcel. getFormattedDate turns the
 * timestamp into a readable day-and-date label and fills timeMillis as it does so.
 */
package com.obvaria.driver.message;

import android.os.Parcel;
import android.os.Parcelable;

import fundoo.DriverMessageCreator;
import com.google.gson.annotations.SerializedName;
import fundoo.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DriverMessage implements Parcelable {

  @SerializedName(value = "message_id")
  public String messageId;

  @SerializedName(value = "subject")
  public String subject;

  public long timeMillis;

  @SerializedName(value = "timestamp")
  public String timestamp;

  /**
   * Parses timestamp with the millisecond-and-offset pattern, stores that instant in timeMillis,
   * then formats it as full weekday, day, month name and year in the default locale. A null or
   * unparsable timestamp is logged and yields an empty string, and timeMillis keeps its old value.
   */
  public final String getFormattedDate() {
    Date date;
    date = new Date();
    try {
      SimpleDateFormat sdf =
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
      date = sdf.parse(this.timestamp);
      this.timeMillis = date.getTime();
      sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy");
      return sdf.format(date);
    } catch (Exception e) {
      Logger.error(e, e.getMessage());
      return "";
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the three strings in the same order the Parcel constructor reads them. timeMillis is
   * not written, so a copy rebuilt from a Parcel holds zero there until getFormattedDate runs.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.messageId);
    dest.writeString(this.subject);
    dest.writeString(this.timestamp);
  }

  public DriverMessage() {
  }

  public DriverMessage(Parcel in) {
    this.messageId = in.readString();
    this.subject = in.readString();
    this.timestamp = in.readString();
  }

  public static final Creator<DriverMessage> CREATOR = new DriverMessageCreator();
}
