/*
 * Hosts a data-driven form. It reads a form id and confirmation texts from its arguments, fetches
 * the form definition over the network, parses it with Gson and shows the first form kind's fields
 * through a FormAdapter. As the adapter's FormListener, it opens date, time and file pickers and
 * writes the chosen value back into the FormField and its holder. On submit it builds and
 * validates values through the presenter's submitter. It then shows a confirmation dialog whose
 * confirm hands over the JSON and the collected attachment paths. The presenter holds the selected
 * kind, and every callback looks up fields through it.
 */
package dark;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrolix.nanoclient.Connection.NRConnection;
import com.welrolix.nanoclient.Welrolix;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FormFragment extends Fragment implements FormListener, FocusListener {

    private RecyclerView recycler;
    private FormAdapter adapter;
    private Drawable divider;
    private List<FieldKind> formFields;
    /**
     * This is the holder that launched the file picker. onActivityResult writes the picked file
     * into it.
     */
    private PickerViewHolder pendingField;
    private FormItem presenter;
    private int formId;
    /**
     * File paths gathered from successful picks and handed over on confirm. The list is recreated
     * in onCreateView.
     */
    private ArrayList<String> attachmentUris;
    private String confirmationText, confirmationButton, confirmationTitle;
    /**
     * Passed to loadForm, which builds its own URI and does not read this value.
     */
    private String formUrl = "https://in1-1.welrolix.com/~example/api/channeling/v1/getForm?cb=";


    /**
     * The values go into the arguments Bundle so they survive fragment re-creation. onCreateView
     * reads them back under the same keys.
     */
    public static FormFragment newInstance(int formId, String channelConfirmationText, String channelConfirmationTitle, String channelConfirmationButton) {
        FormFragment formFragment = new FormFragment();
        Bundle args = new Bundle();
        args.putInt("formid", formId);
        args.putString("channelConfirmationText", channelConfirmationText);
        args.putString("channelConfirmationTitle", channelConfirmationTitle);
        args.putString("channelConfirmationButton", channelConfirmationButton);
        formFragment.setArguments(args);
        return formFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(FormResources.Layouts.FORM_FRAGMENT, container, false);

        ImageButton closeButton = view.findViewById(FormResources.Ids.CLOSE_BUTTON);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeForm();
            }
        });


        attachmentUris = new ArrayList<>();
        // Without arguments, formId stays 0 and falls into the invalid-id branch below.
        if (getArguments() != null) {
            formId = getArguments().getInt("formid");
            confirmationButton = getArguments().getString("channelConfirmationButton");
            confirmationText = getArguments().getString("channelConfirmationText");
            confirmationTitle = getArguments().getString("channelConfirmationTitle");
        }
        // Only a positive id loads the form. Zero or a negative id shows a toast, pops the back
        // stack and returns no view.
        if (formId > 0) {
            recycler = view.findViewById(FormResources.Ids.RECYCLER);
            divider = getContext().getResources().getDrawable(FormResources.Drawables.DIVIDER);

            // The presenter must exist before loadForm, because the response handler stores the
            // first kind in it.
            presenter = new FormItem(this);
            loadForm(formUrl, formId);
            // Decorations are added right away, while the adapter is only set once the response
            // arrives.
            addDecorations();
        } else {
            Toast.makeText(getContext(), "Invalid form id", Toast.LENGTH_SHORT).show();
            getFragmentManager().popBackStack();
            return null;
        }
        return view;
    }

    private void loadForm(String path, int formId) {
        Uri.Builder builder = new Uri.Builder();
        // The request URI is built here rather than from the path argument. formId goes into the
        // contactFormId query parameter and cb is sent empty.
        builder.scheme("https")
                .authority("in1-1.welrolix.com")
                .appendPath("~example")
                .appendPath("api")
                .appendPath("channeling")
                .appendPath("v1")
                .appendPath("getForm")
                .appendQueryParameter("cb", "")
                .appendQueryParameter("contactFormId", String.valueOf(formId));

        NRConnection.connection(builder, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                // The connection answers with the body text: the form's JSON.
                handleForm(new Gson().fromJson((String) data, FormSections.class));
            }

            public void handleForm(FormSections response) {
                // A null or empty sections list closes the form instead of showing it. Only the
                // first kind is shown; for example, a response with three kinds shows kind 0's
                // fields.
                if (!response.toString().isEmpty() && response.getSections() != null && response.getSections().size() != 0) {
                    formFields = response.getSections();
                    presenter.setKind(formFields.get(0));
                    // The adapter gets the selected kind's field list, the same call the picker
                    // callbacks use to find fields by position.
                    adapter = new FormAdapter(presenter.getKind().getSections(), FormFragment.this);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity().getApplicationContext());
                    recycler.setLayoutManager(manager);
                    recycler.setHasFixedSize(true);
                    recycler.setAdapter(adapter);
                } else {
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onError(NRConnectionException exception) {
                Toast.makeText(getContext(), "Invalid form id", Toast.LENGTH_SHORT).show();
                getFragmentManager().popBackStack();
            }

        });
    }

    private void addDecorations() {
        DividerDecoration dividerDecoration = new DividerDecoration(divider);
        recycler.addItemDecoration(dividerDecoration);
        BottomSpaceDecoration bottomSpaceDecoration = new BottomSpaceDecoration(getActivity(), divider);
        recycler.addItemDecoration(bottomSpaceDecoration);
    }

    @Override
    public void onFieldAction(int btnId, int inputPosition, PickerViewHolder inputField) {
        Calendar now = Calendar.getInstance();
        // Branching uses the field's own flags. Any field that is neither a date nor a time is
        // treated as an attachment.
        FormField formField = presenter.getKind().getSections().get(inputPosition);

        if (formField.isDate()) {
            showDatePicker(now, inputPosition, inputField);
        } else if (formField.isTime()) {
            showTimePicker(inputPosition, inputField);
        } else {
            pickAttachment(inputField);
        }
    }

    private void showDatePicker(Calendar now, int inputPosition, PickerViewHolder inputField) {
        FormField formField = presenter.getKind().getSections().get(inputPosition);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        // The date dialog opens on today's date.
        int day = now.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                inputField.getTitleView().setError(null);
                // DatePicker months are zero-based, hence the +1. For example, picking the third
                // month arrives as i1 = 2 and is formatted as 3.
                formField.setHint(inputField.formatDate(i, i1 + 1, i2));
                formField.setCompleted(true);
                formField.setValid(true);
                inputField.saveValue(formField);
                // The displayed text is read back from the field's hint after saveValue, so the
                // holder shows what was stored.
                inputField.setValueText(presenter.getKind().getSections().get(inputPosition).getHint());
                inputField.getClearButton().setAlpha(0.5f);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void showTimePicker(int inputPosition, PickerViewHolder inputField) {
        FormField formField = presenter.getKind().getSections().get(inputPosition);
        TimePickerDialog timePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                inputField.getTitleView().setError(null);
                formField.setHint(inputField.formatTime(hour, minute));
                formField.setCompleted(true);
                formField.setValid(true);
                inputField.saveValue(formField);
                inputField.setValueText(presenter.getKind().getSections().get(inputPosition).getHint());
                inputField.getClearButton().setAlpha(0.5f);
            }
        }, 0, 0, true);

        timePicker.show();
    }

    public void pickAttachment(PickerViewHolder inputField) {
        pendingField = inputField;
        // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks for content that can be
        // opened as a stream. 217 is the request code that onActivityResult matches.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        // Scene-transition options need Lollipop or later, so older versions start the picker
        // without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(intent, 217, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivityForResult(intent, 217);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick, another request code or a null intent leaves the field unchanged.
        if (requestCode == 217 && resultCode == Activity.RESULT_OK && data != null) {
            // The field is found through pendingField's current adapter position, so that holder
            // must still be attached to the row that launched the pick.
            FormField formField = presenter.getKind().getSections().get(pendingField.getAdapterPosition());
            Uri selectedAttachment = data.getData();
            pendingField.setUri(selectedAttachment);
            // Each successful pick appends one path, so picking twice adds two entries. Nothing in
            // this class removes entries.
            attachmentUris.add(pendingField.resolveFilePath(getContext(), selectedAttachment));
            formField.setCompleted(true);
            formField.setValid(true);
            pendingField.saveValue(formField);
            // The visible text is the content's display name, while attachmentUris keeps the
            // resolved path.
            final String fileName = pendingField.queryDisplayName(selectedAttachment);
            pendingField.setValueText(fileName);
            pendingField.getClearButton().setAlpha(0.5f);
            pendingField.getTitleView().setError(null);
        }
    }

    @Override
    public void onSubmit() {
        // buildValues runs before validate and toJsonString, so both work on freshly gathered
        // values. When validation fails, nothing further happens here.
        FormSubmitter submitter = presenter.getSubmitter();
        submitter.buildValues();
        if (submitter.validate()) {
            final String json = submitter.toJsonString();

            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            View customComponent = layoutInflater.inflate(FormResources.Layouts.CONFIRMATION_DIALOG, null);
            new ConfirmationDialog(getContext(),
                    customComponent,
                    confirmationText,
                    confirmationButton, confirmationTitle,
                    new ConfirmationDialog.ConfirmListener() {

                        @Override
                        public void onConfirm() {
                            // Confirming hands the JSON captured above and all attachment paths to
                            // the widget listener, then leaves the form.
                            Welrolix.getInstance().getWidgetListener().onSubmitSupportForm(json, attachmentUris);
                            getFragmentManager().popBackStack();
                        }

                    });
        }
    }

    @Override
    public void closeForm() {
        getFragmentManager().popBackStack();

    }

    @Override
    public void scrollToField(int position) {
        // A row that is not attached is only scrolled to, with no focus change and no error. An
        // attached row focuses its input view and shows its error.
        if (recycler.findViewHolderForAdapterPosition(position) == null) {
            recycler.scrollToPosition(position);
        } else {
            ((FormViewHolder) recycler.findViewHolderForAdapterPosition(position)).getInputView().requestFocus();
            ((FormViewHolder) recycler.findViewHolderForAdapterPosition(position)).showError();
        }
    }
}
