package app.sync

import au.com.dortelio.entity.BaseEntity
import util.EnumIndexResolver
import app.json.addNested
import app.remote.jsonCallI
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/** Sends a bottle log entry and emits whether it was added. */
internal suspend fun FlowCollector<Any>.bottleLogSubmit(
    source: PostRepository,
    centreId: String,
    centre: String,
    staffId: String,
    staff: String,
    token: String,
    childId: String,
    child: String,
    bottles: Int,
    checked: Boolean,
    milkType: String,
    fridgeTime: String,
    visualCheck: Boolean,
) {
    // The loading state is emitted before the request is built and sent.
    emit(EmptyParams())
    val j = EnumIndexResolver.jsonFor(source.source).apply {
        addProperty("Token", token)
        addProperty("Child", child)
        addProperty("StaffId", staffId)
        addProperty("ChildId", childId)
        addProperty("Bottles", bottles)
        addProperty("Checked", checked)
        addProperty("MilkType", milkType)
        addProperty("FridgeTime", fridgeTime)
        addProperty("VisualCheck", visualCheck)
        addProperty("Staff", staff)
        addProperty("CentreId", centreId)
    }
    // Unlike the other fields, the centre name is added only to the copy that is sent, with the
    // fields themselves nested under bottles.
    when (val r = source.source.execute { source.source.jsonCallI(j.addNested("Centre", centre, "bottles", j)) }) {
        is ObjectParams -> emit(ObjectParams((r.optionalValue as BaseEntity?)?.result == "added"))
        else -> emit(IdNameParams(r.optionalId, r.optionalName))
    }
}
