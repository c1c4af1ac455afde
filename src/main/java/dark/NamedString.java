/*
 * Holds one string, set once at construction, with no setter.
 */
package dark;

public class NamedString
{
  private String value;
  
  public NamedString(String paramString)
  {
    value = paramString;
  }
  
  public String getValue()
  {
    return value;
  }
}
