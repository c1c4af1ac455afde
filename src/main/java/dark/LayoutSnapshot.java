/*
 * A plain mutable holder of layout values, such as flags, padding, sizes, counts and edge
 * positions, with no behaviour of its own.
 */
package dark;

class LayoutSnapshot {
	boolean enabled;
	boolean visible;
	int padding;
	int[] sizes;
	int index;
	int count;
	int offset;
	int left;
	int right;
	int top;
	int bottom;
}
