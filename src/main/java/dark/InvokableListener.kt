package dark

/** An action that a screen hands on to run later, as the back press or an animation's end. */
typealias InvokableListener = () -> Unit
