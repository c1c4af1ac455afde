@file:JvmName("ConversationUtils")

package dark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.sequences.Sequence

/**
 * Passes this value to the function, so that steps read in the order they run.
 */
fun <T, R> T.then(function: (T) -> R): R = function(this)

/**
 * Drops the text "null" that string templates write for a missing part, e.g. "null555" gives
 * "555".
 */
fun removeNullStr(text: String): String = text.replace("null", "")

/**
 * Writes a phone number in international form, with a leading "+"; empty text stays empty.
 */
fun addPlusSymbol(phoneNumber: String): String =
    if (phoneNumber.isEmpty() || phoneNumber.startsWith("+")) phoneNumber else "+$phoneNumber"

fun String?.takeIfNotNull(default: String = ""): String = this ?: default

internal fun<T> Sequence<T>.batch(batchSize: Int): Sequence<List<T>> {
  return BatchedIterable(this , batchSize)
}

internal fun <T> LiveData<T>.getDistinct(): LiveData<T> {
  val distinctLiveData = MediatorLiveData<T>()
  // The first value is always posted, even null. Later values are posted only when they differ by
  // equals from the last one posted.
  distinctLiveData.addSource(this, object : Observer<T> {
    private var initialized = false
    private var lastObj: T? = null
    override fun onChanged(obj: T?) {
      if (!initialized) {
        initialized = true
        lastObj = obj
        distinctLiveData.postValue(lastObj)
      } else if ((obj == null && lastObj != null) || obj != lastObj) {
        lastObj = obj
        distinctLiveData.postValue(lastObj)
      }
    }
  })
  return distinctLiveData
}
