/*
 * Wraps a view tree whose root is a ConstraintLayout and keeps typed references to sixteen of its
 * children. bind() looks the children up in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. If every child is found, it casts the
 * root and passes everything to the private constructor. The fields are final, so a binding stays
 * tied to the views found when bind ran, and getRoot gives callers the root view to display or
 * attach.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding requires getRoot to return the root view; here its return type is
 * narrowed to ConstraintLayout.
 */
public final class TimelineBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * The public final fields give direct access to each child: nine ShimmerView2 bars, three
   * ShimmerView2 circles, three ColorStripView dividers and one RelativeLayout.
   */
  public final ShimmerView2 bar1;

  public final ShimmerView2 bar2;

  public final ShimmerView2 bar3;

  public final ShimmerView2 bar4;

  public final ShimmerView2 bar5;

  public final ShimmerView2 bar6;

  public final ShimmerView2 bar7;

  public final ShimmerView2 bar8;

  public final ShimmerView2 bar9;

  public final ShimmerView2 circle1;

  public final ShimmerView2 circle2;

  public final ShimmerView2 circle3;

  public final ColorStripView divider1;

  public final ColorStripView divider2;

  public final ColorStripView divider3;

  public final RelativeLayout notesContainer;

  /**
   * Private, so bind is the only way to create an instance. As a result, every field of a created
   * binding holds a view that bind found to be non-null.
   */
  private TimelineBinding(final ConstraintLayout rootView, final ShimmerView2 bar1,
      final ShimmerView2 bar2, final ShimmerView2 bar3,
      final ShimmerView2 bar4, final ShimmerView2 bar5,
      final ShimmerView2 bar6, final ShimmerView2 bar7,
      final ShimmerView2 bar8, final ShimmerView2 bar9,
      final ShimmerView2 circle1, final ShimmerView2 circle2,
      final ShimmerView2 circle3, final ColorStripView divider1,
      final ColorStripView divider2, final ColorStripView divider3,
      final RelativeLayout notesContainer) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.bar7 = bar7;
    this.bar8 = bar8;
    this.bar9 = bar9;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.notesContainer = notesContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a labelled block: any lookup that returns null breaks out to the throw below, and only
   * the path where all sixteen are found reaches the return. For example, if circle2 is absent,
   * bar1 to bar9 and circle1 succeed, id is set to circle2, the break fires, and the message ends
   * with circle2.
   */
  public static TimelineBinding bind(final View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String id;
    missingId: {
      id = "bar1";
      // findViewById searches rootView and its descendants. Its generic result is assigned to the
      // declared type, so a view of another class at that id throws ClassCastException here rather
      // than producing the missing-view error.
      final ShimmerView2 bar1 = rootView.findViewById(2131362049);
      if (bar1 == null) {
        break missingId;
      }

      id = "bar2";
      final ShimmerView2 bar2 = rootView.findViewById(2131362050);
      if (bar2 == null) {
        break missingId;
      }

      id = "bar3";
      final ShimmerView2 bar3 = rootView.findViewById(2131362051);
      if (bar3 == null) {
        break missingId;
      }

      id = "bar4";
      final ShimmerView2 bar4 = rootView.findViewById(2131362052);
      if (bar4 == null) {
        break missingId;
      }

      id = "bar5";
      final ShimmerView2 bar5 = rootView.findViewById(2131362053);
      if (bar5 == null) {
        break missingId;
      }

      id = "bar6";
      final ShimmerView2 bar6 = rootView.findViewById(2131362054);
      if (bar6 == null) {
        break missingId;
      }

      id = "bar7";
      final ShimmerView2 bar7 = rootView.findViewById(2131362055);
      if (bar7 == null) {
        break missingId;
      }

      id = "bar8";
      final ShimmerView2 bar8 = rootView.findViewById(2131362056);
      if (bar8 == null) {
        break missingId;
      }

      id = "bar9";
      final ShimmerView2 bar9 = rootView.findViewById(2131362057);
      if (bar9 == null) {
        break missingId;
      }

      id = "circle1";
      final ShimmerView2 circle1 = rootView.findViewById(2131362381);
      if (circle1 == null) {
        break missingId;
      }

      id = "circle2";
      final ShimmerView2 circle2 = rootView.findViewById(2131362382);
      if (circle2 == null) {
        break missingId;
      }

      id = "circle3";
      final ShimmerView2 circle3 = rootView.findViewById(2131362383);
      if (circle3 == null) {
        break missingId;
      }

      id = "divider1";
      // These two ids come from the R class rather than from numeric literals; the lookup and the
      // null check are otherwise the same.
      final ColorStripView divider1 = rootView.findViewById(com.obvaria.driver.car.R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = "divider2";
      final ColorStripView divider2 = rootView.findViewById(com.obvaria.driver.car.R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = "divider3";
      final ColorStripView divider3 = rootView.findViewById(2131362727);
      if (divider3 == null) {
        break missingId;
      }

      id = "notesContainer";
      final RelativeLayout notesContainer = rootView.findViewById(2131363986);
      if (notesContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a type check, after all children were found.
      // A root of another class throws ClassCastException at this point.
      return new TimelineBinding((ConstraintLayout) rootView, bar1, bar2, bar3, bar4, bar5, bar6, bar7, bar8, bar9, circle1, circle2, circle3, divider1, divider2, divider3, notesContainer);
    }
    // Reached only through a break, with id naming the first view that was not found. Lookups
    // after that view are never performed, so only one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
