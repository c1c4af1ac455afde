package dark;

import android.content.Context;
import android.os.Parcelable;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * This is a contract only: implementers supply their own state saving, attachment and event
 * handling.
 */
public interface ViewController {
    void addListener(ViewController.Listener listener);
    void setEnabled(boolean enabled);
    boolean dispatchEvent(MenuBuilder menu, ViewState2 item);
    void setSelected(MenuBuilder menu, boolean selected);
    void attach(Context context, MenuBuilder menu);
    boolean handleAction(ShapeModifier action);
    void restoreState(Parcelable state);
    Parcelable saveState();
    boolean isExpanded();
    int getCount();
    boolean shouldIntercept(MenuBuilder menu, ViewState2 item);

    /**
     * Both callbacks receive the menu they concern.
     */
    public interface Listener {
        boolean canDismiss(MenuBuilder menu);
        void setDismissed(MenuBuilder menu, boolean dismissed);
    }
}
