/*
 * Shows a web page with a title in a toolbar and a progress bar. It reports the page as read once
 * the page loads. Callers build the launch Intent with Companion.createIntent. onCreate reads the
 * title, URL and campaign id back from the extras, loads the URL and sets up the toolbar. Web view
 * callbacks drive the progress bar. A successful page finish with a campaign id asks the
 * MessageReadPresenter to mark that message read. Back navigation and errors dismiss the screen
 * through the base view helper.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.obvaria.driver.base.BaseActivity;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class WebViewActivity extends BaseActivity<MessageReadPresenter> implements WebViewCallback, BenefitsView {
    /**
     * createIntent writes its extras under the same keys that onCreate reads, so a key change must
     * be made in both places.
     */
    public static final Companion Companion = new Companion(null);
    private static final String WEBVIEW_TITLE = "webviewTitle";
    private static final String WEBVIEW_URL = "webviewUri";
    private static final String CAMPAIGN_ID = "campaignId";
    /**
     * The getters index this array as 0 toolbar, 1 progress bar, 2 web view, so the order must
     * match the delegate each getter reads.
     */
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebViewActivity.class), "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebViewActivity.class), "progressBar", "getProgressBar()Landroid/widget/ProgressBar;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebViewActivity.class), "webview", "getWebview()Lcom/obvaria/driver/common/AdvancedWebView;"))};
    private HashMap $_$_findViewCache;
    /**
     * Stays null when the extra is absent, and then no message is marked read on page finish.
     */
    private String campaignId;
    private final ReadOnlyProperty toolbar$delegate;
    private final ReadOnlyProperty progressBar$delegate;
    private String webviewTitle;
    private String webviewUri;
    private final ReadOnlyProperty webview$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Any of the three values may be null: a missing title falls back to the app name, a
         * missing URL loads nothing, and a missing campaign id skips the read mark.
         */
        public final Intent createIntent(Context context, String webviewTitle, String webviewUri, String campaignId) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.WEBVIEW_TITLE, webviewTitle);
            intent.putExtra(WebViewActivity.WEBVIEW_URL, webviewUri);
            intent.putExtra(WebViewActivity.CAMPAIGN_ID, campaignId);
            return intent;
        }
    }

    @Override
    public void showDialog(Function0<Unit> action) {
        action.invoke();
        finish();
    }

    public WebViewActivity() {
        this.toolbar$delegate = LazyViewBindings.bindView(this, id.idi.faceliveness.R.id.toolbar);
        this.progressBar$delegate = LazyViewBindings.bindView(this, 2131364334);
        this.webview$delegate = LazyViewBindings.bindView(this, 2131365742);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any view getter is called; loadUrl and setupToolbar below
        // depend on it.
        setContentView(2131558509);
        Intent intent = getIntent();
        String str = null;
        Bundle extras;
        // A missing Intent or missing extras give null, the same as an absent key.
        this.webviewTitle = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString(WEBVIEW_TITLE);
        Intent intent2 = getIntent();
        Bundle extras2;
        this.webviewUri = (intent2 == null || (extras2 = intent2.getExtras()) == null) ? null : extras2.getString(WEBVIEW_URL);
        Intent intent3 = getIntent();
        Bundle extras3;
        if (!(intent3 == null || (extras3 = intent3.getExtras()) == null)) {
            str = extras3.getString(CAMPAIGN_ID);
        }
        this.campaignId = str;
        String str3 = this.webviewUri;
        // With no URL the web view stays blank, but the toolbar is still set up.
        if (str3 != null) {
            getWebview().loadUrl(str3);
        }
        setupToolbar();
    }

    @Override
    public void onProgressChanged(int i) {
        // A progress of 100 hides the bar (8 is View.GONE). Any other value shows it (0 is
        // View.VISIBLE) and sets its progress.
        if (i == 100) {
            getProgressBar().setVisibility(8);
            return;
        }
        getProgressBar().setVisibility(0);
        getProgressBar().setProgress(i);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The result is passed to the web view as well as to the base activity.
        getWebview().onActivityResult(i, i2, intent);
    }

    @Override
    public void onPageFinished(boolean z) {
        String str;
        // Both a true flag and a campaign id are needed; a failed load or no id makes no presenter
        // call.
        if (z && (str = this.campaignId) != null) {
            getPresenter().markMessageRead(str);
        }
    }

    public void showError() {
        BaseView2.BookingEventType.dismiss$default(this, null, 1, null);
    }

    private final void setupToolbar() {
        AppToolbar toolbar = getToolbar();
        toolbar.setNavigationIcon(com.obvaria.driver.car.R.drawable.ic_back_ulysses);
        String str = this.webviewTitle;
        // A null title falls back to the application name, so the toolbar never shows an empty
        // title for a missing extra.
        if (str == null) {
            str = AndroidUtils.getAppName(this);
        }
        toolbar.setTitle((CharSequence) str);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseView2.BookingEventType.dismiss$default(WebViewActivity.this, null, 1, null);
            }
        });
    }

    private final AppToolbar getToolbar() {
        return (AppToolbar) this.toolbar$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBar$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final ImageChooserWebView getWebview() {
        return (ImageChooserWebView) this.webview$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public void goBack() {
        BaseView2.BookingEventType.dismiss$default(this, null, 1, null);
    }

    public View _$_findCachedViewById(int i) {
        // The cache is created on first use. A view id that resolved to null is stored as null, so
        // later calls look it up again.
        if (this.$_$_findViewCache == null) {
            this.$_$_findViewCache = new HashMap();
        }
        View view = (View) this.$_$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.$_$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
