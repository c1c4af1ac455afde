package dark

/**
 * A source of a chat channel's messages.
 */
interface MessageRepository2<T> {

    fun requestDataAsync(): AsyncOperation<T>

    /**
     * A source that only fetches from the server answers asynchronously alone.
     */
    fun requestData(): T = throw UnsupportedOperationException("${javaClass.simpleName} answers only asynchronously")
}
