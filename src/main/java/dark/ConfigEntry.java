/*
 * Key/value pair whose fields Gson fills from the JSON names "key" and "value". The class offers
 * only getters, and its equality and hash are null-safe over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigEntry {
  @SerializedName("key")
  private String key;

  @SerializedName("value")
  private String value;

  public final String getKey() {
    return key;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ConfigEntry) {
      ConfigEntry other = (ConfigEntry) o;
      if (Intrinsics.areEqual(key, other.key) && Intrinsics.areEqual(value, other.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields null gives 0. Otherwise the result is the key hash times 31 plus the value hash.
    int result = (key != null ? key.hashCode() : 0) * 31;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Configs(key=" + key + ", value=" + value + ")";
  }
}
