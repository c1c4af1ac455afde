/*
 * Iterable that can also hand out an iterator reporting its direction.
 */
package dark;

public interface ReversibleIterable<E> extends Iterable<E> {
	ReversibleIterator<E> reversibleIterator();
}
