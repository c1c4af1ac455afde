/*
 * Adds a view() accessor returning a ReversibleIteratorView.
 */
package dark;

public interface ReversibleIterableWithView<E> extends ReversibleIterable<E> {
	ReversibleIteratorView<E> view();
}
