/*
 * ButterKnife binder that assigns the required views of a MessageActivityV2 from a given root view
 * and clears them on unbind. The constructor looks up each id and checks its type. unbind nulls
 * the same six fields and the target, so a second unbind throws.
 */
package com.obvaria.driver.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class MessageActivityV2_ViewBinding implements Unbinder {
    private MessageActivityV2 target;

    public MessageActivityV2_ViewBinding(MessageActivityV2 messageActivityV2, View view) {
        this.target = messageActivityV2;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted string names the field in that error.
        messageActivityV2.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        messageActivityV2.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        messageActivityV2.progressbarLayout = Utils.findRequiredViewAsType(view, R.id.progressbar_layout, "field 'progressbarLayout'", RelativeLayout.class);
        messageActivityV2.recyclerviewMessage = Utils.findRequiredViewAsType(view, R.id.recyclerview_message, "field 'recyclerviewMessage'", RecyclerView.class);
        messageActivityV2.textEmptyMessage = Utils.findRequiredViewAsType(view, R.id.text_empty_message, "field 'textEmptyMessage'", TextView.class);
        messageActivityV2.emptyMessageContainer = Utils.findRequiredViewAsType(view, R.id.empty_message_container, "field 'emptyMessageContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageActivityV2 messageActivityV2 = this.target;
        if (messageActivityV2 != null) {
            // Clearing target first is the one-shot guard: any later unbind finds null and throws.
            this.target = null;
            messageActivityV2.toolbarTitle = null;
            messageActivityV2.toolbar = null;
            messageActivityV2.progressbarLayout = null;
            messageActivityV2.recyclerviewMessage = null;
            messageActivityV2.textEmptyMessage = null;
            messageActivityV2.emptyMessageContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
