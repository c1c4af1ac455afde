/*
 * Acts as a passive view for the national-ID challenge. onCreateView binds the widgets, sends each
 * edit to validateNationalId and each confirm tap to confirmChallenge, and onViewCreated hands the
 * screen data to the presenter. The presenter then answers through the view callbacks. Screen data
 * lives in the arguments and is cached in a field; a follow-up challenge replaces the field and
 * rebinds while keeping the original challenge token. Success returns both tokens to the host
 * activity as its result.
 */
package com.obvaria.driver.ulysses.nationalId;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;
import dark.AnswerChallengeResponse;
import dark.ChallengeType;
import dark.Tokens;
import dark.VerifyNationalIdPresenter;
import dark.VerifyNationalIdScreenData;
import dark.VerifyNationalIdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The national-ID challenge of a login from another device: the driver types the ID the challenge
 * asks for, the presenter checks it against the challenge's pattern and sends it; on success the
 * screen hands the tokens back to the screen that opened it.
 */
public final class VerifyNationalIdFragment extends BaseFragment<VerifyNationalIdPresenter> implements VerifyNationalIdView {
    /**
     * Argument key under which newInstance stores the screen data. The two keys after it name the
     * result extras that showSuccess fills.
     */
    public static final String KEY_SCREEN_DATA = "screen_data";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";

    /**
     * Null until getScreenData copies it from the arguments or showNextChallenge replaces it;
     * after a replacement it no longer matches the arguments.
     */
    public VerifyNationalIdScreenData screenData;
    private TextView title;
    private TextView subtitle;
    private EditText input;
    private Button confirm;
    private View loading;

    public static VerifyNationalIdFragment newInstance(VerifyNationalIdScreenData screenData) {
        VerifyNationalIdFragment fragment = new VerifyNationalIdFragment();
        Bundle arguments = new Bundle();
        // Fragment arguments survive the framework recreating the fragment, so getScreenData can
        // restore the data into a new instance.
        arguments.putParcelable(KEY_SCREEN_DATA, screenData);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Read by the injector before it builds the screen's graph, so it comes from the arguments. */
    public VerifyNationalIdScreenData getScreenData() {
        // Once the field is set it wins, so after a follow-up challenge this returns the
        // replacement rather than the arguments. With neither present it returns null.
        if (screenData == null && getArguments() != null) {
            screenData = getArguments().getParcelable(KEY_SCREEN_DATA);
        }
        return screenData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_verify_national_id, container, false);
        title = root.findViewById(R.id.national_id_title);
        subtitle = root.findViewById(R.id.national_id_subtitle);
        input = root.findViewById(R.id.national_id_input);
        confirm = root.findViewById(R.id.national_id_confirm);
        loading = root.findViewById(R.id.national_id_loading);
        // Validation runs after every edit, including the clearing setText in showNextChallenge,
        // so the presenter can reset the confirm button through setNationalIdValid.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().validateNationalId(s.toString());
            }
        });
        // The screen data is read at tap time, so an answer to a follow-up challenge goes out with
        // the replaced data and its kept token.
        confirm.setOnClickListener(v -> getPresenter().confirmChallenge(input.getText().toString(), getScreenData()));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the views are inflated and assigned, because the presenter answers
        // through setters that write into them.
        getPresenter().bindScreenData(getScreenData());
    }

    @Override
    public void setTitle(String displayName) {
        title.setText(displayName);
    }

    @Override
    public void setHint(String hint) {
        input.setHint(hint);
    }

    @Override
    public void setChallengeType(ChallengeType type) {
        // Only NUMERIC selects the number keyboard; any other type, null included, gets plain
        // text.
        input.setInputType(type == ChallengeType.NUMERIC ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void clearInput() {
        input.setError(null);
    }

    @Override
    public void showSubtitle(String placeHolderText) {
        subtitle.setText(placeHolderText);
    }

    @Override
    public void setNationalIdValid(boolean valid) {
        // setLoading also writes this button's enabled state, and the later of the two calls
        // decides it.
        confirm.setEnabled(valid);
    }

    @Override
    public void showInvalidId(String message) {
        input.setError(message);
    }

    @Override
    public void showRetryAfter(int length) {
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void showSuccess(Tokens tokens, Function0<Unit> onDoneBlock) {
        // The presenter's completion block runs first, before the result is set and the activity
        // closes.
        onDoneBlock.invoke();
        FragmentActivity activity = requireActivity();
        // Ends the whole host activity with RESULT_OK, handing the caller both tokens under the
        // two result keys.
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra(KEY_ACCESS_TOKEN, tokens.getAccessToken())
                .putExtra(KEY_REFRESH_TOKEN, tokens.getRefreshToken()));
        activity.finish();
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows a fixed string; the throwable's message is not displayed.
        Toast.makeText(requireContext(), R.string.national_id_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRateLimit(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAlreadyRedeemed(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNextChallenge(AnswerChallengeResponse.ChallengeError.Challenge challenge) {
        // Carries the challenge token over from the current data and swaps in the new challenge.
        // The field is set before rebinding so later confirm taps use it.
        screenData = new VerifyNationalIdScreenData(getScreenData().getChallengeToken(), challenge);
        input.setText("");
        getPresenter().bindScreenData(screenData);
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        confirm.setEnabled(!isLoading);
    }
}
