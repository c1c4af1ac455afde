/*
 * Forwards the toolbar's Up button to the attached view's navigateBack and ignores other items.
 */
package dark;

public class ToolbarPresenter extends BasePresenter6<Refreshable> {
    public void onMenuItemSelected(int itemId) {
        if (itemId == android.R.id.home) {
            getView().navigateBack();
        }
    }
}
