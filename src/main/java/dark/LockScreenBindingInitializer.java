/*
 * Lazy initializer that, when invoked, inflates an AnnouncementLayoutBinding with the given
 * activity's layout inflater. LockScreenActivity uses it for its binding field.
 */
package dark;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class LockScreenBindingInitializer extends Lambda implements Function0 {
    final AppCompatActivity activity;

    public LockScreenBindingInitializer(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ViewBinding inflateBinding() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return (ViewBinding) AnnouncementLayoutBinding.inflate(layoutInflater);
    }

    /**
     * Invoked by the lazy holder on first access. That access must come after the activity is
     * attached, so that its layout inflater exists.
     */
    @Override
    public Object invoke() {
        return inflateBinding();
    }
}
