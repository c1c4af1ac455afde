/*
 * Interface for trip advice storage and lookups: boolean flags by key, advice and canned message
 * data by key, a global enabled check, and an RxJava Single yielding an optional TripAdviceEntity
 * for a key.
 */
package dark;

import io.reactivex.Single;

public abstract interface TripAdvicePrefs
{
  public abstract boolean hasKey(String paramString);
  
  public abstract void remove(String paramString);
  
  public abstract void putBoolean(String paramString, boolean paramBoolean);
  
  public abstract boolean getBoolean(String paramString);
  
  public abstract CannedMessageData getAdviceResource(String paramString);
  
  public abstract TripAdviceEntity getTripAdvice(String paramString);
  
  public abstract boolean isEnabled();
  
  public abstract Single<NullableValue<TripAdviceEntity>> observeTripAdvice(String paramString);
}
