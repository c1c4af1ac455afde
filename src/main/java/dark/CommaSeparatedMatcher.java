/*
 * Holds one non-null text value and checks whether it appears as an entry in a comma-separated
 * list. Equality and the hash come from the value alone.
 */
package dark;

import java.util.regex.Pattern;

/*
 * {@link TextValue} implementation that matches its value against the entries of a comma-separated list.
 */
public class CommaSeparatedMatcher implements TextValue {

    private static final Pattern SPACE_PATTERN = Pattern.compile(" ");
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    private final String value;

    public CommaSeparatedMatcher(String value) {
        if (null == value) {
            // A null value is rejected, so matches, equals and hashCode can use value without null
            // checks.
            throw new IllegalArgumentException();
        }

        this.value = value;
    }

    @Override
    public boolean matches(String className) {
        // All spaces are removed first, so "a, b" splits into "a" and "b". Spaces inside entries
        // vanish as well, so "my class" matches the value "myclass", while a value that itself
        // contains a space can never match.
        className = SPACE_PATTERN.matcher(className).replaceAll("");

        for (String split : COMMA_PATTERN.split(className)) {
            if (value.equals(split)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getText() {
        return value;
    }

    @Override
    public TextValue toTextValue() {
        // Returns a new instance equal to this one.
        return new CommaSeparatedMatcher(this.getText());
    }

    @Override
    public String toString() {
        return getText();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        final CommaSeparatedMatcher that = (CommaSeparatedMatcher) o;

        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
