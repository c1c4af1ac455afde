/*
 * Parses a channel response with a plain Gson instance and then sets each member's lastSeenAt from
 * the channel's lastRead map, keyed by member id; members with no entry get 0.
 */
package dark

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ChannelDeserializer : JsonDeserializer<ChannelResponse> {
    private val gson = Gson()

    override fun deserialize(
          json: JsonElement,
          type: Type,
          context: JsonDeserializationContext?
    ): ChannelResponse? {
          // A null context yields a null result. Parsing with a separate Gson instead of the
          // context means this deserializer is not invoked again for the same type.
          val dto = context?.let { gson.fromJson(json, ChannelResponse::class.java) }
          val members = dto
              ?.members
              ?.map {
                   it.copy(
                         lastSeenAt = dto.lastRead[it.id] ?: 0L
                   )
              }

          // Members missing from the JSON become an empty list.
          return dto?.copy(
                members = members ?: listOf()
          )
    }

}
