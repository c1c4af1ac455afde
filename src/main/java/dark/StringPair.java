/*
 * Immutable holder for two strings, either of which may be null.
 */
package dark;

public class StringPair {
	public final String first;
	public final String second;

	public StringPair(final String first, final String second) {
		this.first = first;
		this.second = second;
	}
}
