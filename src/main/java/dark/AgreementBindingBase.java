package dark;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the agreement screen (layout/activity_agreement): its views, the included toolbar,
 * and the view state and text provider that ConsentBinding binds.
 */
public abstract class AgreementBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final Button button;
    public final LinearLayout agreementContent;
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextView agreementTitle;
    public final LinearLayout agreementFooter;
    public final FormObservable toolbar;
    public final View divider;
    public final WebView webviewAgreement;

    protected ConsentViewState viewState;
    protected ResourceTextProvider viewModel;

    protected AgreementBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, Button button, LinearLayout agreementContent, CheckBox checkBox,
            ImageView imageView, TextView agreementTitle, LinearLayout agreementFooter,
            FormObservable toolbar, View divider, WebView webviewAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
        this.agreementContent = agreementContent;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.agreementTitle = agreementTitle;
        this.agreementFooter = agreementFooter;
        this.toolbar = toolbar;
        this.divider = divider;
        this.webviewAgreement = webviewAgreement;
    }

    public abstract void setViewState(ConsentViewState viewState);

    public abstract void setViewModel(ResourceTextProvider viewModel);
}
