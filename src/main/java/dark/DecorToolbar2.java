/*
 * Declares the toolbar operations a window decor calls: showing and querying the overflow menu,
 * the expanded action view, the icon, the menu with its callback, the window callback and the
 * title.
 */
package dark;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

public interface DecorToolbar2 {
    boolean canShowOverflowMenu();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean isOverflowMenuShowing();

    boolean showOverflowMenu();

    void dismissPopupMenus();

    void setIcon(int resId);

    void setMenu(Menu menu, MenuBuilder.Callback cb);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);
}
