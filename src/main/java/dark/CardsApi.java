/*
 * Retrofit endpoint that fetches the driver's cards as a single RxJava result.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public abstract interface CardsApi
{
  @GET("v1/driver/cards")
  public abstract Single<ShuffleCardResponse> getCards();
}
