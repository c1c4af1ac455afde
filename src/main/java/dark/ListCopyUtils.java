/*
 * Replaces a collection's contents with a list's elements; passing one object as both arguments
 * leaves it empty.
 */
package dark;

import java.util.Collection;
import java.util.List;

public final class ListCopyUtils {
    public final static <E> void replaceAll(Collection<E> receiver, List<? extends E> source) {
        receiver.clear();
        receiver.addAll(source);
    }
}
