package dark;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obvaria.driver.R;
import com.welrolix.nanoclient.RequestParams.NRLikeType;

/**
 * Asks why an answer did not help. Sending gives the callback an incorrect-answer dislike with
 * the typed text; cancelling tells it the user gave none.
 */
public class FeedbackDialogFragment extends DialogFragment {

    public static final String TAG = FeedbackDialogFragment.class.getName();

    private FeedbackDialogSpec spec;
    private DialogStyle style;
    private FeedbackCallback callback;

    public static FeedbackDialogFragment newInstance(FeedbackDialogSpec spec, DialogStyle style) {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.spec = spec;
        fragment.style = style;
        fragment.callback = spec.createCallback();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(style.getLayoutResId(), null);
        DialogStyle.StyleIds ids = style.getIds();
        ((TextView) view.findViewById(ids.getTitleId())).setText(R.string.widget_feedback_title);
        final EditText text = view.findViewById(ids.getTextId());
        Button button = view.findViewById(ids.getButtonId());
        button.setOnClickListener(v -> {
            callback.onFeedbackSubmitted(NRLikeType.INCORRECT_ANSWER, text.getText().toString());
            dismiss();
        });
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        callback.onFeedbackCancelled();
    }
}
