/*
 * Read-only list contract with positional access, size, the index of an item, and a text
 * description.
 */
package dark;

interface IndexedList<T> {
    T get(int index);

    int size();

    int indexOf(T item);

    String describe();
}
