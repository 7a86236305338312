/*
 * Builds a flow that uploads a signature bitmap and then submits an excursion signing request that
 * carries the uploaded value. After an initial EmptyParams, an empty upload result ends with an
 * IdNameParams holding a media-failure message. Otherwise the returned string goes into a JSON
 * parameter object from the session, together with the other fields and the children added by
 * addChildren, and jsonSyncCoroutine is executed. An ObjectParams reply becomes a Boolean, true
 * only for result "excursion_signed"; any other reply becomes an IdNameParams with its id and
 * name.
 */
package app.sync

import android.graphics.Bitmap
import app.json.addChildren
import app.remote.ApiService
import app.remote.jsonSyncCoroutine
import app.request.getParams
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun ExcursionSignFlow(
    repository: SessionTask,
    signature: Bitmap,
    outcomeName: String,
    centreId: String,
    parentId: String,
    excursion: String,
    excursionId: String,
    centreCode: String,
    parent: String,
    emergencyContact: String,
    relationship: String,
    emergencyContactNoBV: String,
    parentPhone: String,
    childrenId: String
) = flow {
    emit(EmptyParams())
    repository.client.uploadBitmap(signature, outcomeName).also { s ->
        if (s.isEmpty()) {
            emit(
                IdNameParams(
                    StringResources.injury_report_media_fails
                )
            )
        } else {
            // getParams
            val params = repository.session.getParams()
            with(params) {
                addProperty("Token", excursion)
                addProperty("ParentId", parentId)
                // The uploaded string, not the bitmap, is sent as the signature.
                addProperty("Signature", s)
                addProperty("ExcursionId", centreCode)
                addProperty("CentreId", centreId)
                addProperty("Centre", excursionId)
                addProperty("EmergencyContact", parent)
                addProperty("Relationship", emergencyContact)
                addProperty("EmergencyContactNo", relationship)
                addProperty("ParentContactNo", emergencyContactNoBV)
                addProperty("Parent", parentPhone)
            }
            // The JSON returned by addChildren, not params itself, is what the request sends.
            params.addChildren("Children", childrenId, "excursion", params).also { json ->
                val api = repository.session.api as ApiService
                // A null entity or any result other than "excursion_signed" gives false.
                when (val result = api.execute { jsonSyncCoroutine(api, json) }) {
                    is ObjectParams -> emit(
                        ObjectParams((result.optionalValue as BaseEntity?)?.result == "excursion_signed")
                    )
                    else -> emit(
                        IdNameParams(
                            result.optionalId,
                            result.optionalName
                        )
                    )
                }
            }
        }
    }
}

/** The block ExcursionClickListener runs as a flow (ExcursionSignFlow). */
class ExcursionSignFlow(
    private val repository: SessionTask,
    private val signature: Bitmap,
    private val outcomeName: String,
    private val centreId: String,
    private val parentId: String,
    private val excursion: String,
    private val excursionId: String,
    private val centreCode: String,
    private val parent: String,
    private val emergencyContact: String,
    private val relationship: String,
    private val emergencyContactNoBV: String,
    private val parentPhone: String,
    private val childrenId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Forwards every emission of the flow built by the function; completion is accepted but not
     * stored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(ExcursionSignFlow(repository, signature, outcomeName, centreId, parentId, excursion, excursionId, centreCode, parent, emergencyContact, relationship, emergencyContactNoBV, parentPhone, childrenId))
    }
}
