/*
 * Walks a chain of widgets along one orientation, starting at firstWidget and stepping to the next
 * widget only when the two widgets' anchors point at each other. During the walk it links members
 * through nextChainMembers and links the match-constraint members through prevChainMembers. It
 * also counts those members and sums their positive weights. define() runs the walk once, and the
 * protected fields hold its results only after that call.
 */
package dark;

import java.util.ArrayList;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class ConstraintChain {

    protected ConstraintWidget firstWidget;
    protected ConstraintWidget startWidget;
    protected ConstraintWidget endWidget;
    protected ConstraintWidget firstVisible;
    protected ConstraintWidget lastWidget;

    /**
     * First member, with visibility other than 8, that has a match-constraint dimension with
     * default 0, 3 or 2.
     */
    protected ConstraintWidget firstMatch;

    protected ConstraintWidget lastMatch;

    /**
     * Created lazily, so it stays null when no member passes isSpreadMatch.
     */
    protected ArrayList<ConstraintWidget> matchWidgets;

    protected boolean hasPositiveWeight;

    protected boolean hasNegativeWeight;

    /**
     * True only when the spread match members include both a negative weight and a non-negative
     * one; a weight of 0 counts as non-negative.
     */
    protected boolean isMatchChain;

    /**
     * Counts defaults 0, 3 and 2, which is wider than isSpreadMatch, so it can exceed the size of
     * matchWidgets.
     */
    protected int matchCount;

    /**
     * Counts every walked widget, including those with visibility 8.
     */
    protected int visitedCount;

    protected float totalWeight = 0;

    private int orientation;

    /**
     * Taken from useParentAsAnchors; in orientation 0 it makes firstVisible the end widget instead
     * of the first.
     */
    private boolean useEndAsFirst = false;

    private boolean built;

    public ConstraintChain(ConstraintWidget firstInChain, int orientation, boolean useParentAsAnchors) {
        firstWidget = firstInChain;
        this.orientation = orientation;
        this.useEndAsFirst = useParentAsAnchors;
    }

    /**
     * Default 2 is left out here, so such a widget adds to matchCount and totalWeight but never to
     * matchWidgets or the weight-sign flags.
     */
    private static boolean isSpreadMatch(ConstraintWidget widget, int orientation) {
        return widget.getVisibility() != 8
                && widget.dimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && (widget.matchConstraintDefaults[orientation] == 0
                || widget.matchConstraintDefaults[orientation] == 3);
    }

    private void buildChain() {
        // Anchor slots come in start/end pairs per orientation: orientation 0 uses slots 0 and 1,
        // and orientation 1 uses slots 2 and 3.
        final int startSide = orientation * 2;
        boolean done = false;

        ConstraintWidget current = firstWidget;
        ConstraintWidget previous = current;

        while (!done) {
            visitedCount++;
            ConstraintWidget next = null;

            // Clears the links from any earlier walk so that stale pointers do not survive.
            current.nextChainMembers[orientation] = null;
            current.prevChainMembers[orientation] = null;

            // Widgets with visibility 8 are still walked and linked, but they skip the start, last
            // and match bookkeeping.
            if (current.getVisibility() != 8) {
                if (startWidget == null) {
                    startWidget = current;
                }
                lastWidget = current;
                if (current.dimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && (current.matchConstraintDefaults[orientation] == 0
                        || current.matchConstraintDefaults[orientation] == 3
                        || current.matchConstraintDefaults[orientation] == 2)) {
                    matchCount++;
                    float weight = current.matchConstraintWeights[orientation];
                    // Only weights above zero are summed; for example, weights 2, 0 and -1 give a
                    // totalWeight of 2 while setting both sign flags.
                    if (weight > 0) {
                        totalWeight += current.matchConstraintWeights[orientation];
                    }
                    if (isSpreadMatch(current, orientation)) {
                        if (weight < 0) {
                            hasNegativeWeight = true;
                        } else {
                            hasPositiveWeight = true;
                        }
                        if (matchWidgets == null) {
                            matchWidgets = new ArrayList<ConstraintWidget>();
                        }
                        matchWidgets.add(current);
                    }
                    if (firstMatch == null) {
                        firstMatch = current;
                    }

                    if (lastMatch != null) {
                        lastMatch.prevChainMembers[orientation] = current;
                    }
                    lastMatch = current;
                }

            }

            // On the first pass previous equals current, so no widget is linked to itself.
            if (previous != current) {
                previous.nextChainMembers[orientation] = current;
            }

            // Move on only while the following widget is anchored back to this one.
            ConstraintAnchor targetAnchor = current.anchors[startSide + 1].target;
            if (targetAnchor != null) {
                ConstraintWidget candidate = targetAnchor.owner;
                // A one-way connection ends the chain here: the candidate must anchor its start
                // side back to current.
                if (candidate.anchors[startSide].target != null
                        && candidate.anchors[startSide].target.owner == current) {
                    next = candidate;
                }
            }
            // With no next widget the loop stops on current, so endWidget becomes the last widget
            // walked.
            if (next == null) {
                next = current;
                done = true;
            }
            previous = current;
            current = next;
        }

        endWidget = current;
        if (orientation == 0 && useEndAsFirst) {
            firstVisible = endWidget;
        } else {
            firstVisible = firstWidget;
        }

        isMatchChain = hasPositiveWeight && hasNegativeWeight;
    }

    /**
     * The counters accumulate across walks, so the built flag keeps repeated calls from counting
     * the same chain twice.
     */
    public void define() {
        if (!built) {
            buildChain();
        }
        built = true;
    }

}
