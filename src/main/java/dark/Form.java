/*
 * Describes a form read from JSON: the JsonForm under json_form and the is_embedded flag, which
 * stays false when the key is absent. Equality and hashing use both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Form implements Serializable {
  @SerializedName("json_form")
  private JsonForm jsonForm;
  @SerializedName("is_embedded")
  private boolean isEmbedded;

  public final JsonForm getJsonForm() {
    return this.jsonForm;
  }

  public final boolean isEmbedded() {
    return this.isEmbedded;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Form) {
        Form that = (Form)other;
        // The JsonForm comparison is null-safe, so two forms with null JsonForm and the same flag
        // are equal.
        if (Intrinsics.areEqual(this.jsonForm, that.jsonForm) && this.isEmbedded == that.isEmbedded) {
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
    JsonForm formData = this.jsonForm;
    int hash = (formData != null ? formData.hashCode() : 0) * 31;
    boolean embedded = this.isEmbedded;
    // An embedded form adds 1, so a null JsonForm with isEmbedded=true hashes to 0*31+1=1.
    int embeddedHash = embedded ? 1 : 0;
    if (embedded) {
      embeddedHash = 1;
    }

    return hash + embeddedHash;
  }

  @Override
  public String toString() {
    return "Form(jsonForm=" + this.jsonForm + ", isEmbedded=" + this.isEmbedded + ")";
  }
}
