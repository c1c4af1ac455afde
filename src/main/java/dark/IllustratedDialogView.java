/*
 * Builds a bottom-sheet card dialog from an inflated layout with a title, a link-aware description
 * and a positive button. The constructor inflates the view, registers lazy by-id lookups for its
 * child views, wraps the view in a CardBottomSheetDialog presenter and fills in the content. The
 * illustration is hidden. The dialog is not shown by construction. setAction shows it through the
 * presenter, and the positive button later dismisses it through the same presenter.
 */
package dark;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class IllustratedDialogView {
    /**
     * Property descriptors for the five child views, in the order illustration, title,
     * description, positive button and negative button.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IllustratedDialogView.class), "iv_illustration", "getIv_illustration()Lcom/obvaria/asphalt/theming/AsphaltIllustrationView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IllustratedDialogView.class), "tv_title", "getTv_title()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IllustratedDialogView.class), "tv_description", "getTv_description()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IllustratedDialogView.class), "btn_positive", "getBtn_positive()Lcom/obvaria/asphalt/buttons/AsphaltButton;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IllustratedDialogView.class), "btn_negative", "getBtn_negative()Lcom/obvaria/asphalt/buttons/AsphaltButton;"))};
    private final Lazy description$delegate;
    private final Lazy illustration$delegate;
    private final CardBottomSheetDialog presenter;
    private final Lazy negativeButton$delegate;
    private final Lazy positiveButton$delegate;
    private final Lazy title$delegate;
    private final View view;

    public IllustratedDialogView(Context context, String title, CharSequence description, String positiveText, Function0<Unit> positiveClickListener) {
        super();

        Context context$iv = context;
        CharSequence description$iv = description;

        // Inflated with no parent, so the view is detached until the presenter hosts it. It must
        // be assigned before any lazy getter is read, because every finder searches this view.
        this.view = LayoutInflater.from(context$iv).inflate(DesignComponentResources.Layout.illustratedDialog, null);

       // Looks up the illustration child by id. The lazy wrapper runs it at most once, on the
       // first getIllustration call, and then caches the result.
       final class IllustrationFinder extends Lambda implements Function0 {
           public final IllustrationView find() {
               return (IllustrationView) IllustratedDialogView.getView( IllustratedDialogView.this).findViewById(DesignComponentResources.Id2.illustration);
           }

           @Override
           public Object invoke() {
               return find();
           }

           IllustrationFinder() {
               super(0);
           }
       };

        this.illustration$delegate = LazyKt.lazy(new IllustrationFinder());

       // Same pattern as the illustration lookup, for the title text view.
       final class TitleFinder extends Lambda implements Function0 {
           public final TextView find() {
               return (TextView) IllustratedDialogView.getView( IllustratedDialogView.this).findViewById(DesignComponentResources.Id2.title);
           }

          @Override
          public Object invoke() {
               return find();
           }

           TitleFinder() {
               super(0);
           }
       };

        this.title$delegate = LazyKt.lazy(new TitleFinder());

       // Same pattern, for the description text view.
       final class DescriptionFinder extends Lambda implements Function0 {
           public final TextView find() {
               return (TextView) IllustratedDialogView.getView( IllustratedDialogView.this).findViewById(DesignComponentResources.Id2.description);
           }

          @Override
          public Object invoke() {
               return find();
           }

           DescriptionFinder() {
               super(0);
           }
       };


        this.description$delegate = LazyKt.lazy(new DescriptionFinder());

       // Same pattern, for the positive button, cast to LoadingButton.
       final class PositiveButtonFinder extends Lambda implements Function0 {
           public final LoadingButton find() {
               return ( LoadingButton) IllustratedDialogView.getView( IllustratedDialogView.this).findViewById(DesignComponentResources.Id2.positiveButton);
           }

           @Override
           public Object invoke() {
               return find();
           }

           PositiveButtonFinder() {
               super(0);
           }
       };
        this.positiveButton$delegate = LazyKt.lazy(new PositiveButtonFinder());

       // Same pattern, for the negative button. This constructor sets no text or listener on it.
       final class NegativeButtonFinder extends Lambda implements Function0 {
           public final LoadingButton find() {
               return ( LoadingButton) IllustratedDialogView.getView( IllustratedDialogView.this).findViewById(DesignComponentResources.Id2.negativeButton);
           }

           @Override
           public Object invoke() {
               return find();
           }

           NegativeButtonFinder() {
               super(0);
           }
       };
        this.negativeButton$delegate = LazyKt.lazy(new NegativeButtonFinder());
        View view$iv = this.view;

        // Fails fast if inflation produced no view, before the presenter is created around it.
        Intrinsics.checkNotNullParameter(view$iv, "view");
        this.presenter = new CardBottomSheetDialog(context$iv, view$iv);

        // This first access triggers the illustration lookup. The dialog never shows an
        // illustration when built this way.
        this.getIllustration().setVisibility(View.GONE);

        this.getTitle().setText( (CharSequence) title);
        this.getDescription().setText( description$iv);
        // Needed for links in the description to respond to taps. It only has an effect when the
        // description carries clickable spans.
        this.getDescription().setMovementMethod(LinkMovementMethod.getInstance());

        this.getPositiveButton().setText( (CharSequence) positiveText);
        // On click, the dialog is dismissed through the presenter, which is handed the positive
        // callback. That callback is null when the defaults constructor omits it.
        this.getPositiveButton().setOnClickListener( (View.OnClickListener) new GlobalDebouncedClickListener() {
            @Override
            public void handleClick(View v) {
                IllustratedDialogView.getPresenter( IllustratedDialogView.this).dismissDialog(positiveClickListener);
            }
        });
    }

    /**
     * Defaults constructor: bit 16 of the mask marks the fifth argument as omitted. For example, a
     * mask of 16 passes a null callback and a mask of 0 passes function0 unchanged. The marker
     * argument is ignored.
     */
    public IllustratedDialogView(Context context, String str, CharSequence charSequence, String str2, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, str, charSequence, str2, (i & 16) != 0 ? (Function0) null : function0);
    }

    /**
     * Static accessor that lets the nested finders and the click listener reach the private
     * presenter.
     */
    public static final CardBottomSheetDialog getPresenter( IllustratedDialogView $this) {
        return $this.presenter;
    }

    /**
     * Static accessor that lets the nested finder classes reach the inflated view.
     */
    public static final View getView( IllustratedDialogView $this) {
        return $this.view;
    }

    /**
     * Defaults variant of setAction: bit 1 of the mask marks the action as omitted. For example, a
     * mask of 1 shows the dialog with a null action, and a mask of 0 passes function0 through.
     */
    public static void setAction(IllustratedDialogView illustratedDialogView, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = (Function0) null;
        }
        illustratedDialogView.setAction$illustrated_dialog_release(function0);
    }

    /**
     * Showing the dialog is what makes it visible. The action is forwarded to showDialog
     * unchanged.
     */
    public final void setAction$illustrated_dialog_release(Function0<Unit> action) {
        this.presenter.showDialog(action);
    }

    /**
     * Each getter forces its lazy lookup on the first call and returns the same cached view
     * afterwards.
     */
    private final TextView getDescription() {
        return (TextView) this.description$delegate.getValue();
    }

    private final TextView getTitle() {
        return (TextView) this.title$delegate.getValue();
    }

    private final IllustrationView getIllustration() {
        return (IllustrationView) this.illustration$delegate.getValue();
    }

    private final LoadingButton getPositiveButton() {
        return (LoadingButton) this.positiveButton$delegate.getValue();
    }

}
