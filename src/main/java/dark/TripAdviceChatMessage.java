/*
 * Gson-mapped pair of chat texts, one for the customer and one for the driver, with null-safe
 * value equality over both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdviceChatMessage
{
  @SerializedName("customer")
  private String customer;
  @SerializedName("driver")
  private String driver;
  
  public final String getCustomer()
  {
    return this.customer;
  }
  
  public final String getDriver()
  {
    return this.driver;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof TripAdviceChatMessage))
      {
        paramObject = (TripAdviceChatMessage)paramObject;
        if ((Intrinsics.areEqual(this.customer, ((TripAdviceChatMessage)paramObject).customer)) && (Intrinsics.areEqual(this.driver, ((TripAdviceChatMessage)paramObject).driver))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Null fields count as 0 and the first is weighted by 31: customer "a" (hash 97) with a null
    // driver gives 3007, and two nulls give 0.
    Object localObject2 = this.customer;
    int i;
    if (localObject2 != null) {
      i = localObject2.hashCode();
    } else {
      i = 0;
    }
    i *= 31;
    Object localObject1 = this.driver;
    int j;
    if (localObject1 != null) {
      j = localObject1.hashCode();
    } else {
      j = 0;
    }
    return i + j;
  }
  
  @Override
  public String toString()
  {
    // The label reads ChatMessage, not the class name.
    return "ChatMessage(customer=" + this.customer + ", driver=" + this.driver + ")";
  }
}
