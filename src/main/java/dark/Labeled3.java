/*
 * Contract for objects that expose a text label through getLabel.
 */
package dark;

public interface Labeled3 {
    String getLabel();
}
