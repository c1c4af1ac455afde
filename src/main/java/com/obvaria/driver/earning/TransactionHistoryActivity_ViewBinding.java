/*
 * Connects TransactionHistoryActivity's toolbar, title, progress bar, list and empty-message
 * fields to views found in a given root, throwing if any is missing or of the wrong type. unbind
 * clears all six fields and the target, and a second call throws.
 */
package com.obvaria.driver.earning;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import dark.AppToolbar;

import id.idi.faceliveness.R;
import butterknife.internal.Utils;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
  private TransactionHistoryActivity target;

  public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    // The progress bar id is taken from a different R class than the other ids, so the layout must
    // use that id for this view to be found.
    target.progressbar = Utils.findRequiredViewAsType(source, com.google.android.libraries.navigation.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.recyclerviewTransactionHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_transaction_history, "field 'recyclerviewTransactionHistory'", RecyclerView.class);
    target.textEmptyMessage = Utils.findRequiredViewAsType(source, R.id.text_empty_message, "field 'textEmptyMessage'", TextView.class);
    target.emptyMessageContainer = Utils.findRequiredViewAsType(source, R.id.empty_message_container, "field 'emptyMessageContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.progressbar = null;
    target.recyclerviewTransactionHistory = null;
    target.textEmptyMessage = null;
    target.emptyMessageContainer = null;
  }
}
