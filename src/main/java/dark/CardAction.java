/*
 * Holds one card action, a description and a deep link, which Gson fills from the "description"
 * and "deep_link" JSON keys. Equality and hashing use both fields and allow either field to be
 * null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardAction
{
  @SerializedName("description")
  private final String description;
  @SerializedName("deep_link")
  private final String deepLink;
  
  public CardAction(String paramString1, String paramString2)
  {
    description = paramString1;
    deepLink = paramString2;
  }
  
  public final String getDescription()
  {
    return description;
  }
  
  public final String getDeepLink()
  {
    return deepLink;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      // Intrinsics.areEqual treats two nulls as equal, so two actions with null fields in the same
      // places compare equal.
      if ((paramObject instanceof CardAction) && Intrinsics.areEqual(description, ((CardAction)paramObject).description) && Intrinsics.areEqual(deepLink, ((CardAction)paramObject).deepLink)) {
        return true;
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    String description = this.description;
    int hashcode = (description != null ? description.hashCode() : 0) * 31;
    String deepLink = this.deepLink;
    // A null field contributes 0. For example, description null and deepLink "x" gives 0 * 31 +
    // 120 = 120.
    hashcode += (deepLink != null ? deepLink.hashCode() : 0);
    return hashcode;
  }
  
  @Override
  public String toString()
  {
    return "CardAction(description=" + description + ", url=" + deepLink + ")";
  }
}
