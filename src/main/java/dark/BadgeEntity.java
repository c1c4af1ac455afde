/*
 * Holds one badge as eight nullable strings that Gson fills from JSON keys such as "id" and
 * "background_color", and that Android parcels carry between components. Values are set once in
 * the constructor and read through getters. equals, hashCode and toString cover all eight fields.
 * writeToParcel and the nested creator must agree on field order, since a Parcel holds values by
 * position, not by name.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeEntity implements Parcelable {

  @SerializedName("id")
  private final String badgeId;

  @SerializedName("type")
  private final String type;

  @SerializedName("url")
  private final String url;

  /**
   * The colour is kept as unparsed text here, while CompositeBadge holds its colours as ints.
   */
  @SerializedName("background_color")
  private final String backgroundColor;

  @SerializedName("text")
  private final String text;

  @SerializedName("text_color")
  private final String textColor;

  @SerializedName("content_description")
  private final String contentDescription;

  @SerializedName("message")
  private final String message;

  public final String getBadgeId() {
    return badgeId;
  }

  public final String getType() {
    return type;
  }

  public final String getUrl() {
    return url;
  }

  public final String getBackgroundColor() {
    return backgroundColor;
  }

  public final String getText() {
    return text;
  }

  public final String getTextColor() {
    return textColor;
  }

  public final String getContentDescription() {
    return contentDescription;
  }

  public final String getMessage() {
    return message;
  }

  public BadgeEntity(String badgeId, String type, String url,
      String backgroundColor, String text, String textColor,
      String contentDescription, String message) {
    this.badgeId = badgeId;
    this.type = type;
    this.url = url;
    this.backgroundColor = backgroundColor;
    this.text = text;
    this.textColor = textColor;
    this.contentDescription = contentDescription;
    this.message = message;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once. Otherwise only another BadgeEntity whose eight fields
    // match pairwise is equal, with two nulls counting as a match.
    if (this != o) {
      if (o instanceof BadgeEntity) {
        BadgeEntity other = (BadgeEntity) o;
        if (Intrinsics.areEqual(badgeId, other.badgeId) && Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(url, other.url)
            && Intrinsics.areEqual(backgroundColor, other.backgroundColor) && Intrinsics.areEqual(text, other.text)
            && Intrinsics.areEqual(textColor, other.textColor) && Intrinsics.areEqual(contentDescription, other.contentDescription)
            && Intrinsics.areEqual(message, other.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the eight fields in declaration order, multiplying by 31 between steps, with null
    // adding 0. With every field null the result is 0, and with only message "a" set it is 97.
    // Equal objects hash alike because equals compares the same fields.
    int result = (badgeId != null ? badgeId.hashCode() : 0) * 31;
    result = (result + (type != null ? type.hashCode() : 0)) * 31;
    result = (result + (url != null ? url.hashCode() : 0)) * 31;
    result = (result + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = (result + (textColor != null ? textColor.hashCode() : 0)) * 31;
    result = (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
    return result + (message != null ? message.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "BadgeEntity(id=" + badgeId + ", type=" + type + ", url=" + url + ", backgroundColor=" + backgroundColor
        + ", text=" + text + ", textColor=" + textColor + ", contentDescription=" + contentDescription
        + ", message=" + message + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes in the same order createFromParcel reads. Moving, adding or removing a write without
    // the matching read shifts every later field.
    parcel.writeString(badgeId);
    parcel.writeString(type);
    parcel.writeString(url);
    parcel.writeString(backgroundColor);
    parcel.writeString(text);
    parcel.writeString(textColor);
    parcel.writeString(contentDescription);
    parcel.writeString(message);
  }

  /**
   * Rebuilds a BadgeEntity from a parcel written by writeToParcel. readString returns null where
   * null was written, so null fields survive the trip.
   */
  public static final class BadgeEntityCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      String badgeId = parcel.readString();
      String type = parcel.readString();
      String url = parcel.readString();
      String backgroundColor = parcel.readString();
      String text = parcel.readString();
      String textColor = parcel.readString();
      String contentDescription = parcel.readString();
      String message = parcel.readString();
      return new BadgeEntity(badgeId, type, url, backgroundColor, text, textColor, contentDescription, message);
    }

    @Override
    public final Object[] newArray(int size) {
      // Only allocates a typed array of the given size, with every slot null.
      return new BadgeEntity[size];
    }
  }

  /**
   * Android looks up this static field by the name CREATOR to unparcel the class, so it must stay
   * public, static and named CREATOR.
   */
  public static final Creator CREATOR = new BadgeEntityCreator();
}
