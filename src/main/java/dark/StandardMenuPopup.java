/*
 * Shows the items of a MenuBuilder in a MenuPopupWindow anchored to a view. It measures the
 * content width once and keeps the window placed while the anchor is laid out. show calls tryShow,
 * which wires item clicks, dismissal, a global layout listener and an attach listener, then shows
 * the window. Dismissal sets a flag that makes the instance single-use, closes the menu and
 * removes those listeners. Submenus are handed to a new MenuPopupHelper placed next to this popup,
 * and selecting in this popup's own menu dismisses it and informs the registered
 * ViewController.Listener.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * Presents a menu as a small, simple popup anchored to another view.
 */
final class StandardMenuPopup extends MenuPopupBase implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener,
        View.OnKeyListener {
    private final Context context;
    private final MenuBuilder menu;
    private final MenuAdapter adapter;
    /**
     * Passed to the MenuAdapter and to every submenu helper created in handleAction.
     */
    private final boolean iconsOptional;
    private final int popupStyleAttr;
    private final int popupStyleRes;

    /**
     * Row layout the adapter inflates for each menu item.
     */
    private static final int itemLayoutRes = AppCompatResourceIds.LayoutIds.menuItemLayout;

    /**
     * Set by the constructor or setAnchorView; tryShow copies it into anchorView when it runs.
     */
    private View anchor;
    private ViewController.Listener callback;
    private PopupWindow.OnDismissListener dismissListener;
    final MenuPopupWindow popup;

    /**
     * Set in onDismiss and never cleared, so after a dismissal isShowing stays false and tryShow
     * returns false.
     */
    private boolean dismissed;
    // Whether the menu's header title is shown above the items.
    private boolean forceShowIcon;


    /**
     * Observer the layout listener was added to; null means that no listener is registered.
     */
    ViewTreeObserver treeObserver;

    /**
     * Cleared by setEnabled so the next tryShow measures the content width again.
     */
    private boolean contentWidthMeasured;
    private int contentWidth;
    private final int popupWidth;

    /**
     * The dropdown gravity value.
     */
    private int dropDownGravity = 0;

    /**
     * Popup anchor view.
     */
    View anchorView;

    public StandardMenuPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, int popupStyleRes,
            boolean iconsOptional) {
        this.context = context;
        this.menu = menu;
        this.iconsOptional = iconsOptional;

        LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new MenuAdapter(menu, inflater, this.iconsOptional, itemLayoutRes);

        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;

        Resources res = context.getResources();
        final DisplayMetrics metrics = res.getDisplayMetrics();
        // The width bound is the larger of half the screen width and the menuPopupMaxWidth
        // dimension: on a 1080 px screen with a 560 px dimension, max(540, 560) gives 560.
        popupWidth = Math.max(metrics.widthPixels / 2, res.getDimensionPixelSize(AppCompatResourceIds.DimenIds.menuPopupMaxWidth));

        this.anchor = anchor;
        popup = new MenuPopupWindow(this.context, null, this.popupStyleAttr, this.popupStyleRes);

        menu.addMenuPresenter(this, context);
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        adapter.setForceShowIcon(forceShow);
    }

    @Override
    public void setGravity(int gravity) {
        // Only stored; tryShow applies it to the window, and handleAction uses it to place
        // submenus.
        dropDownGravity = gravity;
    }


    private boolean tryShow() {
        // Counts an already visible popup as success, so repeated show calls do nothing more.
        if (isShowing()) {
            return true;
        }

        // Fails when the popup was dismissed before or has no anchor; show turns this into an
        // IllegalStateException.
        if (dismissed || anchor == null) {
            return false;
        }

        anchorView = anchor;
        popup.setOnDismissListener(this);
        popup.setOnItemClickListener(this);
        popup.setModal(true);

        final View anchor = anchorView;
        // The layout listener is added only when none is registered, so showing again does not add
        // a second copy, while the observer reference is still refreshed.
        final boolean addGlobalListener = treeObserver == null;
        treeObserver = anchor.getViewTreeObserver(); // Refresh to latest
        if (addGlobalListener) {
            treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
        anchor.addOnAttachStateChangeListener(attachStateListener);

        popup.setAnchorView(anchor);
        popup.setDropDownGravity(dropDownGravity);

        // Measuring walks the adapter's items, so the result is kept until setEnabled invalidates
        // it.
        if (!contentWidthMeasured) {
            contentWidth = measureContentWidth(adapter, null, context, popupWidth);
            contentWidthMeasured = true;
        }
        popup.setContentWidth(contentWidth);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.setEpicenterBounds(getAnchorBounds());
        // The first show creates the window and its ListView, which getListView returns; the
        // header and adapter are attached to that list and show is called again to lay out the
        // final content.
        popup.show();

        final ListView listView = popup.getListView();
        listView.setOnKeyListener(this);

        // The title row is added only after setShowTitle(true) and only when the menu has a header
        // title.
        if (forceShowIcon && menu.getHeaderTitle() != null) {
            FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(context)
                    .inflate(AppCompatResourceIds.LayoutIds.menuHeaderItemLayout, listView, false);
            TextView titleView = (TextView) titleItemView.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(menu.getHeaderTitle());
            }

            // Disabled and added as non-selectable, so the title row cannot be clicked or chosen
            // as an item.
            titleItemView.setEnabled(false);

            listView.addHeaderView(titleItemView, null, false);
        }

        popup.setAdapter(adapter);
        popup.show();
        return true;
    }

    @Override
    public void show() {
        if (!tryShow()) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }

    @Override
    public void dismiss() {
        // The isShowing guard makes a second dismiss, after onDismiss has run, do nothing.
        if (isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return !dismissed && popup.isShowing();
    }

    @Override
    public void onDismiss() {
        dismissed = true;

        menu.close();

        // The observer captured in tryShow may have died since; the anchor's current observer is
        // then fetched so the removal reaches a live one.
        if (treeObserver != null) {
            if (!treeObserver.isAlive()) {
                treeObserver = anchorView.getViewTreeObserver();
            }
            treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            treeObserver = null;
        }
        anchorView.removeOnAttachStateChangeListener(attachStateListener);

        if (dismissListener != null) {
            // The outside listener is told last, after cleanup; handleAction sets it to null when
            // a submenu takes it over.
            dismissListener.onDismiss();
        }
    }

    @Override
    public ListView getListView() {
        return popup.getListView();
    }

    @Override
    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        contentWidthMeasured = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        forceShowIcon = showTitle;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void addListener(ViewController.Listener listener) {
        callback = listener;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean handleAction(SubMenuBuilder subMenu) {
        // A submenu without visible items is not shown, and false is returned.
        if (subMenu.hasVisibleItems()) {
            MenuPopupHelper subPopup =
                    new MenuPopupHelper(context, subMenu, anchorView, iconsOptional, popupStyleAttr, popupStyleRes);
            subPopup.setPresenterCallback(this.callback);
            subPopup.setForceShowIcon(MenuPopupBase.shouldPreserveIconSpacing(subMenu));
            subPopup.setOnDismissListener(dismissListener);

            // From here only the submenu helper holds the dismiss listener, so this popup's
            // onDismiss no longer calls it.
            dismissListener = null;
            menu.close(false);

            final MenuPopupWindow popup = this.popup;
            final int horizontalOffset = popup.getHorizontalOffset();
            final int verticalOffset = popup.getVerticalOffset();
            final int dropDownGravity = this.dropDownGravity;
            // Resolves START and END against the anchor's layout direction and keeps only the
            // horizontal bits.
            final int hgrav =
                    Gravity.getAbsoluteGravity(dropDownGravity, ViewCompat.getLayoutDirection(anchor)) & Gravity.HORIZONTAL_GRAVITY_MASK;
            // With right gravity the submenu moves by the anchor's width: an offset of 10 with a
            // 200 px anchor gives 210; otherwise the offset is used unchanged.
            final int xOffset = (hgrav == Gravity.RIGHT) ? horizontalOffset + anchor.getWidth() : horizontalOffset;

            if (subPopup.tryShow(xOffset, verticalOffset)) {
                // The callback hears about the submenu only when the helper actually showed it.
                if (callback != null) {
                    callback.canDismiss(subMenu);
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setVerticalOffset(int offset) {
        popup.setVerticalOffset(offset);
    }

    @Override
    public void setHorizontalOffset(int offset) {
        popup.setHorizontalOffset(offset);
    }

    @Override
    public void setSelected(MenuBuilder menu, boolean selected) {
        // Calls about any other menu, such as a submenu, are ignored.
        if (menu != this.menu) {
            return;
        }

        dismiss();
        // After dismissing, the selected flag is passed on to the listener, if one was added.
        if (callback != null) {
            callback.setDismissed(menu, selected);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the MENU key dismisses the popup and consumes the event; other keys
        // are left unhandled.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }


    @Override
    public void setMenu(MenuBuilder presenter) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState has nothing to apply.
        return null;
    }

    @Override
    public void restoreState(Parcelable state) {
    }

    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isShowing()) {
                // Acts only while the popup is showing and its input method mode is not
                // INPUT_METHOD_NOT_NEEDED.
                if (!popup.isInputMethodNotNeeded()) {
                    final View anchor = anchorView;
                    // An anchor that is null or no longer shown dismisses the popup; otherwise
                    // show runs again to reposition the window.
                    if (anchor == null || !anchor.isShown()) {
                        dismiss();
                    } else {
                        // Recompute window size and position
                        popup.show();
                    }
                }
            }
        }
    };

    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // On detach the layout listener is removed, after a dead observer is replaced by the
            // view's current one, and this listener then removes itself.
            if (treeObserver != null) {
                if (!treeObserver.isAlive()) {
                    treeObserver = v.getViewTreeObserver();
                }
                treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            }
            v.removeOnAttachStateChangeListener(this);
        }
    };
}
