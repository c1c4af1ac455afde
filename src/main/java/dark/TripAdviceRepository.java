/*
 * Storage interface for trip advice: saving and reading the current TripAdviceEntity, observing
 * one by key as an optional Single, setting and saving named boolean flags, and reading two
 * visibility objects.
 */
package dark;

import io.reactivex.Single;

public abstract interface TripAdviceRepository
{
  public abstract TripAdviceBannerVisibility getStore();
  
  public abstract void saveTripAdvice(TripAdviceEntity paramTripAdviceEntity);
  
  public abstract TripAdviceCannedMessageVisibility getState();
  
  public abstract void setFlag(String paramString, boolean paramBoolean);
  
  public abstract TripAdviceEntity getCurrentAdvice();
  
  public abstract Single<NullableValue<TripAdviceEntity>> observeAdvice(String paramString);
  
  public abstract void saveFlag(String paramString, boolean paramBoolean);
}
