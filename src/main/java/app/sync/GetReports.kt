/*
 * Builds a grouped report list for a child by fetching the class staff list first and then the
 * reports. It merges the two so each staff entry is followed by its own reports. An empty marker
 * is emitted up front. A failure at either request emits that request's id and name instead of a
 * list.
 */
package app.sync

import androidx.fragment.app.d0_2
import app.data.RemoteSource
import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ReportEntity
import com.google.android.gms.internal.measurement.j3_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GetReports(
    repo: d0_2,
    flow: FlowCollector<Any>,
    senderId: String,
    childId: String,
    userId: String,
    token: String,
    reportType: String
) {
    flow.emit(EmptyParams())
    // Collects the class list flow into a single result
    val staffRes = j3_2.t(
        (repo.Y as ClassRepository).getClasses(senderId, childId, userId, token, children = false)
    ) as OptionalParams

    if (staffRes is ObjectParams) {
        val staffs = staffRes.optionalValue as List<UserModel>?
        if (staffs == null) {
            // A null staff list ends the flow with an empty report list, and the reports request
            // is never made.
            flow.emit(ObjectParams(mutableListOf<ReportModel>()))
            return
        }
        val res = (repo.Z as RemoteSource).post(
            ApiService::getReports,
            senderId, childId, userId, reportType
        )
        if (res is ObjectParams) {
            val reports = arrayListOf<ReportModel>()
            val settingEntities = res.optionalValue as MutableList<ReportEntity>?

            if (settingEntities != null) {
                // Sorting in place by descending index sets the order within each staff group. For
                // example, with staff A then B and entities A(1), B(3), A(2), the output is A
                // header, A(2), A(1), B header, B(3).
                settingEntities.sortByDescending { it.index }

                staffs.forEach { staff ->
                    reports.add(
                        ReportModel(
                            staffId = staff.id,
                            staff = staff.name,
                            handover = staff.handover,
                            isSelected = true
                        )
                    )
                    // Every entity is checked against each staff member, so an entity whose
                    // childId matches no staff id is never added.
                    settingEntities.forEach {
                        if (it.childId == staff.id) {
                            reports.add(it.mapToDomain())
                        }
                    }
                }
            }

            flow.emit(ObjectParams(reports))
        } else flow.emit(IdNameParams(res.optionalId, res.optionalName))
    } else flow.emit(IdNameParams(staffRes.optionalId, staffRes.optionalName))
}
