/*
 * Trip advice outcome states, each carrying the lowercase string returned by getValue.
 */
package dark;

public enum TripAdviceStatus
{
  INITIATED("initiated"),  SUCCESS("success"),  FAILURE("failure");
  
  private final String value;
  
  private TripAdviceStatus(String paramString)
  {
  	value = paramString;
  }
  
  public final String getValue()
  {
    return this.value;
  }
}
