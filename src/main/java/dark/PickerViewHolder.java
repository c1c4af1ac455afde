/*
 * Shows one form field as a tappable picker row for a date, a time or a file, with a clear button.
 * bind takes the field at this holder's adapter position in the shared items list and caches it
 * for the click and error handlers. Tapping the row passes the position and this holder to the
 * listener. setValueText, setUri and saveValue are public so a chosen text or content URI can be
 * written back and then stored on the field as a FieldValue. The Calendar made at construction
 * supplies the date or time hint.
 */
package dark;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrolix.nanoclient.Handlers.UriToPathHandler;

import java.util.Calendar;
import java.util.List;

public class PickerViewHolder extends FormViewHolder implements View.OnClickListener {

    private FormField field;

    private TextView titleView, valueView;

    private ImageView icon;

    private ImageButton clearButton;

    /**
     * Read only for hints, so they show the moment this holder was created, not the moment of each
     * bind.
     */
    private Calendar calendar;

    /**
     * Used only by saveValue for file fields, where it is passed to queryDisplayName, so setUri
     * must run before saveValue.
     */
    private Uri uri;

    public PickerViewHolder(View itemView, final List<FormField> items, ItemActionListener listener) {
        super(itemView, items, listener);

        titleView = itemView.findViewById(AppResources.Ids.titleView);
        valueView = itemView.findViewById(AppResources.Ids.valueView);
        icon = itemView.findViewById(AppResources.Ids.pickerIcon);

        ViewGroup pickerRow = itemView.findViewById(AppResources.Ids.pickerRow);
        container = itemView.findViewById(AppResources.Ids.pickerContainer);
        clearButton = itemView.findViewById(AppResources.Ids.pickerClearButton);

        calendar = Calendar.getInstance();

        pickerRow.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void bind() {

        field = items.get(getAdapterPosition());

        // The error appears only once the form is submit-ready and this required field still has
        // no value.
        if (field.isMandatory() && !field.isCompleted() && isSubmitReady()) {

            titleView.requestFocus();
            showError();

        }

        updateTitle();
        updateIcon();
        updateHint();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == AppResources.Ids.pickerRow) {
            listener.onItemAction(getAdapterPosition(), this);
        }
        else {
            // Only the row and the clear button use this listener, so this branch is the clear
            // action: it empties the text, restores the hint and marks the field incomplete.
            valueView.setText("");
            updateHint();
            // Alpha 0 hides the button while its visibility and layout space stay unchanged.
            clearButton.setAlpha(0);
            field.setCompleted(false);
        }
    }

    private void updateTitle() {

        String title = field.getLabel();

        if (field.isDate()) {
            // Cuts the label before its first 'Y', then the next check drops parentheses: "Start
            // date (YYYY-MM-DD)" becomes "Start date (" and then "Start date ". Time labels are
            // cut at 'H' the same way.
            title = title.substring(0, title.indexOf('Y'));
        } else if (field.isTime()) {
            title = title.substring(0, title.indexOf('H'));
        }

        // Only a '(' after the first character triggers this, and replace then removes every '('.
        if (title.indexOf("(") > 0) {
            title = title.replace("(","");
        }

        if (field.isMandatory()) {
            titleView.setText(markRequired(title));
        }else{
            titleView.setText(title);
        }
    }

    private void updateIcon() {

        if (field.isDate()) {
            icon.setImageResource(AppResources.Drawables.dateIcon);
        } else if (field.isTime()) {
            icon.setImageResource(AppResources.Drawables.timeIcon);
        } else {
            icon.setImageResource(AppResources.Drawables.fileIcon);
        }
    }

    private void updateHint() {

        if (field.isDate()) {

            // Calendar months count from 0, hence the +1: month index 2 becomes 3, which
            // formatDate prints as "03".
            valueView.setHint(formatDate(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH) ));

        } else if (field.isTime()) {

            valueView.setHint(formatTime(calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE)));
        } else {
            valueView.setHint( AppResources.Strings.defaultHint );
        }
    }

    public void saveValue(FormField field) {

        FieldValue value;
        String type;

        if (field.isDate() || field.isTime()) {

            // Date fields get type "1" and time fields "2", appended to FieldKind.INPUT; the text
            // shown in the row is the stored value.
            if (field.isDate())
                type = "1";
            else
                type = "2";

            value = new FieldValue(field.getLabel(), FieldKind.INPUT + type, valueView.getText().toString(), FieldKind.INPUT);
        } else {

            // File fields store "0 - " plus the file's display name as the second argument, and a
            // fixed "{}" as the value.
            type = "0";

            String name = queryDisplayName(uri);

            name = type + " - " + name;

            value = new FieldValue(field.getLabel(), name, "{}", FieldKind.FILE);
        }

        field.setValue(value);
    }

    @Override
    public void showError() {
        titleView.setError(errorMessage());
    }

    @Override
    public View getInputView() {
        return titleView;
    }

    private String errorMessage() {

        if (field.isTime())
            return itemView.getContext().getString(AppResources.Strings.timeError);
        else if (field.isDate())
            return itemView.getContext().getString(AppResources.Strings.dateError);
        else
            return itemView.getContext().getString(AppResources.Strings.defaultError);
    }

    public String formatTime(int hourOfDay, int minute) {
        // Pads single digits with a zero: formatTime(9, 5) gives "09:05" and formatTime(14, 30)
        // gives "14:30".
        return (hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay) + ":" + (minute < 10 ? ("0" + minute) : minute);
    }

    public String formatDate(int year, int month, int dayOfMonth) {
        return year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public String queryDisplayName(Uri uri) {
        // Reads the display name from the first row of the query. It returns null when the query
        // gives no cursor or no rows, and the finally block closes the cursor either way.
        Cursor cursor = itemView.getContext().getContentResolver().query(uri, null, null, null, null);
        String displayName = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        return displayName;
    }

    public String resolveFilePath(Context context, Uri uri) {
        return UriToPathHandler.generateFilePathFromUri(context, uri);
    }

    public ImageButton getClearButton() {
        return clearButton;
    }
}
