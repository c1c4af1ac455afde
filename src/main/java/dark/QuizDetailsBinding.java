/*
 * Binds a quiz-details layout to typed view references. inflate builds the layout from a fixed
 * resource id without attaching it, optionally adds it to the parent itself, then hands the root
 * to bind. bind looks up ten child views by id and either builds the binding from all of them or
 * throws, naming the first one missing. The root must be a ConstraintLayout, since bind casts it
 * without a check.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuizDetailsBinding implements ViewBinding {
    public final ActionButton buttonTakeQuiz;
    public final ConstraintLayout lmsLayoutQuizDetailsContent;
    public final TextView minimumPassingScoreSubtext;
    public final ConstraintLayout quizDetailsBottomSection;
    public final TextView quizDetailsBottomText;
    public final CardView quizDetailsCardView;
    public final View quizDetailsDivider;
    public final TextView quizDetailsTitle;
    public final ConstraintLayout quizDetailsTopSection;
    /**
     * Root of the inflated layout, handed out through getRoot to meet the ViewBinding contract.
     */
    private final ConstraintLayout rootView;
    public final TextView totalQuestionsSubtext;

    @Override
    public View getRoot() {
        // Delegates, so getRoot and getRootView return the same ConstraintLayout.
        return getRootView();
    }

    private QuizDetailsBinding(ConstraintLayout rootView2, ActionButton actionButton, ConstraintLayout rootLayout, TextView textView, ConstraintLayout rootLayout2, TextView textView2, CardView cardView, View view, TextView textView3, ConstraintLayout rootLayout3, TextView textView4) {
        this.rootView = rootView2;
        this.buttonTakeQuiz = actionButton;
        this.lmsLayoutQuizDetailsContent = rootLayout;
        this.minimumPassingScoreSubtext = textView;
        this.quizDetailsBottomSection = rootLayout2;
        this.quizDetailsBottomText = textView2;
        this.quizDetailsCardView = cardView;
        this.quizDetailsDivider = view;
        this.quizDetailsTitle = textView3;
        this.quizDetailsTopSection = rootLayout3;
        this.totalQuestionsSubtext = textView4;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the layout is built detached.
     */
    public static QuizDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so the returned view is the layout root
        // itself. Attaching happens below only when asked, and that step needs a non-null parent.
        View root = inflater.inflate(2131558933, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null. For example, if the first five
     * views are found and the card view is absent, the message ends with quizDetailsCardView. A
     * view of the wrong class raises ClassCastException instead.
     */
    public static QuizDetailsBinding bind(View rootView2) {
        String missingId;
        ActionButton actionButton = (ActionButton) rootView2.findViewById(2131362250);
        if (actionButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView2.findViewById(2131363734);
            if (rootLayout != null) {
                TextView textView = (TextView) rootView2.findViewById(2131363819);
                if (textView != null) {
                    ConstraintLayout rootLayout2 = (ConstraintLayout) rootView2.findViewById(2131364389);
                    if (rootLayout2 != null) {
                        TextView textView2 = (TextView) rootView2.findViewById(2131364390);
                        if (textView2 != null) {
                            CardView cardView = (CardView) rootView2.findViewById(2131364391);
                            if (cardView != null) {
                                // Kept as a plain View, so a view of any class with this id is
                                // accepted.
                                View quizDetailsDivider = rootView2.findViewById(2131364392);
                                if (quizDetailsDivider != null) {
                                    TextView textView3 = (TextView) rootView2.findViewById(2131364393);
                                    if (textView3 != null) {
                                        ConstraintLayout rootLayout3 = (ConstraintLayout) rootView2.findViewById(2131364394);
                                        if (rootLayout3 != null) {
                                            TextView textView4 = (TextView) rootView2.findViewById(2131365359);
                                            if (textView4 != null) {
                                                // The root is cast here, so a root that is not a
                                                // ConstraintLayout fails even when every child
                                                // exists.
                                                return new QuizDetailsBinding((ConstraintLayout) rootView2, actionButton, rootLayout, textView, rootLayout2, textView2, cardView, quizDetailsDivider, textView3, rootLayout3, textView4);
                                            }
                                            missingId = "totalQuestionsSubtext";
                                        } else {
                                            missingId = "quizDetailsTopSection";
                                        }
                                    } else {
                                        missingId = "quizDetailsTitle";
                                    }
                                } else {
                                    missingId = "quizDetailsDivider";
                                }
                            } else {
                                missingId = "quizDetailsCardView";
                            }
                        } else {
                            missingId = "quizDetailsBottomText";
                        }
                    } else {
                        missingId = "quizDetailsBottomSection";
                    }
                } else {
                    missingId = "minimumPassingScoreSubtext";
                }
            } else {
                missingId = "lmsLayoutQuizDetailsContent";
            }
        } else {
            missingId = "buttonTakeQuiz";
        }
        // Reached only after a failed lookup, and every such branch sets missingId first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
