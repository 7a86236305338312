/*
 * Builds the day sections for a program's detail screen and hands them to the adapter on the main
 * thread. A "Standard Block" program gets only Monday's activities, under the
 * experience-activities heading. Any other program gets one section for each day from Monday to
 * Friday, each made by prependAllOption. An exception anywhere in the try shows
 * err_event_cant_response instead.
 */
package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resources2.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun programDetailScheduleLoader(activity: ProgramDetailActivity) {
    try {
        val items = ArrayList<Any>()
        val program = activity.program
        // The match is exact and case-sensitive, so any other programType string, including a
        // differently cased "standard block", takes the weekday branch.
        val adapterItems = if (program.programType == "Standard Block") {
            ProgramDetailActivity.prependAllOption(
                activity,
                StringResources.experience_activities,
                program.monday
            )
        } else {
            // Monday to Thursday go into items here, while the branch's own value is just the
            // Friday section, which is appended after them below; this keeps Monday first and
            // Friday last.
            items.addAll(
                ProgramDetailActivity.prependAllOption(
                    activity,
                    StringResources.monday,
                    program.monday
                )
            )
            items.addAll(
                ProgramDetailActivity.prependAllOption(
                    activity,
                    StringResources.tuesday,
                    program.tuesday
                )
            )
            items.addAll(
                ProgramDetailActivity.prependAllOption(
                    activity,
                    StringResources.wednesday,
                    program.wednesday
                )
            )
            items.addAll(
                ProgramDetailActivity.prependAllOption(
                    activity,
                    StringResources.thursday,
                    program.thursday
                )
            )
            ProgramDetailActivity.prependAllOption(activity, StringResources.friday, program.friday)
        }
        // In the Standard Block case items is still empty at this point, so it ends up holding
        // only the Monday section.
        items.addAll(adapterItems)
        // Only the adapter step is switched to Dispatchers.Main; the list is built on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) { ProgramAdapterCoroutine(activity, items, null).invoke(this, null) }
    } catch (_: Exception) {
        // Unlike the adapter step, the error is shown without switching to Dispatchers.Main.
        activity.showErrorCode(StringResources.err_event_cant_response)
    }
}

/** The block ProgramDetailObserver launches to build the day list. */
class ProgramDetailScheduleLoader(
    private val activity: ProgramDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = programDetailScheduleLoader(activity)
}
