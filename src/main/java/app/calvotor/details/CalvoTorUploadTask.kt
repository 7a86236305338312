package app.calvotor.details

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.json.JsonHelper
import util.EnumIndexResolver

// Builds the sleep-check request body and uploads it.
class CalvoTorUploadTask(
    private val viewModel: CalvoTorDetailsViewModel,
    private val staffId: String,
    private val token: String,
    private val attendanceId: String,
    private val childId: String,
    private val attendanceDate: String
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The body starts from the repository's base fields; the properties below are added to it.
        val body = EnumIndexResolver.requestBody(repository)
        body.addProperty("StaffId", staffId)
        body.addProperty("Token", token)
        body.addProperty("Id", attendanceId)
        body.addProperty("ChildId", childId)
        // The same body is passed twice, so AttendanceDate is added and the result wrapped under
        // "calvoTor".
        val request = JsonHelper.putAndWrap(body, "AttendanceDate", attendanceDate, "calvoTor", body)
        // The upload's response is not read or published here.
        repository.apiService.deleteCalvoTor(request)
    }
}
