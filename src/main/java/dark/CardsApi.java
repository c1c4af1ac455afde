package dark;

public abstract interface CardsApi
{
  /**
   * No leading slash, so Retrofit resolves the path relative to the base URL.
   */
  @GET("v1/driver/cards")
  public abstract crc<ShuffleCardResponse> getCards();
}
