/*
 * Callback that receives a DsuDetailModel when a detail is selected.
 */
package dark;

public interface DsuDetailCallback {
    void onDetailSelected(DsuDetailModel dsuDetailModel);
}
