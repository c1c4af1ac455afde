package dark

import android.widget.ImageView
import com.bumptech.glide.Glide

/** How loadImage shapes a loaded picture; the pickup card's badges and icon keep theirs as they are. */
enum class ImageTransform {
    NOTHING
}

/**
 * Loads the picture at url into the view with Glide, no taller than height when that is known
 * (a view not yet laid out has height 0), showing placeholder until it arrives.
 */
fun loadImage(view: ImageView, height: Int, transform: ImageTransform, url: String, placeholder: Int? = null) {
    var request = Glide.with(view.context).load(url)
    if (height > 0) request = request.override(height)
    if (placeholder != null) request = request.placeholder(placeholder)
    request.into(view)
}
