/*
 * Single-method interface that exposes a page count as an int.
 */
package dark;

public interface PageCountProvider {

	int getPageCount();
}
