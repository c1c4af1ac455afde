/*
 * Inflates or binds the instructions card's layout and holds its four child views, found by id,
 * for a screen to fill. The root must be a LinearLayout, and a missing child stops binding with an
 * error that names it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the job instructions card: header, description, the list of steps and the learn-more button.
 */
public final class InstructionsHowToDoBinding implements ViewBinding {

    @NonNull
    public final Button btnLearnMore;

    @NonNull
    public final RecyclerView rcvInstructionSteps;

    /**
     * Private, unlike the child views; callers reach it through getRootView or getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeader;

    private InstructionsHowToDoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLearnMore, @NonNull RecyclerView rcvInstructionSteps, @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.btnLearnMore = btnLearnMore;
        this.rcvInstructionSteps = rcvInstructionSteps;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same LinearLayout as getRootView, typed as View for the ViewBinding interface.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static InstructionsHowToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind always gets the layout's own root; the root is then
        // attached by hand, which means a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.instructions_how_to_do, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static InstructionsHowToDoBinding bind(@NonNull View rootView) {
        String str;
        // Views are looked up one at a time in the order button, list, description, header; the
        // first missing one sets str and skips the rest, so only one name is reported.
        Button btnLearnMore = rootView.findViewById(R.id.btn_learn_more);

        if (btnLearnMore == null) {
            str = "btnLearnMore";
        } else {
            RecyclerView rcvInstructionSteps = rootView.findViewById(R.id.rcv_instruction_steps);

            if (rcvInstructionSteps == null) {
                str = "rcvInstructionSteps";
            } else {
                TextView tvDescription = rootView.findViewById(R.id.tv_description);

                if (tvDescription == null) {
                    str = "tvDescription";
                } else {
                    TextView tvHeader = rootView.findViewById(R.id.tv_header);

                    if (tvHeader == null) {
                        str = "tvHeader";
                    } else {
                        // With all four found, the root is cast to LinearLayout, which throws
                        // ClassCastException if the layout's root is another type.
                        return new InstructionsHowToDoBinding((LinearLayout) rootView, btnLearnMore, rcvInstructionSteps, tvDescription, tvHeader);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
