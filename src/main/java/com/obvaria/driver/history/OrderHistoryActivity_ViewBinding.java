/*
 * Binds the seven views of OrderHistoryActivity: the constructor looks each id up in the source
 * view and assigns it to the activity's package-private field, and unbind clears them all.
 * findRequiredViewAsType throws when the id is missing or the view has another type, so a layout
 * without any one of these views fails at bind time.
 */
package com.obvaria.driver.history;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
    private OrderHistoryActivity target;

    /**
     * The fields are written directly, which is why the activity declares them without private.
     */
    public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
        target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'progressbarLayout'", RelativeLayout.class);
        target.recyclerviewOrderHistory = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_history, "field 'recyclerviewOrderHistory'", RecyclerView.class);
        target.textEmptyMessage = Utils.findRequiredViewAsType(source, R.id.text_empty_message, "field 'textEmptyMessage'", TextView.class);
        target.emptyMessageContainer = Utils.findRequiredViewAsType(source, R.id.empty_message_container, "field 'emptyMessageContainer'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.progressbarLayout = null;
        target.recyclerviewOrderHistory = null;
        target.textEmptyMessage = null;
        target.emptyMessageContainer = null;
        target.swipeRefreshLayout = null;
    }
}
