/*
 * Holds a string key and a string value in final fields, fixed at construction.
 */
package dark;

public class KeyValuePair {

  public final String key;
  public final String value;

  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
