/*
 * Callback that receives the adapter position of a clicked list row.
 */
package dark;

public interface OnItemClickListener {
    void onItemClick(int i);
}
