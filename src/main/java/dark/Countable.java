/*
 * Declares one method, count, through which implementers report an int count.
 */
package dark;

public interface Countable {
    int count();
}
