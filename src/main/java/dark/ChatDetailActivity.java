/*
 * Shows a chat detail screen with an image, a sender name and a time passed in through
 * launch-intent extras, and a toolbar that can be animated in and out. Companion.start packs the
 * file URL, name, time and order id into extras. onCreate sets the content view, prepares the
 * status bar, toolbar and insets, then hands those extras to MessageController.initialize. The
 * controller gets this activity as its ChatDetailView and calls back into the show and hide
 * methods. Collaborators are built lazily by the inner factory classes, which chain: the
 * controller needs the ChatEventReporter, which needs the CompositeAnalyticsTracker and the
 * "pref_chat" ClientBuilder.
 */
package dark;

import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Implements ChatDetailView so the MessageController built in MessageControllerFactory can change
 * what is shown; every view lookup here goes through findViewCached.
 */
public final class ChatDetailActivity extends AppCompatActivity implements ChatDetailView {
    /**
     * These delegates use the default Kotlin lazy mode, which synchronizes the first
     * initialization; each factory runs at most once, and later getValue calls return the same
     * object.
     */
    private final Lazy chatPresenter$delegate = LazyKt.lazy(new ChatPresenterFactory());
    private final Lazy sessionStore$delegate = LazyKt.lazy(new SessionStoreFactory());
    private final Lazy enterAnimation$delegate = LazyKt.lazy(new EnterAnimationLoader());
    private final Lazy exitAnimation$delegate = LazyKt.lazy(new ExitAnimationLoader());
    private final Lazy chatPreferences$delegate = LazyKt.lazy(new ChatPreferencesFactory());
    /**
     * Resolving this delegate also resolves chatPresenter$delegate, which in turn resolves
     * sessionStore$delegate and chatPreferences$delegate, so the first getMessageController call
     * builds the whole chain.
     */
    private final Lazy messageController$delegate = LazyKt.lazy(new MessageControllerFactory());
    /**
     * Set in the constructor to an AppSchedulerProvider and passed to the image loader that
     * MessageAdapterFactory builds.
     */
    private final InputTypeProvider viewModel;
    /**
     * This delegate yields the ImageLoader5 returned by getImageLoader.
     */
    private final Lazy messageAdapter$delegate = LazyKt.lazy(new MessageAdapterFactory());
    public static final Companion COMPANION = new Companion(null);
    /**
     * Assigned in the constructor rather than at its declaration because ChatDetailBindingFactory
     * is given this activity instance.
     */
    private final Lazy binding$delegate;
    /**
     * Created on the first findViewCached call; maps view ids to views already looked up.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root becomes the content view here, and the findViewCached lookups made
        // afterwards search that view tree.
        ChatDetailBinding activityBinding = getActivityBinding();
        setContentView(activityBinding.getRoot());
        // Views are configured before the controller is initialized, so any call the controller
        // makes into the show or hide methods finds the toolbar and text views already set up.
        initView();
        bindIntentData();
    }

    private final void bindIntentData() {
        Intent intent = getIntent();
        MessageController messageController = getMessageController();
        // Arguments go in the order file path, name, time, order id; getStringExtra returns null
        // for any extra the intent lacks, so a missing value reaches initialize as null.
        messageController.initialize(intent.getStringExtra("extra_file_path"), intent.getStringExtra("extra_name"), intent.getStringExtra("extra_time"), intent.getStringExtra("key_order_id_chat_detail"));
    }

    private final void initView() {
        setupStatusBar();
        setupActionBar();
    }

    private final void setupActionBar() {
        setupInsets();
        setSupportActionBar((AppToolbar) findViewCached(OrderChatResources.Id.toolbar));
        ActionBar it = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (it != null) {
            it.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            item.getItemId();
        }
        // Any selected item, including the up arrow, leads to onBackPressed before the superclass
        // handles the item.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Pads the toolbar below the status bar using the insets of the root container.
    private final void setupInsets() {
        FrameLayout frameLayout = (FrameLayout) findViewCached(OrderChatResources.Id.containerLayout);
        OnApplyWindowInsetsListener listener = new OnApplyWindowInsetsListener(){

            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                AppToolbar appToolbar = (AppToolbar)ChatDetailActivity.this.findViewCached(OrderChatResources.Id.toolbar);
                // Only the top inset is applied, as top padding, so the toolbar content sits below
                // the status bar while keeping the full width.
                appToolbar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                // Consuming the insets stops them from being passed on to the container's
                // children.
                return insets.consumeSystemWindowInsets();
            }
        };
        // ViewCompat holds one insets listener per view, so calling setupInsets again from
        // showToolbar or hideToolbar replaces the earlier listener instead of adding another.
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, listener);
    }

    private final void setupStatusBar() {
        // The status bar is left unchanged when AndroidVersion.isAtLeastLollipop() returns false.
        if (AndroidVersion.isAtLeastLollipop()) {
            ViewUtils3.makeStatusBarTransparent(this);
        }
    }

    @Override
    public void showAvatar(String fileUrl) {
        ChatImageView croppedImageView = (ChatImageView)this.findViewCached(OrderChatResources.Id.croppedImageView);
        ImageLoader5 imageLoader = this.getImageLoader();
        ImageLoader5.ImageLoaderDefaults.loadImage(imageLoader, fileUrl, croppedImageView, null, 4, null);
        // A tap on the image goes through ShowAvatarAction to MessageController.onAvatarClicked.
        ViewUtils3.setOnClick(croppedImageView, new ShowAvatarAction());
    }

    @Override
    public void showSenderName(String senderName) {
        TextView textView = (TextView)this.findViewCached(OrderChatResources.Id.senderNameTextView);
        // 0 is View.VISIBLE; the text is read from the launching intent's "extra_name" extra.
        textView.setVisibility(0);
        textView.setText((CharSequence)this.getIntent().getStringExtra("extra_name"));
    }

    @Override
    public void showTime(String time) {
        TextView textView = (TextView)this.findViewCached(OrderChatResources.Id.timeTextView);
        // 0 is View.VISIBLE; the text is read from the launching intent's "extra_time" extra.
        textView.setVisibility(0);
        textView.setText((CharSequence)this.getIntent().getStringExtra("extra_time"));
    }

    @Override
    public void showToolbar() {
        AppToolbar appToolbar = (AppToolbar)this.findViewCached(OrderChatResources.Id.toolbar);
        // AnimationRunner.run gets the toolbar, the enter animation and a ShowToolbarAction that
        // sets the toolbar VISIBLE; the insets listener is then installed again.
        AnimationRunner.run(appToolbar, this.getEnterAnimation(), new ShowToolbarAction());
        this.setupInsets();
    }

    @Override
    public void hideToolbar() {
        AppToolbar appToolbar = (AppToolbar)this.findViewCached(OrderChatResources.Id.toolbar);
        // Mirrors showToolbar: HideToolbarAction sets the toolbar to GONE, so it stops taking
        // layout space.
        AnimationRunner.run(appToolbar, this.getExitAnimation(), new HideToolbarAction());
        this.setupInsets();
    }

    @Override
    public void hideSenderName() {
        TextView textView = (TextView)this.findViewCached(OrderChatResources.Id.senderNameTextView);
        ViewUtils3.hide(textView);
    }

    @Override
    public void hideTime() {
        TextView textView = (TextView)this.findViewCached(OrderChatResources.Id.timeTextView);
        ViewUtils3.hide(textView);
    }

    /**
     * Each getter below casts its delegate's value; the cast matches because every factory returns
     * the type its getter expects.
     */
    private final CompositeAnalyticsTracker getSessionStore() {
        Lazy lazy = this.sessionStore$delegate;
        Object value = lazy.getValue();
        return (CompositeAnalyticsTracker)value;
    }

    /**
     * This delegate uses LazyThreadSafetyMode.NONE, which does no locking; its shown read happens
     * in onCreate on the main thread.
     */
    private final ChatDetailBinding getActivityBinding() {
        Lazy lazy = this.binding$delegate;
        Object value = lazy.getValue();
        return (ChatDetailBinding)value;
    }

    private final ChatEventReporter getChatPresenter() {
        Lazy lazy = this.chatPresenter$delegate;
        Object value = lazy.getValue();
        return (ChatEventReporter)value;
    }

    private final Animation getEnterAnimation() {
        Lazy lazy = this.enterAnimation$delegate;
        Object value = lazy.getValue();
        return (Animation)value;
    }

    private final Animation getExitAnimation() {
        Lazy lazy = this.exitAnimation$delegate;
        Object value = lazy.getValue();
        return (Animation)value;
    }

    private final ClientBuilder getChatPreferences() {
        Lazy lazy = this.chatPreferences$delegate;
        Object value = lazy.getValue();
        return (ClientBuilder)value;
    }

    private final MessageController getMessageController() {
        Lazy lazy = this.messageController$delegate;
        Object value = lazy.getValue();
        return (MessageController)value;
    }

    private final ImageLoader5 getImageLoader() {
        Lazy lazy = this.messageAdapter$delegate;
        Object value = lazy.getValue();
        return (ImageLoader5)value;
    }

    /**
     * These static bridges let the inner factory classes reach private members;
     * MessageAdapterFactory and MessageControllerFactory use the viewModel and chat presenter
     * bridges.
     */
    public static final ChatEventReporter access$getChatPresenter$p(ChatDetailActivity $this) {
        return $this.getChatPresenter();
    }

    public static final MessageController access$getMessageController$p(ChatDetailActivity $this) {
        return $this.getMessageController();
    }

    public static final ClientBuilder access$getChatPreferences$p(ChatDetailActivity $this) {
        return $this.getChatPreferences();
    }

    public static final InputTypeProvider access$getViewModel$p(ChatDetailActivity $this) {
        return $this.viewModel;
    }

    public static final CompositeAnalyticsTracker access$getSessionStore$p(ChatDetailActivity $this) {
        return $this.getSessionStore();
    }

    /**
     * Looks an id up once and answers later calls from viewCache. When findViewById returns null,
     * that null is stored too, but get then returns null again, so the lookup simply repeats on
     * the next call.
     */
    public View findViewCached(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key for the map.
        View view2 = (View)this.viewCache.get(n);
        if (view2 == null) {
            view2 = this.findViewById(n);
            this.viewCache.put(n, view2);
        }
        return view2;
    }

    public ChatDetailActivity() {
        this.viewModel = (InputTypeProvider) new AppSchedulerProvider();
        // NONE mode is chosen here; the factory receives this activity so it can build the binding
        // from it.
        this.binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChatDetailBindingFactory(this));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Launches the screen; the keys written here are the ones bindIntentData, showSenderName
         * and showTime read back. orderId comes first in this signature but is the last argument
         * passed to initialize.
         */
        public final void start(Context context2, String orderId, String fileUrl, String name, String time) {
            Intent intent = new Intent(context2, ChatDetailActivity.class);
            intent.putExtra("extra_file_path", fileUrl);
            intent.putExtra("extra_name", name);
            intent.putExtra("extra_time", time);
            intent.putExtra("key_order_id_chat_detail", orderId);
            context2.startActivity(intent);
        }

        /**
         * Takes a DefaultConstructorMarker, passed as null by the COMPANION initializer, and
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Builds the ChatEventReporter from the session tracker and a ChatPreferenceSource that wraps
     * the "pref_chat" ClientBuilder and is passed as a ChannelLookup.
     */
    final class ChatPresenterFactory
    extends Lambda
    implements Function0 {
        ChatPresenterFactory() {
            super(0);
        }

        /**
         * invoke is the Function0 entry point that Lazy calls; like every factory here, it
         * delegates to create.
         */
        @Override
        public Object invoke() {
            return this.create();
        }

        public final ChatEventReporter create() {
            CompositeAnalyticsTracker sessionStore2 = ChatDetailActivity.this.getSessionStore();
            ChatPreferenceSource trackingClickListener = new ChatPreferenceSource(ChatDetailActivity.this.getChatPreferences());
            return new ChatEventReporter(sessionStore2, (ChannelLookup)trackingClickListener);
        }
    }

    final class SessionStoreFactory
    extends Lambda
    implements Function0 {
        SessionStoreFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        public final CompositeAnalyticsTracker create() {
            Context context2 = ChatDetailActivity.this;
            CompositeAnalyticsTracker analyticsTracker5 = CompositeAnalyticsTracker.FACTORY.get(context2);
            // A null from FACTORY.get becomes a thrown NullPointerException through
            // Intrinsics.throwNpe, so this lazy value is never null.
            if (analyticsTracker5 == null) {
                Intrinsics.throwNpe();
            }
            return analyticsTracker5;
        }
    }

    final class MessageAdapterFactory
    extends Lambda
    implements Function0 {
        MessageAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        /**
         * Builds a GlideImageLoader2 from this activity and viewModel; getImageLoader later casts
         * it to ImageLoader5.
         */
        public final GlideImageLoader2 create() {
            ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
            Context context2 = (Context)chatDetailActivity;
            InputTypeProvider inputTypeProvider = ChatDetailActivity.access$getViewModel$p(ChatDetailActivity.this);
            return new GlideImageLoader2(context2, inputTypeProvider);
        }
    }

    final class EnterAnimationLoader
    extends Lambda
    implements Function0 {
        EnterAnimationLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        public final Animation create() {
            Context context2 = ChatDetailActivity.this;
            // Loaded from OrderChatResources.Anim.toolbarEnter on first use and reused by every
            // later showToolbar call.
            return AnimationUtils.loadAnimation(context2, OrderChatResources.Anim.toolbarEnter);
        }
    }

    final class HideToolbarAction
    extends Lambda
    implements Function0 {
        HideToolbarAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Returns Unit.INSTANCE because Function0 must return a value even for an action that
            // only has side effects.
            this.run();
            return Unit.INSTANCE;
        }

        public final void run() {
            AppToolbar appToolbar = (AppToolbar)ChatDetailActivity.this.findViewCached(OrderChatResources.Id.toolbar);
            // 8 is View.GONE.
            appToolbar.setVisibility(8);
        }
    }

    final class ShowToolbarAction
    extends Lambda
    implements Function0 {
        ShowToolbarAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        public final void run() {
            AppToolbar appToolbar = (AppToolbar)ChatDetailActivity.this.findViewCached(OrderChatResources.Id.toolbar);
            // 0 is View.VISIBLE.
            appToolbar.setVisibility(0);
        }
    }

    final class ShowAvatarAction
    extends Lambda
    implements Function1 {
        ShowAvatarAction() {
            // super(1) declares one parameter, matching Function1, which ViewUtils3.setOnClick
            // receives.
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            this.run();
            return Unit.INSTANCE;
        }

        public final void run() {
            // Goes through the lazy getter, so this call creates the controller if it does not
            // exist yet.
            ChatDetailActivity.this.getMessageController().onAvatarClicked();
        }
    }

    final class ExitAnimationLoader
    extends Lambda
    implements Function0 {
        ExitAnimationLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        public final Animation create() {
            Context context2 = ChatDetailActivity.this;
            // Loaded from toolbarExit on first use and reused by every later hideToolbar call.
            return AnimationUtils.loadAnimation(context2, OrderChatResources.Anim.toolbarExit);
        }
    }

    final class MessageControllerFactory
    extends Lambda
    implements Function0 {
        MessageControllerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        public final MessageController create() {
            ChatDetailActivity chatDetailActivity = ChatDetailActivity.this;
            // The activity itself is passed as the ChatDetailView the controller calls back into.
            ChatDetailView chatDetailView = chatDetailActivity;
            ChatEventReporter chatEventReporter = ChatDetailActivity.access$getChatPresenter$p(ChatDetailActivity.this);
            return new MessageController(chatDetailView, chatEventReporter);
        }
    }

    final class ChatPreferencesFactory
    extends Lambda
    implements Function0 {
        ChatPreferencesFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        public final ClientBuilder create() {
            Context context2 = ChatDetailActivity.this;
            // ChatPresenterFactory wraps this ClientBuilder, created with the name "pref_chat", in
            // a ChatPreferenceSource.
            return new ClientBuilder(context2, "pref_chat");
        }
    }
}
