/*
 * Gson-mapped service area identified only by its integer id; equality, hash and string form all
 * derive from that id.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class ServiceArea {
  @SerializedName("id")
  private int id;

   public final int getId() {
      return this.id;
   }

  @Override
  public boolean equals( Object obj) {
    if (this != obj) {
      if (obj instanceof ServiceArea) {
        ServiceArea other = (ServiceArea)obj;
        if (this.id == other.id) {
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
    // Integer.hashCode returns the value itself, so id 7 hashes to 7 and equal ids always hash
    // alike.
    return Integer.hashCode(this.id);
  }

  @Override
  public String toString() {
    return "ServiceArea(id=" + this.id + ")";
  }
}
