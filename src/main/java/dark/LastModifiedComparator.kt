/*
 * Orders Files by last-modified time, oldest first; any other element type throws
 * ClassCastException.
 */
package dark

import java.io.File
import java.util.Comparator

class LastModifiedComparator<T> : Comparator<T> {
  override fun compare(p0: T, p1: T): Int = compareValues((p0 as File).lastModified(), (p1 as File).lastModified())
}
