/*
 * Draws a horizontal progress bar split into equal-width sections across the top half of the view,
 * with optional text labels in the bottom half. Styling is read from XML attributes in the
 * constructors and can be changed later through setters that request a redraw. setSections stores
 * the sections and computes their pixel boundaries, and onMeasure computes them again once the
 * width is known. onDraw then paints the unfilled rounded background, each filled section with a
 * corner shape chosen by its position and progress, dividers over the gaps, and finally the
 * labels. Paint and RectF objects are shared across draws and reset before each use.
 */
package dark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class SegmentedBar : View {
    private var unfilledColor: Int = 0
    private var dividerEnabled: Boolean = false
    private var dividerColor: Int = 0
    private var cornerRadius: Float = 0f
    private var dividerWidth: Float = 0f
    /**
     * Starts empty, and setSections only accepts two or more sections, so an empty list means none
     * were set and onDraw paints only the background.
     */
    private var sections: List<Section> = listOf()
    /**
     * Chooses which label layout onDraw uses; the Empty default draws no labels.
     */
    private var labels: SectionLabels = SectionLabels.Empty.INSTANCE
    /**
     * Right edge of each section in pixels, filled by onMeasure and setSections. The last entry equals viewWidth.
     */
    private val boundaries = mutableListOf<Float>()
    /**
     * Area of the unfilled background: the full width by the top half of the height, set in
     * onMeasure.
     */
    private val bounds = RectF(0f, 0f, 0f, 0f)

    private val unfilledPaint = Paint()
    private val dividerPaint = Paint()
    /**
     * Shared by every filled section, so onDraw sets its color before drawing each one.
     */
    private val sectionPaint = Paint()
    private val labelPaint = TextPaint()

    private val sectionRect = RectF()
    private val labelRect = RectF()

    /** ---------------- StyleableAttr ----------------  */

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    /**
     * Falls back to app colour and dimension resources for any attribute that is not set. The
     * TypedArray is recycled in finally so it is released even if a read throws. The two colours
     * are then copied into their Paints, because onDraw reads the Paints rather than the fields.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableSegmentedBar).apply {
            try {
                this@SegmentedBar.dividerEnabled =
                    getBoolean(AppResourceIds.StyleableIds.styleableDividerEnabled, false)
                this@SegmentedBar.dividerColor = getColor(
                    AppResourceIds.StyleableIds.styleableDividerColor,
                    androidx.core.content.ContextCompat.getColor(context, AppResourceIds.ColorIds.colorOverlay)
                )
                this@SegmentedBar.dividerWidth = getDimension(
                    AppResourceIds.StyleableIds.styleableDividerWidth,
                    context.resources.getDimension(AppResourceIds.DimenIds.dimenTextSize)
                )
                this@SegmentedBar.cornerRadius = getDimension(
                    AppResourceIds.StyleableIds.styleableCornerRadius,
                    context.resources.getDimension(AppResourceIds.DimenIds.dimenIconSize)
                )
                this@SegmentedBar.unfilledColor =
                    getColor(
                        AppResourceIds.StyleableIds.styleableUnfilledColor,
                        androidx.core.content.ContextCompat.getColor(context, AppResourceIds.ColorIds.colorIcon)
                    )
            } finally {
                recycle()
            }
        }
        unfilledPaint.color = this.unfilledColor
        dividerPaint.color = this.dividerColor
    }

    /** ---------------- Setters ----------------  */

    fun setDividerEnabled(enabled: Boolean) {
        this.dividerEnabled = enabled
        invalidate()
    }

    fun setDividerColor(color: Int) {
        this.dividerColor = color
        dividerPaint.color = color
        invalidate()
    }

    /**
     * Only requests a redraw; the new width is used by sectionStart and drawDividers at the next
     * onDraw.
     */
    fun setDividerWidth(width: Float) {
        this.dividerWidth = width
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        this.cornerRadius = radius
        invalidate()
    }

    fun setUnfilledColor(color: Int) {
        this.unfilledColor = color
        unfilledPaint.color = color
        invalidate()
    }

    /**
     * Boundaries come from the current measured width, so before the first measure they are all 0
     * until onMeasure recomputes them.
     */
    fun setSections(list: List<Section>) {
        if (list.size < 2) {
            throw IllegalArgumentException("Doesn't support less than 2 sections. Current size: ${list.size}")
        } else {
            this.sections = list
            computeBoundaries()
            invalidate()
        }
    }

    /**
     * The label count is not checked here; drawSectionLabel or drawBoundaryLabels throws during
     * drawing if it does not match the sections.
     */
    fun setLabels(list: SectionLabels) {
        this.labels = list
        invalidate()
    }

    /** ---------------- Draw ----------------  */

    override fun onDraw(canvas: Canvas) {
        // Drawing order matters. The background goes first so the unfilled part of an incomplete
        // section shows unfilledColor, and dividers go after the sections so they paint over the
        // section edges.
        super.onDraw(canvas)

        /** Unfilled Background */
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, unfilledPaint)

        /** Draw Section */
        this.sections.forEachIndexed { index, section ->
            val sName = section.type

            val sStart = sectionStart(index)
            val sEnd = sectionEnd(index)

            // Sections whose type is not Background.Filled paint nothing and leave the background
            // visible, but they still get their label.
            if (sName is Background.Filled) {
                sectionPaint.color = sName.color

                // Position picks the corner shape: the first section keeps rounded left corners,
                // the last keeps rounded right corners, and middle ones are square unless partly
                // filled.
                when (index) {
                    0 -> drawStartSection(canvas, sName, sStart, sEnd)
                    sections.size - 1 -> drawEndSection(canvas, sName, sStart, sEnd)
                    else -> drawMiddleSection(canvas, sName, sStart, sEnd)
                }
            }

            /** Draw Section Labels */
            if (this.labels is SectionLabels.SectionCenterAligned) {
                drawSectionLabel(canvas, index, sStart, sEnd)
            }
        }

        /** Draw Dividers */
        drawDividers(canvas)

        /** Draw Boundary Labels */
        if (this.labels is SectionLabels.SectionBoundaryAligned && sections.isNotEmpty()) {
            drawBoundaryLabels(canvas)
        }
    }

    /**
     * Divides the width evenly: a width of 300 with 3 sections gives 100, 200 and 300. The
     * arithmetic is in Float, so fractional positions are kept.
     */
    private fun computeBoundaries() {
        boundaries.clear()
        (1..sections.size).forEach { i ->
            boundaries.add(viewWidth * i / sections.size)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Recomputed here because setSections may have run while the measured width was still 0.
        computeBoundaries()
        bounds.set(0f, 0f, viewWidth, halfHeight)
    }

    /** ---------------- Draw - Section ----------------  */

    private fun zeroOffset() = 0f

    /**
     * With boundaries 100, 200 and 300 and an enabled 4px divider, index 1 starts at 104 and index
     * 0 starts at 0.
     */
    private fun sectionStart(index: Int) = if (index > 0) {
        val spaceSize = if (dividerEnabled) dividerWidth else 0f
        boundaries[index - 1] + spaceSize
    } else {
        zeroOffset()
    }

    private fun sectionEnd(index: Int) = if (index == sections.size - 1) viewWidth else boundaries[index]

    private fun drawStartSection(canvas: Canvas, section: Background.Filled, start: Float, end: Float) {
        // Pulls the right edge back by the unfinished share. For start 0, end 100 and progress
        // 0.25 this gives 100 - 100 * 0.75 = 25. Any type other than Incomplete keeps the full
        // end.
        val updatedEnd = when (val option = section.type) {
            is ProgressState.Incomplete -> {
                val restProgress = 1 - option.progress
                end - (end - start) * restProgress
            }
            else -> end
        }
        sectionRect.set(start, 0f, updatedEnd, halfHeight)
        when (val option = section.type) {
            // The round rect rounds all four corners, and the plain rect from start + cornerRadius
            // to the end squares off the right side so it meets the next section flush.
            ProgressState.Complete.INSTANCE -> {
                canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, sectionPaint)
                canvas.drawRect(start + cornerRadius, 0f, updatedEnd, halfHeight, sectionPaint)
            }
            is ProgressState.Incomplete -> {
                // A progress of exactly 1 is drawn like Complete. Below 1 the section stays
                // rounded at both ends, so the partial fill ends in a rounded tip.
                if (option.progress == 1f) {
                    canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, sectionPaint)
                    canvas.drawRect(start + cornerRadius, 0f, updatedEnd, halfHeight, sectionPaint)
                } else {
                    canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, sectionPaint)
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun drawEndSection(canvas: Canvas, section: Background.Filled, start: Float, end: Float) {
        val updatedEnd = when (val option = section.type) {
            is ProgressState.Incomplete -> {
                val restProgress = 1 - option.progress
                end - (end - start) * restProgress
            }
            else -> end
        }

        sectionRect.set(start, 0f, updatedEnd, halfHeight)
        // The same shape is drawn for every progress: the right corners stay rounded, and the rect
        // ending cornerRadius before the end squares off the left side.
        canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, sectionPaint)
        canvas.drawRect(start, 0f, updatedEnd - cornerRadius, halfHeight, sectionPaint)
    }

    private fun drawMiddleSection(canvas: Canvas, section: Background.Filled, start: Float, end: Float) {
        val updatedEnd = when (val option = section.type) {
            is ProgressState.Incomplete -> {
                val restProgress = 1 - option.progress
                end - (end - start) * restProgress
            }
            else -> end
        }
        sectionRect.set(start, 0f, updatedEnd, halfHeight)
        when (val option = section.type) {
            // A complete middle section is a plain rect, square on both sides, so it joins its
            // neighbours.
            ProgressState.Complete.INSTANCE -> {
                canvas.drawRect(start, 0f, updatedEnd, halfHeight, sectionPaint)
            }
            is ProgressState.Incomplete -> {
                if (option.progress == 1f) {
                    canvas.drawRect(start, 0f, updatedEnd, halfHeight, sectionPaint)
                } else {
                    // While partly filled, the right end stays rounded and the rect squares off
                    // the left side.
                    canvas.drawRoundRect(sectionRect, cornerRadius, cornerRadius, sectionPaint)
                    canvas.drawRect(start, 0f, updatedEnd - cornerRadius, halfHeight, sectionPaint)
                }
            }
        }
    }

    /**
     * Each divider covers the gap that sectionStart leaves after a boundary, reaching from the
     * boundary to dividerWidth past it. The loop includes the last boundary, which sits at the
     * full width.
     */
    private fun drawDividers(canvas: Canvas) {
        if (dividerEnabled) {
            boundaries.forEach { boundary ->
                canvas.drawRect(boundary, 0f, boundary + dividerWidth, halfHeight, dividerPaint)
            }
        }
    }

    /** ---------------- Draw - Labels ----------------  */

    @Suppress("ConvertToStringTemplate")
    private fun drawSectionLabel(canvas: Canvas, index: Int, start: Float, end: Float) {
        // The cast holds because onDraw calls this only when labels is SectionCenterAligned.
        val option = this.labels as SectionLabels.SectionCenterAligned
        // Throws IllegalArgumentException during drawing when the label count differs from the
        // section count.
        require(option.labelList.size == sections.size) {
            "Label count is not matching with section count."
        }
        // Set on every call because labelPaint is shared with drawBoundaryLabels.
        with(labelPaint) {
            color = option.labelColor
            textAlign = Paint.Align.CENTER
            textSize = option.labelSize
        }
        val textHeight = labelPaint.descent() - labelPaint.ascent()

        labelRect.set(start, 0f, end, halfHeight)

        // Centred in the section horizontally, with the baseline one text height below the bar's
        // bottom edge.
        canvas.drawText(
            option.labelList[index],
            labelRect.centerX(),
            labelRect.bottom + textHeight,
            labelPaint
        )
    }

    @Suppress("ConvertToStringTemplate")
    private fun drawBoundaryLabels(canvas: Canvas) {
        val option = this.labels as SectionLabels.SectionBoundaryAligned
        // Needs one label per boundary, counting both outer edges, so three sections take four
        // labels.
        require(option.labelList.size == sections.size + 1) {
            "Label count (${option.labelList.size}) is not matching with section count (${sections.size + 1})."
        }
        // Outer edges inset by the corner radius, inner section boundaries in between
        val points = ArrayList<Float>().apply {
            // With width 300, radius 10 and three sections the points are 10, 100, 200 and 290.
            // dropLast removes the final boundary, which equals the full width.
            add(cornerRadius)
            addAll(boundaries.dropLast(1))
            add(viewWidth - cornerRadius)
        }

        points.forEachIndexed { boundaryIndex, cornerBoundary ->
            with(labelPaint) {
                color = option.labelColor
                textAlign = Paint.Align.CENTER
                textSize = option.labelSize
            }
            val textHeight = labelPaint.descent() - labelPaint.ascent()

            canvas.drawText(
                option.labelList[boundaryIndex],
                cornerBoundary,
                halfHeight + textHeight,
                labelPaint
            )
        }
    }

    /** ---------------- Utility ----------------  */

    private val viewWidth: Float
        get() = measuredWidth.toFloat()

    /**
     * The bar uses only the top half of the measured height, and labels are drawn in the space
     * below it.
     */
    private val halfHeight: Float
        get() = measuredHeight / 2f
}
