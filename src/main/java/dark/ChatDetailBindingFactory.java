/*
 * Inflates a new ChatDetailBinding from the given activity's LayoutInflater on every invoke.
 * ChatDetailActivity wraps it in a Lazy, so inflation happens once per activity.
 */
package dark;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailBindingFactory extends Lambda implements Function0 {
    final AppCompatActivity activity;

    public final ViewBinding create() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return (ViewBinding) ChatDetailBinding.inflate(layoutInflater);
    }

    public ChatDetailBindingFactory(AppCompatActivity activity) {
        // Arity 0 marks this as a no-argument Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return create();
    }
}
