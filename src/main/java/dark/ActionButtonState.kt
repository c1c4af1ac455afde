package dark

/**
 * What an active-booking screen asks of its chat button: whether the action buttons show, and the
 * chat presenter that the button is wired to when they do.
 */
class ActionButtonState(
  val shouldShowActionButtons: Boolean,
  val chatActionsPresenter: NullableValue<*>
)
