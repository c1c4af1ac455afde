/*
 * Serves boolean and string values from a local store, keyed by resource type and node, and
 * refreshes them in the background from a remote node provider once they are older than a
 * configured number of hours. Each read pushes its key into a shared BehaviorSubject. The first
 * read of a key also subscribes a filtered listener that fetches and stores a fresh timestamped
 * value whenever that key is found expired. Reads always return what is already stored, so a
 * refresh only shows up on a later call. loadedKeys tracks which keys already have a listener and
 * loses a key when that listener's subject errors or completes.
 */
package dark

import android.util.Log
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class CacheStore(private val config: ConversationViewModel,
                 private val storage: AppGlobalPreferences,
                 private val apiClient: ResourceStore,
                 private val errorReporter: CrashReporter) {

    /**
     * Kept as a var so it can be swapped for a fresh subject once this one has terminated.
     */
    private var keySubject = BehaviorSubject.create<String>()
    private val loadedKeys = mutableListOf<String>("")

    data class CachedKey<out T>(val value: T, val timeStamp: Long)

    fun getBoolean(resourceType: String, node: String): Boolean = get(resourceType, node)

    fun getString(resourceType: String, node: String): String = get(resourceType, node)

    private inline fun <reified T : Any> get(resourceType: String, node: String): T {
        return try {
            val key = resourceType + "_" + node
            // A terminated subject ignores onNext, so it is replaced; its listeners were dropped
            // from loadedKeys by RemoveOnError or RemoveOnComplete and get resubscribed below.
            if (keySubject.hasThrowable() || keySubject.hasComplete()) {
                keySubject = BehaviorSubject.create()
            }
            keySubject.onNext(key)
            // Refreshes the stored value in the background once the cached one has expired
            if (!loadedKeys.contains(key)) {
                loadedKeys.add(key)
                // Subscribing after onNext still delivers this key, because a BehaviorSubject
                // replays its latest item to a new subscriber. Every later get emits its key to
                // all listeners, and KeyFilter lets each listener act only on its own key.
                keySubject.filter(KeyFilter(this, key))
                        .observeOn(Schedulers.io())
                        .subscribe({
                            val nodePath = NodePath.NodePathBuilder(resourceType).appendNode(node).build()
                            apiClient.nodeDataProvider().getNodeData(nodePath, null).subscribe({ value: Any? ->
                                when (T::class) {
                                    Boolean::class -> storeFlag(value, key)
                                    String::class -> storeString(value, key)
                                    else -> errorReporter.logException(IllegalArgumentException("Don't know the type info for ${T::class.java.simpleName}"))
                                }
                            }, { error: Throwable ->
                                when (T::class) {
                                    // A failed fetch still stores the default with the current
                                    // timestamp, so another fetch waits until that entry expires.
                                    Boolean::class -> storeFlag(null, key)
                                    String::class -> storeString(null, key)
                                    else -> errorReporter.logException(IllegalArgumentException("Don't know the type info for ${T::class.java.simpleName}"))
                                }
                                errorReporter.logException(error)
                            })
                        }, RemoveOnError(this, key), RemoveOnComplete(this, key))
            }
            when (T::class) {
                Boolean::class -> {
                    // A missing entry reads as false; a stored value of the other type fails the
                    // cast and is handled by the catch below.
                    val value: Boolean = (storage.get<CachedKey<*>>(key, CachedKey::class.java)?.value ?: false) as Boolean
                    value as T
                }
                String::class ->{
                    val value: String = (storage.get<CachedKey<*>>(key, CachedKey::class.java)?.value ?: "") as String
                    value as T
                }
                else -> throw IllegalArgumentException("Don't know the type info for ${T::class.java.simpleName}")
            }

        } catch (e: Exception) {
            // Any failure here is logged and the type's default is returned instead of
            // propagating.
            errorReporter.logException(e)
            when (T::class) {
                Boolean::class -> false as T
                String::class -> "" as T
                else -> throw IllegalArgumentException("Don't know the type info for ${T::class.java.simpleName}", e)
            }
        }
    }

    fun clear() = storage.clear()

    private fun isExpired(key: String): Boolean {
        // A key with no stored entry uses timestamp 0, so it always counts as expired.
        val storedTimeStamp: Long = storage.get<CachedKey<*>>(key, CachedKey::class.java)?.timeStamp ?: 0
        // toHours truncates: an entry stored 12.5 hours ago gives 12, which meets the default
        // limit of 12 and triggers a refresh, while 11.9 hours gives 11 and does not.
        val hoursSinceCached = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - storedTimeStamp)
        return hoursSinceCached >= config.getLong("whitelist_cache_expiry_in_hours", 12L)
    }

    private fun storeFlag(value: Any?, key: String) {
        if (value != null) {
            // Only the string "true" or Boolean true become true; values such as "TRUE" or 1 are
            // stored as false.
            val flag = value == "true" || value == true
            if (!flag) {
                // Only the log tag is resolved here; nothing is logged
                TAG()
            }
            storage.put(key, CachedKey(flag, System.currentTimeMillis()))
        } else {
            storage.put(key, CachedKey(false, System.currentTimeMillis()))
            Log.e(TAG(), "Value doesn't exist for: $key")
        }
    }

    private fun storeString(value: Any?, key: String) {
        if (value != null) {
            // Any non-null value is stored through toString, so numbers or objects become their
            // text form.
            storage.put(key, CachedKey(value.toString(), System.currentTimeMillis()))
        } else {
            storage.put(key, CachedKey("", System.currentTimeMillis()))
        }
    }


    /**
     * Dropping the key lets the next get for it subscribe a new listener.
     */
    private class RemoveOnError(private val cacheStore: CacheStore, private val key: String) : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            cacheStore.loadedKeys.remove(key)
        }
    }

    private class RemoveOnComplete(private val cacheStore: CacheStore, private val key: String) : Action {
        override fun run() {
            cacheStore.loadedKeys.remove(key)
        }
    }

    private class KeyFilter(private val cacheStore: CacheStore,
                            private val key: String) : Predicate<Any> {
        override fun test(t: Any): Boolean {
            // Expiry is checked against storage on every emission, for all keys, before the key
            // match is tested.
            return cacheStore.isExpired(key) && t == key
        }

    }
}
