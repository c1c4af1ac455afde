/*
 * Binds the activity's web view and toolbar title and attaches a MessageCloseClickListener to the
 * close view. The returned Unbinder clears both fields and detaches that listener.
 */
package com.obvaria.driver.message;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import fundoo.MessageCloseClickListener;
import fundoo.ViewBinding;
import fundoo.ViewFinder;

public class MixpanelMessageActivity$$ViewBinder<T extends MixpanelMessageActivity> implements ViewBinding<T> {
    @Override
    public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
        MixpanelMessageActivity activity = (MixpanelMessageActivity) target;
        MixpanelMessageActivityUnbinder unbinder = new MixpanelMessageActivityUnbinder<>(activity);
        activity.webviewMessageContainer = (WebView) finder.findRequiredView(source, R.id.webview_message_container, "field 'webviewMessageContainer'");
        activity.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        // The close view is kept on the unbinder, not on the activity, so unbind can remove its
        // click listener. The listener receives this binder and the activity, and the label names
        // the onClick method.
        unbinder.clickView = finder.findRequiredView(source, R.id.close, "method 'onClick'");
        unbinder.clickView.setOnClickListener(new MessageCloseClickListener(this, activity));
        return unbinder;
    }

    protected static final class MixpanelMessageActivityUnbinder<T extends MixpanelMessageActivity> implements Unbinder {
        View clickView;
        private T target;

        protected MixpanelMessageActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            T target = this.target;
            target.webviewMessageContainer = null;
            target.toolbarTitle = null;
            this.clickView.setOnClickListener(null);
            this.target = null;
        }
    }
}
