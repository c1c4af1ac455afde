/*
 * Gson-mapped trip advice record holding short and long narrative texts, an array of chat messages
 * and an order number. Only the order number has a setter, so it can be filled in after parsing;
 * the other fields have getters only. Equality and hashing cover all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdviceEntity
{
  @SerializedName("short_narrative")
  private String shortNarrative;
  @SerializedName("long_narrative")
  private String longNarrative;
  /**
   * May be null when the JSON omits it; hashCode counts it as 0 and toString prints "null".
   */
  @SerializedName("chat_messages")
  private TripAdviceChatMessage[] chatMessages;
  @SerializedName("order_number")
  private String orderNumber;
  
  public final String getShortNarrative()
  {
    return this.shortNarrative;
  }
  
  public final String getLongNarrative()
  {
    return this.longNarrative;
  }
  
  public final TripAdviceChatMessage[] getChatMessages()
  {
    return this.chatMessages;
  }
  
  /**
   * Lets callers attach the order number after the record has been parsed.
   */
  public final void setOrderNumber(String paramString)
  {
    this.orderNumber = paramString;
  }
  
  public final String getOrderNumber()
  {
    return this.orderNumber;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if ((paramObject instanceof TripAdviceEntity))
      {
        paramObject = (TripAdviceEntity)paramObject;
        if ((Intrinsics.areEqual(this.shortNarrative, ((TripAdviceEntity)paramObject).shortNarrative)) && (Intrinsics.areEqual(this.longNarrative, ((TripAdviceEntity)paramObject).longNarrative)) && (Intrinsics.areEqual(this.chatMessages, ((TripAdviceEntity)paramObject).chatMessages)) && (Intrinsics.areEqual(this.orderNumber, ((TripAdviceEntity)paramObject).orderNumber))) {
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
    // Folds the fields as ((a*31 + b)*31 + c)*31 + d, with each null counting as 0 and the array
    // hashed by its contents; all-null fields give 0.
    Object localObject2 = this.shortNarrative;
    int i;
    if (localObject2 != null) {
      i = localObject2.hashCode();
    } else {
      i = 0;
    }
    i *= 31;
    localObject2 = this.longNarrative;
    int k;
    if (localObject2 != null) {
      k = localObject2.hashCode();
    } else {
      k = 0;
    }
    int j = 31 * (i + k);
    localObject2 = this.chatMessages;
    i = 0;
    if (localObject2 != null) {
      k = Arrays.hashCode((Object[])localObject2);
    } else {
      k = 0;
    }
    k = 31 * (j + k);
    Object localObject1 = this.orderNumber;
    j = i;
    if (localObject1 != null) {
      j = localObject1.hashCode();
    }
    return k + j;
  }
  
  @Override
  public String toString()
  {
    return "TripAdviceEntity(shortNarrative=" + this.shortNarrative + ", longNarrative=" + this.longNarrative + ", chatMessages=" + Arrays.toString(this.chatMessages) + ", orderNumber=" + this.orderNumber + ")";
  }
}
