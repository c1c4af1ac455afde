/*
 * Contract for an object that has a label and can attach a ValueWriter.
 */
package dark;

public interface Labeled2 {
    void attach(ValueWriter valueWriter);

    String getLabel();
}
