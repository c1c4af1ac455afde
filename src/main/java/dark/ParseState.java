/*
 * Plain mutable record of bounds, sizes, flags and an index array.
 */
package dark;

class ParseState {
    boolean visible;
    int top;
    int left;
    int right;
    int bottom;
    boolean closed;
    int[] indices;
    int width;
    int depth;
    int count;
    int height;
}
