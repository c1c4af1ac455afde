/*
 * Builds and controls a screen header. It inflates a layout into the given container, looks up the
 * title, back, help and divider views, and wires the back and help clicks. initialize must run
 * first: every other method except setReloadable reads fields filled there and throws
 * UninitializedPropertyAccessException otherwise. Each click runs its optional callback first and
 * falls back to the stored Reloadable: back calls onBackPressed4 and help calls reload. showHelp
 * and hideHelp both toggle the help icon and set or clear its callback.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryHeaderView {

    private ViewGroup container;

    private TextView titleView;

    private ImageView backView;

    private ImageView helpView;

    private ColorStripView divider;

    /**
     * Set by showHelp and cleared by hideHelp; while null, a help click falls through to
     * reloadable.reload().
     */
    private Function0<Unit> onHelpClick;

    /**
     * Read at click time, not when listeners are bound, so setReloadable can swap it after
     * initialize; if it is null, a fallback click does nothing.
     */
    private Reloadable reloadable;

    /**
     * When non-null, a back click runs this and skips the Reloadable entirely.
     */
    private Function0<Unit> onBackClick;

    public final void initialize(ViewGroup viewGroup, Reloadable reloadable) {
        container = viewGroup;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // header layout
        viewGroup.addView(from.inflate(2131559383, viewGroup, false));
        setReloadable(reloadable);
        // bindViews must follow addView, because its findViewById calls search the container, and
        // must precede bindClickListeners, which reads backView and helpView.
        bindViews();
        bindClickListeners();
    }

    public final void setTitle(String str) {
        CharSequence charSequence = str;
        // An empty title is ignored, so the title and divider keep whatever visibility they had;
        // call hideTitle to clear them. A null str throws here.
        if (charSequence.length() > 0) {
            TextView textView = titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            textView.setText(charSequence);
            // 0 is View.VISIBLE; the divider is always shown together with a non-empty title.
            textView.setVisibility(0);
            ColorStripView colorStripView = divider;
            if (colorStripView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
            }
            colorStripView.setVisibility(0);
        }
    }

    public final void hideTitle() {
        TextView textView = titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        // 4 is View.INVISIBLE, so the title and divider stop drawing but still take their space in
        // the layout.
        textView.setVisibility(4);
        ColorStripView colorStripView = divider;
        if (colorStripView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("divider");
        }
        colorStripView.setVisibility(4);
    }

    public static void showHelp$default(HistoryHeaderView paytmDePagamentoView, Function0 function0, int i, Object obj) {
        // Bit 0 of the mask marks the callback as omitted, so it defaults to null and help clicks
        // then fall back to reload.
        if ((i & 1) != 0) {
            function0 = (Function0) null;
        }
        paytmDePagamentoView.showHelp(function0);
    }

    public final void showHelp(Function0<Unit> function0) {
        ImageView imageView = helpView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("help");
        }
        imageView.setVisibility(0);
        onHelpClick = function0;
    }

    public final void hideHelp() {
        ImageView imageView = helpView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("help");
        }
        imageView.setVisibility(4);
        onHelpClick = (Function0) null;
    }

    public final void hideContainer() {
        ViewGroup viewGroup = container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // 8 is View.GONE, which removes the whole header from layout, unlike the INVISIBLE used
        // for the title and help icon.
        viewGroup.setVisibility(8);
    }

    public final void setReloadable(Reloadable reloadable) {
        this.reloadable = reloadable;
    }

    private final void bindClickListeners() {
        ImageView imageView = backView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("back");
        }
        // Wrapped as a one-argument function that receives the clicked View, which is the form
        // ViewUtils3.setOnClick takes here.
        final class BackClickListener extends Lambda implements Function1 {
            BackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Function0 callback = onBackClick;
                // A set back callback wins and returns early; only without one does the Reloadable
                // handle back.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                Reloadable reloadable = HistoryHeaderView.this.reloadable;
                if (reloadable != null) {
                    reloadable.onBackPressed4();
                }
            }
        }
        ViewUtils3.setOnClick(imageView, new BackClickListener());
        ImageView imageView2 = helpView;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("help");
        }
        final class HelpClickListener extends Lambda implements Function1 {
            HelpClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Function0 callback = onHelpClick;
                // Same precedence as back: the callback from showHelp wins, otherwise the
                // Reloadable reloads.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                Reloadable reloadable = HistoryHeaderView.this.reloadable;
                if (reloadable != null) {
                    reloadable.reload();
                }
            }
        }
        ViewUtils3.setOnClick(imageView2, new HelpClickListener());
    }

    private final void bindViews() {
        ViewGroup viewGroup = container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // Each lookup is cast to the expected widget; a missing id fails the not-null check, and a
        // different widget type throws ClassCastException.
        View findViewById = viewGroup.findViewById(id.idi.ekyc.R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "it.findViewById(R.id.title)");
        titleView = (TextView) findViewById;
        View findViewById2 = viewGroup.findViewById(R.id.back);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "it.findViewById(R.id.back)");
        backView = (ImageView) findViewById2;
        View findViewById3 = viewGroup.findViewById(R.id.help);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "it.findViewById(R.id.help)");
        helpView = (ImageView) findViewById3;
        View findViewById4 = viewGroup.findViewById(com.google.android.libraries.navigation.R.id.divider);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "it.findViewById(R.id.divider)");
        divider = (ColorStripView) findViewById4;
    }
}
