package dark;

import android.view.MenuItem;

/**
 * Receives highlight and selection events, and each call passes both the menu and the item.
 */
public interface MenuActionListener {

    void onMenuItemHighlighted(u254 menu, MenuItem item);

    void onMenuItemSelected(u254 menu, MenuItem item);
}
