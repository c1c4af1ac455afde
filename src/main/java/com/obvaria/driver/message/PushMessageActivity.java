/*
 * Shows one pushed message as HTML in a web view, with the injected presenter set as the layout's
 * view model. onCreate injects before super.onCreate, inflates the data-binding layout, asks the
 * presenter to load the message and cancels the notification. The presenter returns the content
 * through showMessage. Back presses do nothing on this screen.
 */
package com.obvaria.driver.message;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dark.ActionLayoutBinding;
import dark.BaseDriverActivity;
import dark.InAppMessage;
import dark.PushMessagePresenter;
import dark.PushMessageView;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import dagger.android.AndroidInjection;

public class PushMessageActivity extends BaseDriverActivity implements PushMessageView {
    private ActionLayoutBinding binding;
    @Inject
    public PushMessagePresenter presenter;

    public static Intent createIntent(Context context) {
        // Chooses one flag when started from an Application context and another otherwise, and
        // always adds a third.
        return new Intent(context, PushMessageActivity.class).addFlags((context instanceof Application ? 268435456 : 536870912) | 67108864);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.binding = (ActionLayoutBinding) DataBindingUtil.setContentView(this, 2131558486);
        // The web view's zoom controls and scrollbar style are set before any content is loaded.
        this.binding.includedLayout.getSettings().setBuiltInZoomControls(true);
        this.binding.includedLayout.setScrollBarStyle(0);
        this.binding.setViewModel(this.presenter);
        this.presenter.loadMessage();
        cancelNotification();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to the running instance cancels the notification again without reloading
        // the message.
        cancelNotification();
    }

    @Override
    public void showLoading13() {
        // Marks the message read, then loads it again.
        this.presenter.trackMessageRead();
        this.presenter.loadMessage();
    }

    @Override
    public void showMessage(InAppMessage inAppMessage) {
        // With a null base URL and a null history URL, the content is rendered as UTF-8 HTML.
        this.binding.includedLayout.loadDataWithBaseURL(null, inAppMessage.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }

    /**
     * Only a notification posted under id 105 is removed.
     */
    private void cancelNotification() {
        ((NotificationManager) getSystemService("notification")).cancel(105);
    }
}
