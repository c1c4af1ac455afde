/*
 * Subtype of ReversibleIterator, returned by view(), that adds no members.
 */
package dark;

public interface ReversibleIteratorView<E> extends ReversibleIterator<E> {

}
