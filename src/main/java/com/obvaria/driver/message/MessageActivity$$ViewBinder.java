/*
 * Points the activity's seven view fields at views looked up from the given source and returns an
 * Unbinder that later releases them. The unbinder keeps the activity until unbind sets each of
 * those seven fields back to null and drops its own reference.
 */
package com.obvaria.driver.message;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import fundoo.ViewBinding;
import fundoo.ViewFinder;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinding<T> {
    @Override
    public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
        // The unbinder is created before any field is set, so it holds the same activity whose
        // fields are filled below. Each lookup passes a label naming the field it fills.
        MessageActivity activity = (MessageActivity) target;
        MessageActivityUnbinder unbinder = new MessageActivityUnbinder<>(activity);
        activity.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        activity.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        activity.progressbarLayout = (RelativeLayout) finder.findRequiredView(source, R.id.progressbar_layout, "field 'progressbarLayout'");
        activity.recyclerviewMessage = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview_message, "field 'recyclerviewMessage'");
        activity.textEmptyMessage = (TextView) finder.findRequiredView(source, R.id.text_empty_message, "field 'textEmptyMessage'");
        activity.emptyMessageContainer = (RelativeLayout) finder.findRequiredView(source, R.id.empty_message_container, "field 'emptyMessageContainer'");
        activity.swipeRefreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        return unbinder;
    }

    protected static final class MessageActivityUnbinder<T extends MessageActivity> implements Unbinder {
        private T target;

        protected MessageActivityUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls every field that bind set, so the activity no longer references its views, and
         * then forgets the activity. A second call finds target null and throws
         * IllegalStateException, so unbind can run at most once per bind.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            T target = this.target;
            target.toolbarTitle = null;
            target.toolbar = null;
            target.progressbarLayout = null;
            target.recyclerviewMessage = null;
            target.textEmptyMessage = null;
            target.emptyMessageContainer = null;
            target.swipeRefreshLayout = null;
            this.target = null;
        }
    }
}
