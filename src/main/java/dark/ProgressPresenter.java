package dark;

import android.view.View;

import com.obvaria.driver.R;

/**
 * The cancel-reason dialog's field for another reason: empty, with its hint, shown only while the
 * chosen reason asks for a note.
 */
public class ProgressPresenter extends DropOffViewModel {
    private final AppResourceProvider resourceProvider;
    private boolean visible;

    public ProgressPresenter(AppResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public void show() {
        visible = true;
        notifyChange();
    }

    public void hide() {
        visible = false;
        notifyChange();
    }

    @Override
    public String getInputText() {
        return "";
    }

    @Override
    public String getInputHint() {
        return resourceProvider.getString(R.string.cancellation_reason_hint);
    }

    @Override
    public int getInputVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }
}
