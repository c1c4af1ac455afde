package dark;

import android.content.Context;
import android.os.Parcelable;

/**
 * This is a contract only: implementers supply their own state saving, attachment and event
 * handling.
 */
public interface ViewController {
    void addListener(ViewController.Listener listener);
    void setEnabled(boolean enabled);
    boolean dispatchEvent(MenuPresenter menu, ViewState2 item);
    void setSelected(MenuPresenter menu, boolean selected);
    void attach(Context context, MenuPresenter menu);
    boolean handleAction(ShapeModifier action);
    void restoreState(Parcelable state);
    Parcelable saveState();
    boolean isExpanded();
    int getCount();
    boolean shouldIntercept(MenuPresenter menu, ViewState2 item);

    /**
     * Both callbacks receive the menu they concern.
     */
    public interface Listener {
        boolean canDismiss(MenuPresenter menu);
        void setDismissed(MenuPresenter menu, boolean dismissed);
    }
}
