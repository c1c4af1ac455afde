/*
 * Looks up selection data and item positions by key or job request.
 */
package dark;

public interface LookupSource {

    NameListProvider getSelection();

    int indexOfKey(String value);

    int positionOf(JobRequest order);

    boolean hasItems();
}
