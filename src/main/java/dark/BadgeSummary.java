/*
 * Immutable value describing one badge: identity and display strings, a state string, a type
 * string, a new flag, and nullable numeric fields for expiry, progress, target and count. Equality
 * and hashing cover all ten fields, so two summaries match only when every field matches, nulls
 * included. copy builds a new instance from explicit values, and copy$default first replaces each
 * argument whose bit is set in a mask with the existing summary's value, then calls copy.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeSummary {
  private final String id;

  private final String title;

  private final String imageUrl;

  private final String state;

  private final String type;

  private final boolean isNew;

  /**
   * The boxed Long and Integer fields allow null to mean absent; equals compares them by value
   * through Intrinsics.areEqual, not by reference.
   */
  private final Long expiryTime;

  private final Integer progress;

  private final Integer target;

  private final Integer count;

  public final String getId() {
    return id;
  }

  public final String getTitle() {
    return title;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  public final String getState() {
    return state;
  }

  public final String getType() {
    return type;
  }

  public final boolean isNew() {
    return isNew;
  }

  public final Long getExpiryTime() {
    return expiryTime;
  }

  public final Integer getProgress() {
    return progress;
  }

  public final Integer getTarget() {
    return target;
  }

  public final Integer getCount() {
    return count;
  }

  public BadgeSummary(String id, String title, String imageUrl,
      String state, String type, boolean isNew, Long expiryTime,
      Integer progress, Integer target, Integer count) {
    super();
    this.id = id;
    this.title = title;
    this.imageUrl = imageUrl;
    this.state = state;
    this.type = type;
    this.isNew = isNew;
    this.expiryTime = expiryTime;
    this.progress = progress;
    this.target = target;
    this.count = count;
  }

  /**
   * Bits of mask run from 1 for id up to 512 for count; a set bit takes that field from summary,
   * and a clear bit keeps the passed argument. For example, mask 1022 (every bit except 1) with id
   * "b2" returns a copy of summary with only id changed to "b2".
   */
  public static BadgeSummary copy$default(BadgeSummary summary, String id, String title,
      String imageUrl, String state, String type, boolean isNew, Long expiryTime, Integer progress,
      Integer target, Integer count, int mask, Object obj)
  {
    // Each bit is tested on its own, so any combination works: mask 0 uses every argument as
    // given, and mask 1023 reproduces summary exactly.
    if ((mask & 1) != 0) {
      id = summary.id;
    }

    if ((mask & 2) != 0) {
      title = summary.title;
    }

    if ((mask & 4) != 0) {
      imageUrl = summary.imageUrl;
    }

    if ((mask & 8) != 0) {
      state = summary.state;
    }

    if ((mask & 16) != 0) {
      type = summary.type;
    }

    if ((mask & 32) != 0) {
      isNew = summary.isNew;
    }

    if ((mask & 64) != 0) {
      expiryTime = summary.expiryTime;
    }

    if ((mask & 128) != 0) {
      progress = summary.progress;
    }

    if ((mask & 256) != 0) {
      target = summary.target;
    }

    if ((mask & 512) != 0) {
      count = summary.count;
    }

    // Delegates to the instance copy, so the result is a new object even when no field changed.
    return summary.copy(id, title, imageUrl, state, type, isNew, expiryTime, progress, target, count);
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof BadgeSummary) {
        BadgeSummary temp = (BadgeSummary)other;
        // isNew is compared with == because it is a primitive; every other field goes through the
        // null-safe Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.id, temp.id) && Intrinsics.areEqual(this.title, temp.title) && Intrinsics.areEqual(this.imageUrl, temp.imageUrl) && Intrinsics.areEqual(this.state, temp.state) && Intrinsics.areEqual(this.type, temp.type) && this.isNew == temp.isNew && Intrinsics.areEqual(this.expiryTime, temp.expiryTime) && Intrinsics.areEqual(this.progress, temp.progress) && Intrinsics.areEqual(this.target, temp.target) && Intrinsics.areEqual(this.count, temp.count)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Starts from id's hash times 31, then for each later field adds its hash (0 for null) and
    // multiplies by 31 again, ending with count added without a final multiply.
    int result = (this.id != null ? this.id.hashCode() : 0) * 31;
    result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
    result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
    result = (result + (this.state != null ? this.state.hashCode() : 0)) * 31;
    result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
    // isNew adds 1 when true and 0 when false, so two summaries that differ only in isNew have
    // hashes 31^4, that is 923521, apart, since four more multiplications by 31 follow.
    result = (result + (this.isNew ? 1 : 0)) * 31;
    result = (result + (this.expiryTime != null ? this.expiryTime.hashCode() : 0)) * 31;
    result = (result + (this.progress != null ? this.progress.hashCode() : 0)) * 31;
    result = (result + (this.target != null ? this.target.hashCode() : 0)) * 31;
    return result + (this.count != null ? this.count.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "BadgeSummary(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", state=" + this.state + ", type=" + this.type + ", isNew=" + this.isNew + ", expiryTime=" + this.expiryTime + ", progress=" + this.progress + ", target=" + this.target + ", count=" + this.count + ")";
  }

  /**
   * Passes every field to the constructor unchanged, with no validation.
   */
  public final BadgeSummary copy(String id, String title, String imageUrl, String state, String type, boolean isNew, Long expiryTime, Integer progress, Integer target, Integer count) {
    return new BadgeSummary(id, title, imageUrl, state, type, isNew, expiryTime, progress, target, count);
  }
}
