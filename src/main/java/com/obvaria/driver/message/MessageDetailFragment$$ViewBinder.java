package com.obvaria.driver.message;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import fundoo.ViewBinding;
import fundoo.ViewFinder;

public class MessageDetailFragment$$ViewBinder<T extends MessageDetailFragment> implements ViewBinding<T> {
    @Override
    public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
        MessageDetailFragment fragment = (MessageDetailFragment) target;
        MessageDetailFragmentUnbinder unbinder = new MessageDetailFragmentUnbinder<>(fragment);
        fragment.textSubject = (TextView) finder.findRequiredView(source, 2131689952, "field 'textSubject'");
        fragment.textDate = (TextView) finder.findRequiredView(source, 2131689953, "field 'textDate'");
        fragment.progressbarLayout = (RelativeLayout) finder.findRequiredView(source, 2131689680, "field 'progressbarLayout'");
        fragment.webviewDetail = (WebView) finder.findRequiredView(source, 2131689954, "field 'webviewDetail'");
        return unbinder;
    }

    protected static final class MessageDetailFragmentUnbinder<T extends MessageDetailFragment> implements Unbinder {
        private T target;

        protected MessageDetailFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            T target = this.target;
            target.textSubject = null;
            target.textDate = null;
            target.progressbarLayout = null;
            target.webviewDetail = null;
            this.target = null;
        }
    }
}
