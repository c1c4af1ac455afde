package dark;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class DialogWindowController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, u408.if_ {
    u285 adapter;
    private IF dialog;
    private u408.if_ listener;
    private u254 presenter;


    public DialogWindowController(u254 menuPresenter) {
        this.presenter = menuPresenter;
    }


    /**
     * The adapter is created, wired to this controller and given to the presenter before its ɩ()
     * value is passed to the builder.
     */
    public void show(IBinder iBinder) {
        u254 menuPresenter = this.presenter;
        IF.u1c3 builder = new IF.u1c3(menuPresenter.Ɩ());
        this.adapter = new u285(builder.ǃ(), if_.u3b9.ӏ);
        this.adapter.Ι(this);
        this.presenter.ı(this.adapter);
        builder.ǃ(this.adapter.ɩ(), this);
        View customHeaderView = menuPresenter.г();
        // A custom header view takes the place of the two presenter values set in the else branch.
        if (customHeaderView != null) {
            builder.ı(customHeaderView);
        } else {
            builder.ɩ(menuPresenter.ɨ()).ı(menuPresenter.ɪ());
        }
        builder.ι(this);
        this.dialog = builder.Ι();
        this.dialog.setOnDismissListener(this);
        WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        // 1003 is WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG. A non-null iBinder
        // supplies the window token, and null keeps the default.
        attributes.type = 1003;
        if (iBinder != null) {
            attributes.token = iBinder;
        }
        // 131072 is FLAG_ALT_FOCUSABLE_IM. Both attribute changes are made before show().
        attributes.flags |= 131072;
        this.dialog.show();
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        KeyEvent.DispatcherState keyDispatcherState;
        // 82 is KEYCODE_MENU and 4 is KEYCODE_BACK, and only these two can close the dialog here.
        if (keyCode == 82 || keyCode == 4) {
            Window window;
            View decorView;
            // Tracking starts on the first ACTION_DOWN without repeats, so the matching ACTION_UP
            // can be recognised.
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
        // Other keys, and downs or ups not handled above, go to the presenter as shortcuts.
        return this.presenter.performShortcut(keyCode, event, 0);
    }
    /**
     * Does nothing if show() has not run yet.
     */
    public void dismiss() {
        IF alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs for every dismissal, including one started from onKey or from ι.
        this.adapter.ɩ(this.presenter, true);
    }


    @Override
    public void ι(u254 menuPresenter, boolean closeAll) {
        // Dismisses on closeAll or when the event names this controller's own presenter. The
        // listener is told in every case.
        if (closeAll || menuPresenter == this.presenter) {
            dismiss();
        }
        u408.if_ listener = this.listener;
        if (listener != null) {
            listener.ι(menuPresenter, closeAll);
        }
    }


    @Override
    public boolean Ι(u254 menuPresenter) {
        u408.if_ listener = this.listener;
        // Without a listener the answer is false.
        return listener != null ? listener.Ι(menuPresenter) : false;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the clicked row index in the adapter's list.
        this.presenter.ɩ((u27c) this.adapter.ɩ().getItem(which), 0);
    }

}
