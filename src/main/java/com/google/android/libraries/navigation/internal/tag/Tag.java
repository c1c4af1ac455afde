package com.google.android.libraries.navigation.internal.tag;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.base.StringChecks;

public final class Tag {
  private final String value;

  /**
   * Creates a tag with the given string value.
   */
  public static Tag of(String string) {
    return new Tag(StringChecks.check(string));
  }

  /**
   * Creates a prefixed tag with the given string prefix and enum tag name.
   */
  public static Tag ofPrefixed(String prefix, Enum<?> tagEnum) {
    return !TextUtils.isEmpty(prefix)
        ? new Tag(String.valueOf(prefix).concat(String.valueOf(tagEnum.name())))
        : new Tag(tagEnum.name());
  }

  private Tag(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return value;
  }

  /**
   * Returns the tag as a String, or null if the input is null.
   */
  public static String toNullableString(Tag tag) {
    return tag == null ? null : tag.toString();
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Tag) {
      Tag other = (Tag) object;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
