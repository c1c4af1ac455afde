/*
 * Empty marker interface; it declares no methods to implement.
 */
package dark;

public interface Loggable {

}
