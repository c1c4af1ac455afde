/*
 * Iterator that reports through isReversed whether it walks backward.
 */
package dark;

import java.util.Iterator;

public interface ReversibleIterator<E> extends Iterator<E> {
	boolean isReversed();
}
