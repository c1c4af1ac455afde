/*
 * Receives a page position with an integer offset; ArrowPageChangeAdapter calls it on page
 * selection.
 */
package dark;

public interface OnPageScrolledListener {
	void onPageScrolled(int position, int offset);
}
