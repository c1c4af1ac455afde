/*
 * Declares what a toolbar decor must offer. It sets the title, subtitle, icon, custom view and
 * description. It builds, shows and dismisses its menu and overflow popups, and it animates tabs.
 * It also reports navigation mode, display options and expanded or overflow state. The interface
 * fixes no call order and holds no state; each implementation decides both.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ScrollingTabContainerView;

public interface DecorToolbar {
    ViewPropertyAnimatorCompat createTabAnimation(int i, long j);

    void dismissPopupMenus();

    boolean canShowOverflow();

    void clearMenu();

    void collapseActionView();

    View getCustomView();

    int getDisplayOptions();

    ViewGroup getContainerView();

    Context getContext();

    int getNavigationMode();

    Menu getMenu();

    boolean hasExpandedView();

    boolean hasIcon();

    boolean hasOverflowMenu();

    boolean isNavigationVisible();

    boolean isOverflowShowing();

    /**
     * Takes the same ViewController.Listener type as setMenuCallbacks, so one listener can serve
     * both the menu it fills and the callbacks set later.
     */
    void populateMenu(Menu menu, ViewController.Listener listener);

    void setBackgroundDrawable(Drawable drawable);

    void setCustomView(View view);

    void setCustomViewResource(int i);

    void setDescription(CharSequence charSequence);

    void setIconResource(int i);

    void setMenuCallbacks(ViewController.Listener listener, MenuBuilder.Callback menuCallbackListener);

    void setMenuPresenter(ScrollingTabContainerView toolbarMenuPresenter);

    void setMenuResource(int i);

    void setNavigationContentDescription(int i);

    void setOverflowEnabled(boolean z);

    void setProgressVisibility(int i);

    void setSubtitle(CharSequence charSequence);

    void setTitle(CharSequence charSequence);

    void setTitleResource(int i);

    /**
     * The only hook here into the hosting window's callbacks.
     */
    void setWindowCallback(Window.Callback callback);
}
