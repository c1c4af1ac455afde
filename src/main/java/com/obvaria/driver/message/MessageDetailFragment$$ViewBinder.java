/*
 * Points the fragment's subject, date, progress and web view fields at views found under the given
 * source, and returns an Unbinder that clears them. The source is the fragment's inflated view
 * rather than an activity, so binding has to follow inflation.
 */
package com.obvaria.driver.message;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvaria.driver.R;

import fundoo.ViewBinding;
import fundoo.ViewFinder;

public class MessageDetailFragment$$ViewBinder<T extends MessageDetailFragment> implements ViewBinding<T> {
    @Override
    public final Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source) {
        // The unbinder holds the fragment from the start. Each lookup passes a label naming the
        // field it fills.
        MessageDetailFragment fragment = (MessageDetailFragment) target;
        MessageDetailFragmentUnbinder unbinder = new MessageDetailFragmentUnbinder<>(fragment);
        fragment.textSubject = (TextView) finder.findRequiredView(source, R.id.text_subject, "field 'textSubject'");
        fragment.textDate = (TextView) finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
        fragment.progressbarLayout = (RelativeLayout) finder.findRequiredView(source, R.id.progressbar_layout, "field 'progressbarLayout'");
        fragment.webviewDetail = (WebView) finder.findRequiredView(source, R.id.webview_detail, "field 'webviewDetail'");
        return unbinder;
    }

    protected static final class MessageDetailFragmentUnbinder<T extends MessageDetailFragment> implements Unbinder {
        private T target;

        protected MessageDetailFragmentUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls the four fields that bind set and then drops the fragment. Calling it again throws
         * IllegalStateException because target is already null.
         */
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
