/*
 * ButterKnife binder for MessageDetailActivity. The constructor assigns the toolbar title, the
 * toolbar and the message ViewPager from the root view, checking each id and type. unbind nulls
 * those fields; a second call throws because the first one clears target.
 */
package com.obvaria.driver.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;
import androidx.viewpager.widget.ViewPager;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity messageDetailActivity, View view) {
        this.target = messageDetailActivity;
        // Writes the package-visible fields directly; each lookup throws if the view is missing or
        // has another type.
        messageDetailActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        messageDetailActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        messageDetailActivity.messageContainerViewPager = Utils.findRequiredViewAsType(view, R.id.messageContainerViewPager, "field 'messageContainerViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity messageDetailActivity = this.target;
        if (messageDetailActivity != null) {
            this.target = null;
            messageDetailActivity.toolbarTitle = null;
            messageDetailActivity.toolbar = null;
            messageDetailActivity.messageContainerViewPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
