/*
 * Kotlin one-argument function that casts its input to Booking and returns the booking's getId
 * value; getTitle therefore yields the id, not a separate title.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BookingTitleMapper
  extends Lambda
  implements Function1
{
  public static final BookingTitleMapper INSTANCE = new BookingTitleMapper();
  
  @Override
  public Object invoke(Object paramObject)
  {
    return getTitle((Booking)paramObject);
  }
  
  public final String getTitle(Booking<?, ?> paramBooking)
  {
    return paramBooking.getId();
  }
  
  BookingTitleMapper()
  {
    super(1);
  }
}
