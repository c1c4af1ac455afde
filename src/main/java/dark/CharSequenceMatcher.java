package dark;

/**
 * Evaluates a range within a {@link CharSequence}.
 */
public interface CharSequenceMatcher {

    /**
     * @param text Text to query
     * @param start Start of the range within <var>text</var>
     * @param end End of the range within <var>text</var>
     */
    boolean matches(CharSequence text, int start, int end);
}
