/*
 * Shows a MenuBuilder's items as a list in an AlertDialog and relays the dialog's key, click and
 * dismiss events back to that menu. show() builds a ListMenuPresenter, registers this object as
 * its callback and uses its adapter as the dialog's list. Clicks perform the chosen MenuItemImpl,
 * and menu-close callbacks are passed on to listener when one is set. show() must run before
 * onKey, onClick or onDismiss, because those read the dialog and adapter it creates.
 */
package dark;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

class DialogWindowController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    /**
     * Created anew on each show(); onClick and onDismiss read it, so they rely on show() having
     * run.
     */
    ListMenuPresenter adapter;
    private AlertDialog dialog;
    private MenuPresenter.Callback listener;
    private MenuBuilder presenter;


    public DialogWindowController(MenuBuilder menuPresenter) {
        this.presenter = menuPresenter;
    }


    /**
     * A null iBinder leaves the window token as it is; otherwise the dialog window is given that
     * token.
     */
    public void show(IBinder iBinder) {
        MenuBuilder menuPresenter = this.presenter;
        AlertDialog.Builder builder = new AlertDialog.Builder(menuPresenter.getContext());
        this.adapter = new ListMenuPresenter(builder.getContext(), if_.u3b9.ӏ);
        this.adapter.setCallback(this);
        this.presenter.ı(this.adapter);
        // The dialog lists the presenter's adapter, and item clicks go to onClick, which turns the
        // clicked position back into a menu item.
        builder.setAdapter(this.adapter.getAdapter(), this);
        View customHeaderView = menuPresenter.getHeaderView();
        // A custom header view from the menu takes the place of the plain title.
        if (customHeaderView != null) {
            builder.setCustomTitle(customHeaderView);
        } else {
            builder.ɩ(menuPresenter.ɨ()).ı(menuPresenter.ɪ());
        }
        builder.ι(this);
        this.dialog = builder.create();
        this.dialog.setOnDismissListener(this);
        // create() has to come first so that getWindow() returns a window whose params can be
        // changed before show().
        WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        if (iBinder != null) {
            attributes.token = iBinder;
        }
        attributes.flags |= 131072;
        this.dialog.show();
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        KeyEvent.DispatcherState keyDispatcherState;
        if (keyCode == 82 || keyCode == 4) {
            Window window;
            View decorView;
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                    if (decorView != null) {
                        keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decorView = window.getDecorView();
                    if (decorView != null) {
                        keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(event)) {
                            this.presenter.ι(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        return this.presenter.performShortcut(keyCode, event, 0);
    }
    /**
     * Does nothing before show() has created the dialog.
     */
    public void dismiss() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Registered in show(), so it runs however the dialog closes, including through dismiss()
        // and the key release in onKey.
        this.adapter.ɩ(this.presenter, true);
    }


    @Override
    public void ι(MenuBuilder menuPresenter, boolean closeAll) {
        if (closeAll || menuPresenter == this.presenter) {
            dismiss();
        }
        MenuPresenter.Callback listener = this.listener;
        if (listener != null) {
            listener.ι(menuPresenter, closeAll);
        }
    }


    @Override
    public boolean Ι(MenuBuilder menuPresenter) {
        MenuPresenter.Callback listener = this.listener;
        return listener != null ? listener.Ι(menuPresenter) : false;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked list position; the adapter item there is cast to MenuItemImpl and
        // performed on the menu with flags 0.
        this.presenter.performItemAction((MenuItemImpl) this.adapter.getAdapter().getItem(which), 0);
    }

}
