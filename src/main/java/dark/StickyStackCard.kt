package dark

import android.view.View

/**
 * A card that stacks pages: a pushed page shows over the one below it until it is popped
 * ([CardFlipper] is the one the screens create).
 */
interface StickyStackCard : Card {
  fun pushCard(newContent: View, newTitle: String)

  fun popCard()

  /** Runs when the driver goes back from a pushed page. */
  fun setDismissCallback(callback: () -> Unit)

  val pageCount: Int
}
