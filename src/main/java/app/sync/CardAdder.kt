/*
 * Publishes a card as a flow through the notification repository's service: it emits a loading
 * marker first, then true only when the reply's result is "card_added", and false for any other
 * outcome.
 */
package app.sync

import app.result.EmptyParams
import app.result.ObjectParams
import app.remote.jsonPublishCoroutine
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class CardAdder(private val repository: NotificationRepository) {

    fun add(data: JsonObject) = flow {
        emit(EmptyParams())
        val result = repository.source.service.call { jsonPublishCoroutine(repository.source.service, data) }
        if (result is ObjectParams) {
            val baseEntity = result.optionalValue as BaseEntity?
            emit(ObjectParams(baseEntity?.result == "card_added"))
        } else {
            emit(ObjectParams(false))
        }
    }
}
