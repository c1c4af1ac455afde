package dark

open class AnalyticsEvent(
    val name: String,
    val attributes: MutableMap<String, Any?> = mutableMapOf(),
    open val userProperties: Map<String, Any?> = mutableMapOf()
) {

    constructor(name: String, attributes: MutableMap<String, Any?>) : this(name, attributes, mutableMapOf())

    /** The home screen's events: [name] with the screen [version] (such as "V2") as an attribute. */
    constructor(version: String, name: String) : this(name, mutableMapOf<String, Any?>("version" to version))

    /**
     * The form the Java callers use for the defaults: bit 2 of [mask] leaves the attributes, bit 4
     * the user properties at their defaults.
     */
    constructor(name: String, attributes: Map<String, Any?>?, userProperties: Map<String, Any?>?, mask: Int, marker: Any?) : this(
        name,
        if (mask and 2 != 0 || attributes == null) mutableMapOf() else attributes.toMutableMap(),
        if (mask and 4 != 0 || userProperties == null) mutableMapOf() else userProperties
    )

    /** The attributes sent with the event; a subclass may give its own. */
    open val attributesView: MutableMap<String, Any?> get() = attributes

    open fun attributes(): Map<String, Any?> = attributes

    open fun userProperties(): Map<String, Any?> = userProperties

    /**
     * This changes the map that equals and hashCode read, so an event already used as a hash key
     * or set member will no longer be found.
     */
    fun putAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass event never equals a base event with the same fields.
        if (javaClass != other?.javaClass) return false

        other as AnalyticsEvent

        if (name != other.name) return false
        if (attributes != other.attributes) return false
        if (userProperties != other.userProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + userProperties.hashCode()
        return result
    }

    override fun toString(): String {
        return "Event(name='$name', attributes=$attributes, userProperties=$userProperties)"
    }
}
