/*
 * Turns a list of daily reports into one JSON array so that a single daily field, chosen by mtId,
 * is saved for every report. The work runs in a coroutine on the view model's scope. It flags
 * secondaryUiState, builds one object per report, collapses each report, and then passes the whole
 * array to saveDailyInfo with false.
 */
package app.dailyinfo

import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.resources2.StringResources
import kotlinx.coroutines.launch
import app.ui.util.ThemeDefaults.DEFAULT_STYLE
import app.model.OptionalParams

/**
 * mtId is matched against StringResources entries. A value that matches none of them still
 * produces objects holding only Id and CentreId.
 */
fun DailyViewModel.dailyReportSaveCoroutine(
    reports: List<ReportModel>,
    mtId: Int
) {
    viewModelScope.launch {
        // show the loading state before the reports are built and saved
        secondaryUiState.emit(OptionalParams(true))

        val jReportArr = JsonArray()
        reports.forEach { report ->
            var key = ""
            var note = ""

            val jReportObj = JsonObject().apply {
                addProperty("Id", report.reportId)
                addProperty("CentreId", DEFAULT_STYLE.getCentreId())

                // Each meal case adds its text field and records which note key and value to
                // attach afterwards; for example, StringResources.lunch yields Lunch1 plus
                // Lunch1Note.
                when (mtId) {
                    StringResources.morning_tea -> {
                        addProperty("MorningTea", report.morningTeaText)
                        note = report.morningTeaNote
                        key = "MorningTeaNote"
                    }

                    StringResources.lunch -> {
                        addProperty("Lunch1", report.lunch1Text)
                        note = report.lunch1Note
                        key = "Lunch1Note"
                    }

                    StringResources.lunch_2 -> {
                        addProperty("Lunch2", report.lunch2Text)
                        note = report.lunch2Note
                        key = "Lunch2Note"
                    }

                    StringResources.afternoon_tea -> {
                        addProperty("AfternoonTea", report.afternoonTeaText)
                        note = report.afternoonTeaNote
                        key = "AfternoonTeaNote"
                    }

                    StringResources.dinner -> {
                        addProperty("Dinner", report.dinnerText)
                        note = report.dinnerNote
                        key = "DinnerNote"
                    }

                    StringResources.late_snack -> {
                        addProperty("LateSnack", report.lateSnakeText)
                        note = report.lateSnackNote
                        key = "LateSnackNote"
                    }

                    StringResources.breakfast -> {
                        addProperty("Breakfast", report.breakfastText)
                        note = report.breakfastNote
                        key = "BreakfastNote"
                    }

                    // Water, milk, bottle, sunscreen and insect repellent have no note, so key
                    // stays empty for them.
                    StringResources.water -> addProperty("Water", report.water)

                    StringResources.milk -> addProperty("Milk", report.milk)

                    StringResources.daily_bottle -> addProperty("Bottle", report.bottleText)

                    StringResources.daily_sunscreen_am -> addProperty("SunscreenAm", report.sunScreenAm)

                    StringResources.daily_sunscreen_pm -> addProperty("SunscreenPm", report.sunScreenPm)

                    StringResources.report_insect_repellent -> addProperty("InsectRepellent", report.insectRepellent)
                }
            }

            // The check tests only the key, so a meal report with an empty note still sends its
            // note key.
            if (key.isNotEmpty()) {
                jReportObj.addProperty(
                    key, note
                )
            }
            jReportArr.add(jReportObj)
            // Each report is collapsed as it is added, which mutates the models in the passed
            // list.
            report.isExpanded = false
        }
        // This runs after the loop, so all reports go out in one call.
        saveDailyInfo(jReportArr, false)
    }
}
