/*
 * Text value contract: string form, raw text, conversion to a TextValue, and string matching.
 */
package dark;

public interface TextValue {
    @Override
    String toString();

    TextValue toTextValue();

    String getText();

    boolean matches(String str);
}
