/*
 * Bindable holder that reads two fixed string resources, one as plain text and one parsed as HTML
 * into a Spanned, and exposes enabled and pending flags.
 */
package dark;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import androidx.databinding.BaseObservable;

/**
 * An extension of [BaseViewModel] that uses the resources provided at initialization to populate
 * messages to be displayed.
 * @suppress
 */
public class ResourceTextProvider extends BaseObservable {

    private boolean enabled;
    private boolean pending;
    private Resources resources;

    public String getMessage() {
        return getString(2131888485);
    }

    public Spanned getHtmlMessage() {
        return getHtml(2131888482);
    }

    public ResourceTextProvider(Resources resources) {
        this.resources = resources;
    }

    private Spanned getHtml(int resId) {

        String html = getString(resId);
        return Html.fromHtml(html);
    }

    private String getString(int resId) {
        return resources.getString(resId);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Both flags take the same value, and pending is changed only here.
        this.pending = enabled;

        // Notifies the data-binding observers registered for this fixed property id.
        notifyPropertyChanged(19);
    }

    public boolean isPending() {
        return pending;
    }
}
