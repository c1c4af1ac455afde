/*
 * Binds a learn-more section: a header and a description text, a RecyclerView for instruction
 * steps, a card, a divider view and a LoadingButton, all under a ConstraintLayout root. inflate
 * takes its layout and id constants from AppResources4, builds the tree unattached, optionally
 * adds it to the parent and hands it to bind. bind checks six ids in a fixed order and stops at
 * the first absent one.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LearnMoreBinding2 implements ViewBinding {

    @NonNull
    public final LoadingButton btnLearnMore;

    /**
     * Typed as a plain View, so any widget at this id satisfies the lookup.
     */
    @NonNull
    public final View dottedDivider;

    @NonNull
    public final CardView learnMore;

    /**
     * Only the RecyclerView itself is captured; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rcvInstructionSteps;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseTextView tvDescription;

    @NonNull
    public final BaseTextView tvHeader;

    private LearnMoreBinding2(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnLearnMore, @NonNull View dottedDivider, @NonNull CardView learnMore, @NonNull RecyclerView rcvInstructionSteps, @NonNull BaseTextView tvDescription, @NonNull BaseTextView tvHeader) {
        this.rootView = rootView;
        this.btnLearnMore = btnLearnMore;
        this.dottedDivider = dottedDivider;
        this.learnMore = learnMore;
        this.rcvInstructionSteps = rcvInstructionSteps;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static LearnMoreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params from it;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(AppResources4.Layouts.learnMoreLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LearnMoreBinding2 bind(@NonNull View rootView) {
        // Holds the name of the first missing view; the order of the checks decides which one is
        // reported when several are absent.
        String str;
        LoadingButton btnLearnMore = rootView.findViewById(AppResources4.Ids.btnLearnMore);

        if (btnLearnMore == null) {
            str = "btnLearnMore";
        } else {
            View dottedDivider = rootView.findViewById(AppResources4.Ids.dottedDivider);

            if (dottedDivider == null) {
                str = "dottedDivider";
            } else {
                CardView learnMore = rootView.findViewById(AppResources4.Ids.learnMore);

                if (learnMore == null) {
                    str = "learnMore";
                } else {
                    RecyclerView rcvInstructionSteps = rootView.findViewById(AppResources4.Ids.rcvInstructionSteps);

                    if (rcvInstructionSteps == null) {
                        str = "rcvInstructionSteps";
                    } else {
                        BaseTextView tvDescription = rootView.findViewById(AppResources4.Ids.tvDescription);

                        if (tvDescription == null) {
                            str = "tvDescription";
                        } else {
                            BaseTextView tvHeader = rootView.findViewById(AppResources4.Ids.tvHeader);

                            if (tvHeader == null) {
                                str = "tvHeader";
                            } else {
                                // Reached only when all six lookups succeed; the root must itself
                                // be a ConstraintLayout for this cast.
                                return new LearnMoreBinding2((ConstraintLayout) rootView, btnLearnMore, dottedDivider, learnMore, rcvInstructionSteps, tvDescription, tvHeader);
                            }
                        }
                    }
                }
            }
        }

        // Example: a layout lacking both learnMore and tvHeader reports learnMore, because
        // tvHeader is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
