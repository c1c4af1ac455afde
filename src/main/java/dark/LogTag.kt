package dark

/** The log tag of a class: its simple name. */
fun Any.TAG(): String = DebugUtilsKt.getClassName(this)
