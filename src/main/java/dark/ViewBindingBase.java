/*
 * Abstract data-binding base that exposes a button, four text views, a circular image and a plain
 * image as final fields, and declares setters for a SignInPresenter and a RefreshTokenBuilder
 * variable.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final Button button;
    public final TextView firstText;
    public final ImageView imageView;
    /**
     * Not assigned in this class; each has a matching abstract bind method implemented by a
     * subclass.
     */
    protected RefreshTokenBuilder refreshTokenBuilder;
    protected SignInPresenter signInPresenter;
    public final CircleImageView iconView;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public abstract void bindSignInPresenter(SignInPresenter signInPresenter);

    public abstract void bindRefreshTokenBuilder(RefreshTokenBuilder refreshTokenBuilder);

    /**
     * The view arguments come in a different order from the fields. The four TextView parameters
     * share one type, so swapping them at a call site compiles but binds the wrong views.
     */
    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView firstText, TextView secondText, CircleImageView iconView, TextView thirdText, TextView fourthText, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.iconView = iconView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.imageView = imageView;
    }
}
