/*
 * Forwards a mute change: it first passes the new key and description to the listener held in
 * MuteSettings, then stores the key in the view's ι field and hands the description to its ǃ
 * method.
 */
package dark;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;

public final class MuteListener implements TriStateMuteView.u269 {
    private final TriStateMuteView view;
    private final MuteSettings state;

    public MuteListener(TriStateMuteView view, MuteSettings state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.sw.k newKey, String contentDescription) {
        this.state.listener.a(newKey, contentDescription);
        this.view.ι = newKey;
        this.view.ǃ(contentDescription);
    }
}
