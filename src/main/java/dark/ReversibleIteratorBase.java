/*
 * Subtype of ReversibleIterator that declares no members of its own.
 */
package dark;

public interface ReversibleIteratorBase<E> extends ReversibleIterator<E> {

}
