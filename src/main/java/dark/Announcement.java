/*
 * Holds an announcement screen's content as immutable values that Gson fills from JSON by their
 * @SerializedName keys and that Android can pass between components as a Parcelable. Announcement
 * nests a PrimaryCta, which in turn nests a PrimaryLink, and a SecondaryCta. Each type writes its
 * own fields to a Parcel, and its Creator reads them back in the same order, so writes and reads
 * must stay paired field by field. Equality, hash codes and toString cover every instance field,
 * with a null field equal only to null and hashing to 0.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Announcement implements Parcelable {

  /**
   * Android finds this static field by name to rebuild an Announcement from a Parcel;
   * AnnouncementCreator must read in the exact order writeToParcel writes.
   */
  public static final Parcelable.Creator CREATOR = new AnnouncementCreator();
  @SerializedName("targetDateTime")
  private final String targetDateTime;
  /**
   * This is a primitive, so it can never be null and is never caught by the repository's
   * null-field check.
   */
  @SerializedName("frequencyInHours")
  private final long frequencyInHours;
  @SerializedName("primaryMessage")
  private final String primaryMessage;
  @SerializedName("headerMessage")
  private final String headerMessage;
  @SerializedName("primaryCta")
  private final PrimaryCta primaryCta;
  @SerializedName("secondaryCta")
  private final SecondaryCta secondaryCta;

  public Announcement(String targetDateTime, long frequencyInHours, String primaryMessage,
      String headerMessage, PrimaryCta primaryCta, SecondaryCta secondaryCta) {
    this.targetDateTime = targetDateTime;
    this.frequencyInHours = frequencyInHours;
    this.primaryMessage = primaryMessage;
    this.headerMessage = headerMessage;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
  }

  public final String getTargetDateTime() {
    return targetDateTime;
  }

  public final long getFrequencyInHours() {
    return frequencyInHours;
  }

  public final String getPrimaryMessage() {
    return primaryMessage;
  }

  public final String getHeaderMessage() {
    return headerMessage;
  }

  public final PrimaryCta getPrimaryCta() {
    return primaryCta;
  }

  public final SecondaryCta getSecondaryCta() {
    return secondaryCta;
  }

  /**
   * Returning 0 declares that the parcel carries no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Compares every field by value. Intrinsics.areEqual treats two nulls as equal, and the two CTAs
   * compare through their own equals.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof Announcement)) {
        Announcement announcement = (Announcement) other;
        return Intrinsics.areEqual(targetDateTime, announcement.targetDateTime) &&
            frequencyInHours == announcement.frequencyInHours &&
            Intrinsics.areEqual(primaryMessage, announcement.primaryMessage) &&
            Intrinsics.areEqual(headerMessage, announcement.headerMessage) &&
            Intrinsics.areEqual(primaryCta, announcement.primaryCta) &&
            Intrinsics.areEqual(secondaryCta, announcement.secondaryCta);
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the six fields in declaration order as h = h * 31 + fieldHash, with null counting as 0,
   * so equal objects hash alike. For example, with frequencyInHours 1 and every other field null,
   * h goes 0, 1, 31, 961, 29791, 923521.
   */
  public int hashCode() {
    String targetDateTime2;
    String primaryMessage2;
    String headerMessage2;
    PrimaryCta primaryCta2;
    int result = ((targetDateTime2 = targetDateTime) != null ? targetDateTime2.hashCode() : 0);
    int result2 = ((result * 31) + Long.hashCode(frequencyInHours)) * 31;
    result = ((primaryMessage2 = primaryMessage) != null ? primaryMessage2.hashCode() : 0);
    result = (((result2 + result) * 31)
        + ((headerMessage2 = headerMessage) != null ? headerMessage2.hashCode() : 0)) * 31;
    result2 = ((primaryCta2 = primaryCta) != null ? primaryCta2.hashCode() : 0);
    result = result + result2;
    result = (result * 31);
    SecondaryCta secondaryCta2 = secondaryCta;
    return result + (secondaryCta2 != null ? secondaryCta2.hashCode() : 0);
  }

  public String toString() {
    return "Announcement(targetDateTime=" + targetDateTime + ", frequencyInHours="
        + frequencyInHours + ", primaryMessage=" + primaryMessage + ", headerMessage=" + headerMessage
        + ", primaryCta=" + primaryCta + ", secondaryCta=" + secondaryCta + ")";
  }

  /**
   * Writes the four scalar fields, then has each CTA write itself inline rather than through
   * writeParcelable, so no class name enters the parcel. Both CTAs must be non-null here. The
   * flags argument is not used, and 0 is passed down.
   */
  public void writeToParcel(Parcel parcel, int i2) {
    parcel.writeString(this.targetDateTime);
    parcel.writeLong(this.frequencyInHours);
    parcel.writeString(this.primaryMessage);
    parcel.writeString(this.headerMessage);
    this.primaryCta.writeToParcel(parcel, 0);
    this.secondaryCta.writeToParcel(parcel, 0);
  }


  public static final class AnnouncementCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {

      // Java evaluates arguments left to right, so the reads happen in the order they were
      // written: string, long, string, string, PrimaryCta, then SecondaryCta.
      return new Announcement(parcel.readString(), parcel.readLong(), parcel.readString(),
          parcel.readString(), (PrimaryCta)PrimaryCta.CREATOR.createFromParcel(parcel),
          (SecondaryCta)SecondaryCta.CREATOR.createFromParcel(parcel));
    }

    public final Object[] newArray(int size) {
      return new Announcement[size];
    }
  }


  /**
   * The primary call-to-action: a visibility flag, a label and a nested PrimaryLink, all parcelled
   * inline inside Announcement.
   */
  public static final class PrimaryCta implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PrimaryCtaCreator();
    @SerializedName("isVisible")
    private final boolean visible;
    @SerializedName("label")
    private final String label;
    @SerializedName("primaryLink")
    private final PrimaryLink primaryLink;

    public PrimaryCta(boolean visible, String label, PrimaryLink primaryLink) {
      this.visible = visible;
      this.label = label;
      this.primaryLink = primaryLink;
    }

    public final boolean isVisible() {
      return visible;
    }

    public final String getLabel() {
      return label;
    }

    public final PrimaryLink getPrimaryLink() {
      return primaryLink;
    }

    public int describeContents() {
      return 0;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if ((obj instanceof PrimaryCta)) {
          PrimaryCta primaryCta = (PrimaryCta) obj;
          return visible == primaryCta.visible
              && Intrinsics.areEqual(label, primaryCta.label)
              && Intrinsics.areEqual(primaryLink, primaryCta.primaryLink);
        }
        return false;
      }
      return true;
    }

    /**
     * visible counts as 1 or 0, and then label and primaryLink are folded in with the multiplier
     * 31. With visible true and both objects null, the result is 1 * 31 = 31, then 31 * 31 = 961.
     */
    public int hashCode() {
      boolean value = visible;

      int result;
      int k;
      k = value ? 1 : 0;
      String label2;
      result = k * 31;
      label2 = label;

      result += (label2 != null ? label2.hashCode() : 0);
      result = ((result * 31))
          + ((primaryLink != null ? primaryLink.hashCode() : 0));
      return result;
    }

    public String toString() {
      return "PrimaryCta(isVisible=" + visible + ", label=" + label
          + ", primaryLink=" + primaryLink + ")";
    }

    /**
     * The boolean goes in as the int 1 or 0 because the creator reads it back with readInt() != 0.
     * primaryLink must be non-null, since it writes itself inline.
     */
    public void writeToParcel(Parcel parcel, int i2) {
      parcel.writeInt(visible ? 1 : 0);
      parcel.writeString(this.label);
      this.primaryLink.writeToParcel(parcel, 0);
    }


    public static final class PrimaryCtaCreator implements Parcelable.Creator {

      public final Object createFromParcel(Parcel parcel) {
        // Reads the int, the label, then the nested link, which is the order writeToParcel used.
        return new PrimaryCta(parcel.readInt() != 0, parcel.readString(),
            (PrimaryLink) PrimaryLink.CREATOR.createFromParcel(parcel));
      }

      public final Object[] newArray(int size) {
        return new PrimaryCta[size];
      }
    }
  }


  /**
   * The secondary call-to-action holds a plain url string instead of a nested link, so it parcels
   * as three flat values.
   */
  public static final class SecondaryCta implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SecondaryCtaCreator();
    @SerializedName("isVisible")
    private final boolean visible;
    @SerializedName("label")
    private final String label;
    @SerializedName("url")
    private final String url;

    public SecondaryCta(boolean visible, String label, String url) {
      this.visible = visible;
      this.label = label;
      this.url = url;
    }

    public final boolean isVisible() {
      return visible;
    }

    public final String getLabel() {
      return label;
    }

    public final String getUrl() {
      return url;
    }

    public int describeContents() {
      return 0;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if ((obj instanceof SecondaryCta)) {
          SecondaryCta secondaryCta = (SecondaryCta) obj;
          return visible == secondaryCta.visible
              && Intrinsics.areEqual(label, secondaryCta.label)
              && Intrinsics.areEqual(url, secondaryCta.url);
        }

        return false;
      }

      return true;
    }

    /**
     * Uses the same scheme as PrimaryCta. With visible true and label and url null, the steps are
     * 1, 31, 31, then 961.
     */
    public int hashCode() {
      boolean value = visible;
      int k = value ? 1 : 0;
      String label2, url2;
      k *= 31;
      int result = k + ((label2 = label) != null ? label2.hashCode() : 0);
      result = (result * 31);
      result += ((url2 = url) != null ? url2.hashCode() : 0);
      return result;
    }

    public String toString() {
      return "SecondaryCta(isVisible=" + visible + ", label=" + label + ", url=" + url
          + ")";
    }

    /**
     * Writes the flag as an int and then two strings, matching the order SecondaryCtaCreator reads
     * them.
     */
    public void writeToParcel(Parcel parcel, int i2) {
      parcel.writeInt(visible ? 1 : 0);
      parcel.writeString(this.label);
      parcel.writeString(this.url);
    }


    public static final class SecondaryCtaCreator implements Parcelable.Creator {
      public final Object createFromParcel(Parcel parcel) {
        return new SecondaryCta(parcel.readInt() != 0, parcel.readString(), parcel.readString());
      }

      public final Object[] newArray(int size) {
        return new SecondaryCta[size];
      }
    }
  }


  /**
   * Pairs a uri with a uriFallback. The constructor's second parameter fills uriFallback.
   */
  public static final class PrimaryLink implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PrimaryLinkCreator();
    @SerializedName("uri")
    private final String uri;
    @SerializedName("uriFallback")
    private final String uriFallback;

    public PrimaryLink(String uri, String fallbackUrl) {
      this.uri = uri;
      this.uriFallback = fallbackUrl;
    }

    public final String getUri() {
      return uri;
    }

    public final String getUriFallback() {
      return uriFallback;
    }

    public int describeContents() {
      return 0;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if ((other instanceof PrimaryLink)) {
          PrimaryLink primaryLink = (PrimaryLink) other;
          return Intrinsics.areEqual(uri, primaryLink.uri)
              && Intrinsics.areEqual(uriFallback, primaryLink.uriFallback);
        }

        return false;
      }

      return true;
    }

    /**
     * Computes the uri hash times 31 plus the uriFallback hash, so when both are null the result
     * is 0.
     */
    public int hashCode() {
      String uri2, fallbackUrl;
      int result = ((uri2 = uri) != null ? uri2.hashCode() : 0);
      int result2 = result * 31;
      return result2 + ((fallbackUrl = uriFallback) != null ? fallbackUrl.hashCode() : 0);
    }

    public String toString() {
      // The output labels these fields url and urlFallback, not by their field or JSON names.
      return "PrimaryLink(url=" + uri + ", urlFallback=" + uriFallback + ")";
    }

    /**
     * Parcel round-trips null strings, so either field may be null here. The order must match
     * PrimaryLinkCreator.
     */
    public void writeToParcel(Parcel parcel, int i2) {
      parcel.writeString(uri);
      parcel.writeString(uriFallback);
    }


    public static final class PrimaryLinkCreator implements Parcelable.Creator {
      public final Object createFromParcel(Parcel parcel) {
        return new PrimaryLink(parcel.readString(), parcel.readString());
      }

      public final Object[] newArray(int size) {
        return new PrimaryLink[size];
      }
    }
  }
}
