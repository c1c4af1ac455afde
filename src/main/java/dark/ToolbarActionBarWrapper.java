/*
 * Adapts an AppToolbar to the ActionBar API by wrapping it in a ToolbarWidgetWrapper and
 * forwarding ActionBar calls to DecorToolbar methods. Window callbacks go through
 * ToolbarWindowCallback, which clears the toolbar menu the first time a panel is prepared
 * successfully. The options menu is built lazily. ensureMenu attaches the menu callbacks once.
 * populateOptionsMenu, posted by isTitleTruncated, clears the menu and asks the window callback to
 * create and prepare it while change dispatch is paused. onDestroy removes any rebuild still
 * pending.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.DecorToolbar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * Action bar backed by a DecorToolbar. Menu building is deferred and goes through the wrapped
 * window callback.
 */
class ToolbarActionBarWrapper extends ActionBar {
    /**
     * Set by ToolbarWindowCallback after the first successful onPreparePanel, so the toolbar menu
     * is cleared there only once.
     */
    boolean isContentPrepared;
    DecorToolbar toolbar;
    Window.Callback windowCallback;
    /**
     * Makes ensureMenu attach the menu callbacks to the toolbar only on its first call.
     */
    private boolean menuPrepared;
    /**
     * Holds the last value given to setMenuRefreshing, so repeated calls with the same value
     * return early.
     */
    private boolean menuRefreshing;
    /**
     * isTitleTruncated removes this runnable before posting it, so it leaves at most one rebuild
     * queued. onDestroy removes it as well.
     */
    private final Runnable menuUpdater = new Runnable() {
        @Override
        public void run() {
            ToolbarActionBarWrapper.this.populateOptionsMenu();
        }
    };
    /**
     * Toolbar item clicks go to the window callback with feature id 0, the same id used when the
     * menu is created and prepared.
     */
    private final Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            return ToolbarActionBarWrapper.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    };
    private ArrayList<Object> menuItems = new ArrayList<>();

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
    }

    /**
     * The window callback is wrapped before the DecorToolbar receives it, so panel preparation
     * passes through ToolbarWindowCallback. The click listener goes on the raw toolbar rather than
     * on the wrapper.
     */
    ToolbarActionBarWrapper(AppToolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.toolbar = new ToolbarWidgetWrapper(toolbar, false);
        this.windowCallback = new ToolbarWindowCallback(windowCallback);
        this.toolbar.setWindowCallback(this.windowCallback);
        toolbar.setOnMenuItemClickListener(this.menuItemClickListener);
        this.toolbar.setTitle(title);
    }

    public Window.Callback getWindowCallback() {
        return this.windowCallback;
    }

    @Override
    public void setCustomViewWithParams(View view, ActionBar.LayoutParams layoutParams) {
        // A null view skips the layout params but is still passed to the toolbar.
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        this.toolbar.setCustomView(view);
    }

    @Override
    public void setNavigationMode(int mode) {
        this.toolbar.setTitleResource(mode);
    }

    @Override
    public void setElevation(float elevation) {
        ViewUtils.setElevation(this.toolbar.getContainerView(), elevation);
    }

    @Override
    public Context getThemedContext() {
        return this.toolbar.getContext();
    }

    @Override
    public void setDisplayOptions(int options) {
        this.toolbar.setIconResource(options);
    }

    @Override
    public void setSubtitle(int resId) {
        this.toolbar.setCustomViewResource(resId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setSubtitleText(CharSequence description) {
        this.toolbar.setDescription(description);
    }

    @Override
    public void setTitle(int resId) {
        DecorToolbar decorToolbar = this.toolbar;
        // A resId of 0 passes null instead of looking up text, which clears the description.
        decorToolbar.setDescription(resId != 0 ? decorToolbar.getContext().getText(resId) : null);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        this.toolbar.setTitle(title);
    }

    @Override
    public void setTitleText(CharSequence title) {
        this.toolbar.setSubtitle(title);
    }

    // Replaces only the bits selected by the mask and keeps the rest.
    public void updateDisplayOptions(int displayOptions, int mask) {
        int navigationMode = this.toolbar.getNavigationMode();
        // Example: current options 22 (binary 10110), mask 4 and displayOptions 0 give
        // (4&0)|(~4&22) = 18, which clears only bit 4. The current options are read with
        // getNavigationMode and written back with setIconResource.
        this.toolbar.setIconResource((mask & displayOptions) | ((~mask) & navigationMode));
    }

    @Override
    public void setShowHomeAsUp(boolean showHomeAsUp) {
        // Each of these setters passes its flag as both value and mask, so only that bit changes:
        // true sets it and false clears it.
        updateDisplayOptions(showHomeAsUp ? 2 : 0, 2);
    }

    @Override
    public void setCustomView(boolean customView) {
        updateDisplayOptions(customView ? 4 : 0, 4);
    }

    @Override
    public void setBackgroundVisible(boolean backgroundVisible) {
        updateDisplayOptions(backgroundVisible ? 8 : 0, 8);
    }

    @Override
    public void setDisplayShowTitle(boolean description) {
        updateDisplayOptions(description ? 16 : 0, 16);
    }

    @Override
    public View getCustomView() {
        return this.toolbar.getCustomView();
    }

    @Override
    public int getDisplayOptions() {
        // Returns the same value that updateDisplayOptions merges with.
        return this.toolbar.getNavigationMode();
    }

    @Override
    public void show() {
        this.toolbar.setMenuResource(0);
    }

    @Override
    public void removeAllTabs() {
        this.toolbar.setMenuResource(8);
    }

    @Override
    public boolean isNavigationVisible() {
        return this.toolbar.isNavigationVisible();
    }

    @Override
    public boolean isShowing() {
        return this.toolbar.hasOverflowMenu();
    }

    @Override
    public boolean isTitleTruncated() {
        // Repeated calls before the posted runnable runs still produce a single
        // populateOptionsMenu. The method returns true in every case.
        this.toolbar.getContainerView().removeCallbacks(this.menuUpdater);
        ViewUtils.postOnAnimation(this.toolbar.getContainerView(), this.menuUpdater);
        return true;
    }

    @Override
    public boolean hasIcon() {
        // Collapses an expanded action view if there is one and reports whether it did.
        if (this.toolbar.hasExpandedView()) {
            this.toolbar.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    void onDestroy() {
        this.toolbar.getContainerView().removeCallbacks(this.menuUpdater);
    }

    @Override
    public void setMenuRefreshing(boolean menuRefreshing) {
        // Only a change of value continues past this point.
        if (menuRefreshing == this.menuRefreshing) {
            return;
        }
        this.menuRefreshing = menuRefreshing;
        int size = this.menuItems.size();
        for (int i = 0; i < size; i++) {
            this.menuItems.get(i);
        }
    }

    @Override
    public boolean onKeyShortcut(KeyEvent event) {
        if (event.getAction() == 1) {
            isNavigationVisible();
        }
        // Returns true for every event, whatever its action.
        return true;
    }

    @Override
    public boolean performKeyShortcut(int keyCode, KeyEvent event) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            // Qwerty mode is on unless the device's keyboard type is 1. A null event uses device
            // id -1.
            ensureMenu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : -1).getKeyboardType() != 1);
            // Because the menu comes from ensureMenu, the first shortcut also attaches the menu
            // callbacks.
            return ensureMenu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    void populateOptionsMenu() {
        MenuBuilder menuPresenter;
        Menu ensureMenu = ensureMenu();
        // Only a MenuBuilder can pause change dispatch. Any other Menu is rebuilt without pausing.
        if (ensureMenu instanceof MenuBuilder) {
            menuPresenter = (MenuBuilder) ensureMenu;
        } else {
            menuPresenter = null;
        }
        if (menuPresenter != null) {
            menuPresenter.stopDispatchingChanges();
        }
        try {
            // Clearing first stops items from earlier builds from accumulating. Because of
            // short-circuiting, prepare runs only after create returns true. If either returns
            // false, the menu is cleared again and left empty.
            ensureMenu.clear();
            if (!this.windowCallback.onCreatePanelMenu(0, ensureMenu) || !this.windowCallback.onPreparePanel(0, null, ensureMenu)) {
                ensureMenu.clear();
            }
        } finally {
            // Runs in finally, so dispatch resumes even when a window callback throws.
            if (menuPresenter != null) {
                menuPresenter.startDispatchingChanges();
            }
        }
    }

    private Menu ensureMenu() {
        if (!this.menuPrepared) {
            this.toolbar.setMenuCallbacks(new PanelMenuCallback(), new MenuPresenterCallback());
            this.menuPrepared = true;
        }
        return this.toolbar.getMenu();
    }

    /**
     * Reports sub-menu opening and panel closing to the window callback under feature id 108. Both
     * calls are skipped when that callback is null.
     */
    final class PanelMenuCallback implements ViewController.Listener {
        private boolean dismissing;

        PanelMenuCallback() {
        }

        @Override
        public boolean canDismiss(MenuBuilder subMenu) {
            if (ToolbarActionBarWrapper.this.windowCallback != null) {
                ToolbarActionBarWrapper.this.windowCallback.onMenuOpened(108, subMenu);
                return true;
            }
            return false;
        }

        @Override
        public void setDismissed(MenuBuilder menu, boolean allMenusAreClosing) {
            // A nested call made while dismissPopupMenus runs returns here, so each outer call
            // sends onPanelClosed at most once.
            if (this.dismissing) {
                return;
            }
            this.dismissing = true;
            ToolbarActionBarWrapper.this.toolbar.dismissPopupMenus();
            if (ToolbarActionBarWrapper.this.windowCallback != null) {
                ToolbarActionBarWrapper.this.windowCallback.onPanelClosed(108, menu);
            }
            this.dismissing = false;
        }
    }

    /**
     * Item selection is left unhandled by returning false. On a mode change, the panel is reported
     * closed when the toolbar can show overflow. Otherwise it is reported opened, but only if
     * preparing with feature id 0 succeeds.
     */
    final class MenuPresenterCallback implements MenuBuilder.Callback {
        @Override
        public boolean onMenuItemSelected(MenuBuilder menuPresenter, MenuItem menuItem) {
            return false;
        }

        MenuPresenterCallback() {
        }

        @Override
        public void onMenuModeChange(MenuBuilder menuPresenter) {
            if (ToolbarActionBarWrapper.this.windowCallback != null) {
                if (ToolbarActionBarWrapper.this.toolbar.canShowOverflow()) {
                    ToolbarActionBarWrapper.this.windowCallback.onPanelClosed(108, menuPresenter);
                } else if (ToolbarActionBarWrapper.this.windowCallback.onPreparePanel(0, null, menuPresenter)) {
                    ToolbarActionBarWrapper.this.windowCallback.onMenuOpened(108, menuPresenter);
                }
            }
        }
    }

    class ToolbarWindowCallback extends WindowCallbackWrapper {
        public ToolbarWindowCallback(Window.Callback callback) {
            super(callback);
        }

        @Override
        public boolean onPreparePanel(int featureId, View v, Menu menu) {
            boolean onPreparePanel = super.onPreparePanel(featureId, v, menu);
            // Only the first successful prepare clears the toolbar menu and sets the flag. A
            // failed prepare leaves the flag false, so a later success still clears the menu.
            if (onPreparePanel && !ToolbarActionBarWrapper.this.isContentPrepared) {
                ToolbarActionBarWrapper.this.toolbar.clearMenu();
                ToolbarActionBarWrapper.this.isContentPrepared = true;
            }
            return onPreparePanel;
        }

        @Override
        public View onCreatePanelView(int featureId) {
            // Feature 0 gets an empty View built from the toolbar's context. Every other feature
            // id goes to the wrapped callback.
            if (featureId == 0) {
                return new View(ToolbarActionBarWrapper.this.toolbar.getContext());
            }
            return super.onCreatePanelView(featureId);
        }
    }
}
