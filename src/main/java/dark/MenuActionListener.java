/*
 * Callbacks for a menu item being highlighted or selected within a MenuBuilder.
 */
package dark;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuActionListener {

    void onMenuItemHighlighted(MenuBuilder menu, MenuItem item);

    void onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
