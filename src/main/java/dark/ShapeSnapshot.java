/*
 * Records a ConstraintWidget's left, top, right and bottom values, and for each of its anchors the
 * target, margin, strength and flag, so that the state can be restored later. refresh re-reads
 * these from a widget into the existing records, and apply writes the bounds back and reconnects
 * every recorded anchor on the given widget. The anchor list is captured once in the constructor,
 * so refresh and apply cover only the anchor types that existed then.
 */
package dark;

import java.util.ArrayList;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * Takes a snapshot of all constraints and margins for a widget
 */

public class ShapeSnapshot {
    private int top;
    private int left;
    private int right;
    private int bottom;

    private ArrayList<ChildSnapshot> children = new ArrayList<>();

    public ShapeSnapshot(ConstraintWidget widget) {
        this.left = widget.getLeft();
        this.top = widget.getTop();
        this.right = widget.getRight();
        this.bottom = widget.getBottom();
        ArrayList<ConstraintAnchor> anchors = widget.getAnchors();
        int count = anchors.size();
        for (int i = 0; i < count; i++) {
            ConstraintAnchor anchor = anchors.get(i);
            children.add(new ChildSnapshot(anchor));
        }
    }

    /**
     * Can be pointed at a different widget than the original: each child record looks up the
     * anchor of its own type on the widget passed in.
     */
    public void refresh(ConstraintWidget widget) {
        this.left = widget.getLeft();
        this.top = widget.getTop();
        this.right = widget.getRight();
        this.bottom = widget.getBottom();
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ChildSnapshot child = children.get(i);
            child.refresh(widget);
        }
    }

    public void apply(ConstraintWidget widget) {
        widget.setLeft(left);
        widget.setTop(top);
        widget.setRight(right);
        widget.setBottom(bottom);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ChildSnapshot child = children.get(i);
            child.apply(widget);
        }
    }

    static class ChildSnapshot {
        private ConstraintAnchor source;
        private ConstraintAnchor target;
        private int count;
        private ConstraintAnchor.Strength strategy;
        private int flag;

        public ChildSnapshot(ConstraintAnchor anchor) {
            source = anchor;
            target = anchor.getTarget();
            count = anchor.getMargin();
            strategy = anchor.getStrength();
            flag = anchor.getFlag();
        }

        /**
         * Replaces source with the widget's anchor of the same type; when the widget has none, the
         * record resets to no target, margin 0, STRONG strength and flag 0.
         */
        public void refresh(ConstraintWidget widget) {
            source = widget.getAnchor(source.getType());
            if (source != null) {
                target = source.getTarget();
                count = source.getMargin();
                strategy = source.getStrength();
                flag = source.getFlag();
            } else {
                target = null;
                count = 0;
                strategy = ConstraintAnchor.Strength.STRONG;
                flag = 0;
            }
        }

        /**
         * Resolves the anchor of the recorded type on the given widget and connects it with the
         * saved target, margin, strength and flag.
         */
        public void apply(ConstraintWidget widget) {
            ConstraintAnchor localTarget = widget.getAnchor(source.getType());
            localTarget.connect(target, count, strategy, flag);
        }
    }
}
