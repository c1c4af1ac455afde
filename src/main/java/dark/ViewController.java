/*
 * Contract for a component tied to an AppCompat MenuBuilder: it dispatches item events, tracks
 * enabled, selected and expanded state, and saves and restores its state as a Parcelable. Its
 * Listener objects are asked whether a menu may be dismissed and are told when it is.
 */
package dark;

import android.content.Context;
import android.os.Parcelable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface ViewController {
    void addListener(ViewController.Listener listener);
    void setEnabled(boolean enabled);
    boolean dispatchEvent(MenuBuilder menu, MenuItemImpl item);
    void setSelected(MenuBuilder menu, boolean selected);
    void attach(Context context, MenuBuilder menu);
    boolean handleAction(SubMenuBuilder action);
    void restoreState(Parcelable state);
    Parcelable saveState();
    boolean isExpanded();
    int getCount();
    boolean shouldIntercept(MenuBuilder menu, MenuItemImpl item);

    public interface Listener {
        boolean canDismiss(MenuBuilder menu);
        void setDismissed(MenuBuilder menu, boolean dismissed);
    }
}
