package dark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable

fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun getResString(context: Context, stringRes: Int): String = context.getString(stringRes)

/** Sets the listener on the view and on every view inside it, so a tap anywhere on it counts. */
fun View.onClickAll(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).onClickAll(listener)
    }
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Runs the block only when the value is false. */
inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) block()
}

/** Puts back a container that the slide animations moved or hid. */
fun ConstraintLayout.resetState() {
    translationX = 0f
    translationY = 0f
    visibility = View.VISIBLE
}

/** Measures and lays out a view that is not attached (such as a marker), then draws it into a bitmap. */
fun View.drawToBitmap(): Observable<Bitmap> = Observable.fromCallable {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    layout(0, 0, measuredWidth, measuredHeight)
    Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}
