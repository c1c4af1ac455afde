/*
 * Builds a slash-separated node path. Each trimmed, non-blank name is appended with a trailing
 * slash. build then drops the final slash and rejects an empty path, a doubled slash or any of the
 * reserved characters.
 */
package dark

class NodePath private constructor(
    private val path: String
) {
    override fun toString(): String {
        return path
    }

    class NodePathBuilder(value: String = "") {

        private val invalidChars = setOf('.', '$', '[', ']', '#')
        private val builder = StringBuilder()

        //set first value
        init {
            appendNode(value)
        }

        fun appendNode(nodeName: String) = apply {
            val valid = nodeName.trim()
            // Blank names are skipped silently, so appending "a", " " and "b" gives "a/b/".
            if (valid.isNotEmpty()) builder.append(valid).append("/")
        }

        fun build(): NodePath {
            val resolve = builder.toString()
            return NodePath(validate(resolve))
        }

        private fun validate(resolve: String): String {
            // dropLast removes the trailing slash left by the last append, so "a/b/" becomes
            // "a/b".
            val resolvedPath = resolve.dropLast(1).trim()

            if (resolvedPath.isEmpty()) {
                throw IllegalArgumentException("Minimum one node required.")
            }

            // Names are trimmed and non-blank, so a doubled slash appears only when a name itself
            // carries a slash, as "a/" gives "a//".
            if (resolvedPath.contains("//")) {
                throw IllegalArgumentException("Forward slash '/' is an invalid character.")
            }

            if (resolve.any { it in invalidChars }) {
                throw IllegalArgumentException("Invalid Character/'s $invalidChars contain in the query -> $resolvedPath")
            }

            return resolvedPath
        }
    }
}
