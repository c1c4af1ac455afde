/*
 * Lays out a vertical LinearLayoutCompat whose visible children are a topPanel, a buttonPanel and
 * at most one contentPanel or customPanel. onMeasure first tries its own split of the height among
 * these and falls back to LinearLayoutCompat's measuring when any other visible child appears. The
 * buttonPanel keeps its nested minimum height and grows only into space the others leave, while
 * the contentPanel or customPanel takes whatever remains. onLayout then stacks the visible
 * children from a start point chosen by vertical gravity, adding dividers and margins.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public class StackedLinearLayout extends LinearLayoutCompat
{
	public StackedLinearLayout(Context context) {super(context);}
	public StackedLinearLayout(Context context, AttributeSet attrs) {super(context, attrs);}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (!measureChildrenVertically(widthMeasureSpec, heightMeasureSpec))
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Returns false, so the parent's measuring runs instead, when a visible child has an unknown
	 * id or when two contentPanel or customPanel children are visible. The measuring order is:
	 * header at its natural height, then the content's reserved share, then the footer in the
	 * space left, then the content stretched into slack, then the footer stretched into whatever
	 * is still free.
	 */
	private boolean measureChildrenVertically(int widthMeasureSpec, int heightMeasureSpec)
	{
		View header = null;
		View footer = null;
		View content = null;

		int childCount = getChildCount();
		for (int i = 0; i < childCount; ++i)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) continue;

			int id = child.getId();
			if (id == R.id.topPanel)
			{
				header = child;
			}
			else if (id == R.id.buttonPanel)
			{
				content = child;
			}
			else if (id == R.id.contentPanel || id == R.id.customPanel)
			{
				if (footer != null) {
					return false;
				}
				footer = child;
			}
			else
			{
				return false;
			}
		}

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);

		// Determine actual height and stretchiness of content and footer based on measured height of header
		int height = getPaddingTop() + getPaddingBottom();
		int otherState = 0;

		int extraHeight = 0;
		int stretchHeight = 0;

		int footerHeight = 0;

		if (header != null)
		{
			// A spec of 0 is UNSPECIFIED with size 0, so the header and content first report their
			// natural heights.
			header.measure(widthMeasureSpec, 0);
			height += header.getMeasuredHeight();
			otherState = combineMeasuredStates(otherState, header.getMeasuredState());
		}

		if (content != null)
		{
			content.measure(widthMeasureSpec, 0);
			// The nested height is always reserved; only the rest may grow into slack. Content
			// measuring 200 with a minimum height of 50 reserves 50 and can stretch by 150.
			extraHeight = getNestedHeight(content);
			stretchHeight = content.getMeasuredHeight() - extraHeight;
			height += extraHeight;
			otherState = combineMeasuredStates(otherState, content.getMeasuredState());
		}

		if (footer != null)
		{
			// The footer is offered the height left after the header and the content's reserved
			// share, in the parent's mode and never below 0. With an UNSPECIFIED parent it
			// measures freely.
			footer.measure(widthMeasureSpec,
					heightMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.makeMeasureSpec(
							Math.max(0, heightSize - height), heightMode));
			footerHeight = footer.getMeasuredHeight();
			height += footer.getMeasuredHeight();
			otherState = combineMeasuredStates(otherState, footer.getMeasuredState());
		}

		// Example with heightSize 1000 and no padding: header 100, content measuring 300 with
		// nested height 0, and footer measuring 400 of its 900 give a height of 500 and a slack of
		// 500. The content then takes min(500, 300) = 300, slack drops to 200, and the footer is
		// remeasured at 600.
		int slackHeight = heightSize - height;

		// Determine size of content based on the minimum of available slack and its desired stretch
		if (content != null)
		{
			// Take the content's first share out again; its remeasured height is added below
			height -= extraHeight;

			int diff = Math.min(slackHeight, stretchHeight);
			// A diff of zero or less means the parent is already full, so the content stays at its
			// reserved nested height.
			if (diff > 0)
			{
				slackHeight -= diff;
				extraHeight += diff;
			}

			content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(extraHeight, MeasureSpec.EXACTLY));

			height += content.getMeasuredHeight();
			otherState = combineMeasuredStates(otherState, content.getMeasuredState());
		}

		// Remeasure footer to stretch remaining slack
		if (footer != null && slackHeight > 0)
		{
			footer.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(footerHeight + slackHeight, heightMode));
			height -= footerHeight; // Replace the footer's first measured height
			height += footer.getMeasuredHeight();
			otherState = combineMeasuredStates(otherState, footer.getMeasuredState());
		}

		// Measure width from widest child
		int width = 0;
		for (int i = 0; i < childCount; ++i)
		{
			View child = getChildAt(i);
			if (child.getVisibility() != GONE)
			{
				width = Math.max(width, child.getMeasuredWidth());
			}
		}

		setMeasuredDimension(resolveSizeAndState(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec, otherState),
				resolveSizeAndState(height, heightMeasureSpec, 0));

		// Re-measure match_parent child views
		if (widthMode != MeasureSpec.EXACTLY)
		{
			remeasureMatchParentChildren(childCount, heightMeasureSpec);
		}

		return true;
	}

	// Measures match_parent children again at the final width, keeping their measured height
	private void remeasureMatchParentChildren(int childCount, int heightMeasureSpec)
	{
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		for (int i = 0; i < childCount; ++i)
		{
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) continue;

			LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
			if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) continue;

			int height = layoutParams.height;
			// Pinning the height to the measured value keeps the vertical split from onMeasure
			// during the remeasure. The original value is restored afterwards, so later passes see
			// the layout params unchanged.
			layoutParams.height = child.getMeasuredHeight();

			measureChildWithMargins(child, width, 0, heightMeasureSpec, 0);

			layoutParams.height = height;
		}
	}

	/**
	 * Returns a positive minimum height, or follows groups with exactly one child down a level.
	 * Otherwise it returns 0, which leaves the whole content stretchable.
	 */
	private static int getNestedHeight(View child)
	{
		// A positive minimum height is taken as the nested height
		int minHeight = ViewCompat.getMinimumHeight(child);
		if (minHeight > 0) return minHeight;

		// Otherwise follow single-child groups down
	    if (child instanceof ViewGroup)
	    {
	    	ViewGroup group = (ViewGroup)child;
	    	// Example: a wrapper with no minimum height, holding only a list whose minimum height
	    	// is 120, yields 120. A group with two or more children yields 0.
	    	if (group.getChildCount() == 1)
	    	{
	    		return getNestedHeight(group.getChildAt(0));
			}
		}

		return 0;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		final int paddingLeft = getPaddingLeft();

		int childTop;

		final int width = r - l;
		final int right = width - getPaddingRight();
		int childLeft;

		final int contentWidth = width - paddingLeft - getPaddingRight();

		final int measuredHeight = getMeasuredHeight();
		int childCount = getChildCount();

		final int gravity = getGravity();
		final int majorGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
		final int minorGravity = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;

		switch (majorGravity)
		{
			case Gravity.BOTTOM:
				// BOTTOM example: bounds 0 to 800, a measured height of 600 and a top padding of
				// 20 start the first child at 220.
				childTop = getPaddingTop() + b - t - measuredHeight;
				break;

			case Gravity.CENTER_VERTICAL:
				childTop = getPaddingTop() + (b - t - measuredHeight) / 2;
				break;

			case Gravity.TOP:
			default:
				childTop = getPaddingTop();
				break;
		}

		Drawable dividerDrawable = getDivider();
		int dividerHeight = (dividerDrawable == null) ? 0 : dividerDrawable.getIntrinsicHeight();

		for (int i = 0; i < childCount; ++i)
		{
			View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) continue;

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

			LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams)child.getLayoutParams();
			int childGravity = layoutParams.gravity;
			// An unset (negative) gravity falls back to the container's horizontal gravity. The
			// result is then made absolute for the layout direction, so START and END resolve to
			// left or right.
			if (childGravity < 0) childGravity = minorGravity;
			int layoutDirection = ViewCompat.getLayoutDirection(this);
			int absoluteGravity = GravityCompat.getAbsoluteGravity(childGravity, layoutDirection);

            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK)
            {
                case Gravity.CENTER_HORIZONTAL:
                    // Example: a content width of 300, a child of 100, a left padding of 10 and no
                    // margins give 110.
                    childLeft = ((contentWidth - childWidth) / 2) + paddingLeft + layoutParams.leftMargin - layoutParams.rightMargin;
                    break;

                case Gravity.RIGHT:
                    childLeft = right - childWidth - layoutParams.rightMargin;
                    break;

                case Gravity.LEFT:
                default:
                    childLeft = paddingLeft + layoutParams.leftMargin;
                    break;
            }

			// The divider's intrinsic height is added as a gap wherever the base class reports a
			// divider before this child.
			if (hasDividerBeforeChildAt(i))
			{
				childTop += dividerHeight;
			}

			childTop += layoutParams.topMargin;
			layoutChild(child, childLeft, childTop, childWidth, childHeight);
			// The next child starts below this child's height and bottom margin, so children never
			// overlap even when the content was stretched.
			childTop += childHeight + layoutParams.bottomMargin;
		}
	}

	private void layoutChild(View child, int left, int top, int width, int height)
	{
		child.layout(left, top, left + width, top + height);
	}
}
