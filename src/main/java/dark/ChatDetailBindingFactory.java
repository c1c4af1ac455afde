package dark;

import android.view.LayoutInflater;

/**
 * Inflates the activity binding with the activity's own inflater, through the lazy that holds it
 * in ChatDetailActivity.
 */
public final class ChatDetailBindingFactory extends Lambda implements Function0 {
    final AppCompatActivity activity;

    public final LayoutBinding create() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return (LayoutBinding) ActivityBinding.inflate(layoutInflater);
    }

    public ChatDetailBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return create();
    }
}
