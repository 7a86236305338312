/*
 * Fetches an evacuation list for a centre, date and category and emits it to a flow collector as
 * one flat list of user models with header rows. A loading marker is emitted first. A non-object
 * response is passed on as an id and message, and the call ends there. Otherwise children are
 * sorted and grouped under name headers, then staff follow under one fixed header, then visitors
 * under one fixed header, so the sections always appear in that order.
 */
package app.sync

import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.EvacuationEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import app.mapper.model
import remote.EvacuationListCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import sorting.UserModelComparator

class EvacuationListRequest(
    private val repository: UserRequests,
    private val centreId: String,
    private val date: String,
    private val category: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        collector.emit(EmptyParams())
        val api = repository.session
        val response = api.execute { EvacuationListCall(api, centreId, date, category) }
        if (response !is ObjectParams) {
            collector.emit(IdNameParams(response.id, response.message))
            return
        }
        val list = ArrayList<UserModel>()
        // A null entity skips every section below, so an empty list is emitted as the object
        // result.
        val evacuation = response.data as EvacuationEntity?
        if (!evacuation?.children.isNullOrEmpty()) {
            val children = ArrayList<UserModel>()
            for (entity in evacuation?.children!!) {
                // The section tag is written onto the entity before model() maps it.
                entity.userType = "children"
                children.add(entity.model())
            }
            // Sorted children get a header row whenever the grouping name changes
            val grouped = ArrayList<UserModel>()
            if (children.isNotEmpty()) {
                children.sortWith(UserModelComparator(25))
                // Starting from the empty string makes the first child get a header unless its
                // name is itself empty; a null name still differs and gets one.
                var currentName: String? = ""
                for (model in children) {
                    if (model.name != currentName) {
                        val header = UserModel().copy(userType = "children", name = model.name)
                        header.isHeader = true
                        grouped.add(header)
                        grouped.add(model)
                        currentName = model.name
                        continue
                    }
                    grouped.add(model)
                }
            }
            // Children come first in the list because they are added before staff and visitors.
            if (grouped.size > 0) list.addAll(grouped)
        }
        if (!evacuation?.staff.isNullOrEmpty()) {
            val header = UserModel().copy(userType = "staff", name = "Staff")
            header.isHeader = true
            list.add(header)
            for (entity in evacuation?.staff!!) {
                entity.userType = "staff"
                list.add(entity.model())
            }
        }
        if (!evacuation?.visitors.isNullOrEmpty()) {
            val header = UserModel().copy(userType = "visitor", name = "Visitors")
            header.isHeader = true
            list.add(header)
            for (entity in evacuation?.visitors!!) {
                entity.userType = "visitor"
                list.add(entity.model())
            }
        }
        collector.emit(ObjectParams(list))
    }
}
