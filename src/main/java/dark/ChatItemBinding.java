/*
 * Holds direct references to the views of one chat item layout, so callers can read or change them
 * without findViewById. Builds on androidx ViewDataBinding: the constructor passes the binding
 * component, root view and local field count to the superclass and stores each child view in a
 * public final field. Subclasses supply the variables through setViewModel and setViewState, which
 * fill the protected mViewModel and mViewState fields. Code that creates the binding must pass the
 * views in the constructor's parameter order.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBinding extends ViewDataBinding {
  public final TextView amountText;

  public final View bottomDivider;

  public final RelativeLayout messageRow;

  public final RelativeLayout senderRow;

  public final RelativeLayout messageContainer;

  public final CardView messageCard;

  public final View shadowView;

  public final RelativeLayout attachmentRow;

  public final LinearLayout chatBubble;

  public final View bubbleTail;

  public final RelativeLayout timeRow;

  public final RelativeLayout statusRow;

  public final RelativeLayout badgeRow;

  public final RelativeLayout retryRow;

  public final RelativeLayout failureRow;

  public final RelativeLayout avatarRow;

  public final TextView captionText;

  public final RelativeLayout contentRow;

  public final RelativeLayout displayRow;

  public final View dividerView;

  public final TextView emojiText;

  public final TextView errorText;

  public final RelativeLayout extensionRow;

  public final TextView extraText;

  public final View focusOverlay;

  public final TextView footnoteText;

  public final TextView hideText;

  public final RelativeLayout hideRow;

  public final View leftDivider;

  public final TextView labelText;

  public final RelativeLayout layoutRow;

  public final TextView linkText;

  /**
   * View model variable, set only through the abstract setViewModel of a subclass; it stays null
   * until that call.
   */
  protected RideItemViewModel mViewModel;

  /**
   * View state variable, set through setViewState and read by subclasses.
   */
  protected BadgeCallback mViewState;

  public final TextView mentionText;

  public final TextView messageText;

  public final TextView nameText;

  public final TextView noteText;

  public final View pressOverlay;

  public final TextView priceText;

  public final TextView quoteText;

  public final RelativeLayout replyRow;

  public final View rightDivider;

  public final TextView counterText;

  public final TextView durationText;

  public final TextView failureText;

  public final TextView subtitleText;

  public final View topDivider;

  public final TextView urlText;

  public final RelativeLayout actionRow;

  public final View selectionOverlay;

  public final TextView chatMessageText;

  public final TextView timeText;

  public final TextView chatMessageTime;

  public final TextView dateText;

  public final RelativeLayout showRow;

  public final TextView chatBubbleText;

  public final TextView retryText;

  public final TextView senderNameText;

  public final TextView titleText;

  /**
   * The parameters are positional and many share a type (RelativeLayout, TextView or View), so
   * swapping two of the same type still compiles but wires the wrong view into a field. Their
   * order differs from the order in which the fields are declared; each one is assigned by name
   * below.
   */
  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout messageRow, RelativeLayout senderRow, RelativeLayout messageContainer,
      CardView messageCard, RelativeLayout attachmentRow, LinearLayout chatBubble,
      RelativeLayout timeRow, RelativeLayout statusRow, RelativeLayout badgeRow,
      RelativeLayout retryRow, RelativeLayout failureRow, RelativeLayout avatarRow,
      RelativeLayout contentRow, RelativeLayout displayRow, RelativeLayout extensionRow,
      RelativeLayout hideRow, RelativeLayout layoutRow, TextView amountText, TextView captionText,
      TextView emojiText, RelativeLayout replyRow, RelativeLayout actionRow, View bottomDivider,
      View shadowView, View bubbleTail, View dividerView, View focusOverlay, View leftDivider,
      View pressOverlay, View rightDivider, View topDivider, View selectionOverlay,
      RelativeLayout showRow, TextView errorText, TextView extraText, TextView footnoteText,
      TextView hideText, TextView labelText, TextView linkText, TextView mentionText,
      TextView messageText, TextView nameText, TextView noteText, TextView priceText,
      TextView quoteText, TextView counterText, TextView durationText, TextView failureText,
      TextView subtitleText, TextView urlText, TextView titleText, TextView chatMessageText,
      TextView timeText, TextView chatMessageTime, TextView dateText, TextView chatBubbleText,
      TextView retryText, TextView senderNameText) {
    // ViewDataBinding gets the root view and the count of observable local fields; the child views
    // are stored only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field keeps its view for the life of the binding and is never reassigned, because all
    // of them are final.
    this.messageRow = messageRow;
    this.senderRow = senderRow;
    this.messageContainer = messageContainer;
    this.messageCard = messageCard;
    this.attachmentRow = attachmentRow;
    this.chatBubble = chatBubble;
    this.timeRow = timeRow;
    this.statusRow = statusRow;
    this.badgeRow = badgeRow;
    this.retryRow = retryRow;
    this.failureRow = failureRow;
    this.avatarRow = avatarRow;
    this.contentRow = contentRow;
    this.displayRow = displayRow;
    this.extensionRow = extensionRow;
    this.hideRow = hideRow;
    this.layoutRow = layoutRow;
    this.amountText = amountText;
    this.captionText = captionText;
    this.emojiText = emojiText;
    this.replyRow = replyRow;
    this.actionRow = actionRow;
    this.bottomDivider = bottomDivider;
    this.shadowView = shadowView;
    this.bubbleTail = bubbleTail;
    this.dividerView = dividerView;
    this.focusOverlay = focusOverlay;
    this.leftDivider = leftDivider;
    this.pressOverlay = pressOverlay;
    this.rightDivider = rightDivider;
    this.topDivider = topDivider;
    this.selectionOverlay = selectionOverlay;
    this.showRow = showRow;
    this.errorText = errorText;
    this.extraText = extraText;
    this.footnoteText = footnoteText;
    this.hideText = hideText;
    this.labelText = labelText;
    this.linkText = linkText;
    this.mentionText = mentionText;
    this.messageText = messageText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.quoteText = quoteText;
    this.counterText = counterText;
    this.durationText = durationText;
    this.failureText = failureText;
    this.subtitleText = subtitleText;
    this.urlText = urlText;
    this.titleText = titleText;
    this.chatMessageText = chatMessageText;
    this.timeText = timeText;
    this.chatMessageTime = chatMessageTime;
    this.dateText = dateText;
    this.chatBubbleText = chatBubbleText;
    this.retryText = retryText;
    this.senderNameText = senderNameText;
  }

  /**
   * A subclass stores the view model in mViewModel and decides how the layout reacts to it.
   */
  public abstract void setViewModel(RideItemViewModel viewModel);

  /**
   * A subclass stores the state in mViewState, the counterpart to setViewModel for badge state.
   */
  public abstract void setViewState(BadgeCallback viewState);
}
