package dark

/**
 * Does nothing. It is passed where a gate's branch needs no action.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() {
        //NO OP
    }
}
