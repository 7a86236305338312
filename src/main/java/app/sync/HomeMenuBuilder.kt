/*
 * Builds the parent home menu and emits it once as a list of sections. The invoke method starts
 * the centre config request and each enabled optional request concurrently in the caller's scope.
 * It waits for all of them and maps their entity lists to models. It then assembles the sections
 * in a fixed order: family account, forms when any exist, curriculum when fetched, newsletters,
 * and centre. Along the way it stores the children's ids and names in preferences, and the include
 * flags only decide which requests run.
 */
package app.sync

import app.result.ObjectParams
import app.resources2.StringResources
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.DiaryEntity
import au.com.dortelio.entity.FormBuilderEntity
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import app.mapper.EntityMapper
import app.data.AppDatabase2
import api.ApiClient
import app.result.OptionalParams

/**
 * Holds the settings for one build. The include flags gate the concurrent fetches, while the hide,
 * show and roster flags, the labels and the Facebook address only shape fixed entries; the result
 * goes to collector as a single emission.
 */
class HomeMenuBuilder(
    private val includeStatements: Boolean,
    private val includeDiaries: Boolean,
    private val includeForms: Boolean,
    private val includeCurriculum: Boolean,
    private val includeParentNews: Boolean,
    private val isStaffView: Boolean,
    private val schoolId: String,
    private val parentId: String,
    private val authToken: String,
    private val hideSubsidyCalc: Boolean,
    private val hideParentNews: Boolean,
    private val title: String?,
    private val showNextYear: Boolean,
    private val nextYearLabel: String,
    private val rosterEnabled: Boolean,
    private val rosterHidden: Boolean,
    private val facebookUrl: String,
    private val collector: FlowCollector<Any>,
    private val database: AppDatabase2
) {

    /**
     * If any awaited request throws, await rethrows it and nothing is emitted.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // All requests are started together and awaited one after another
        val childrenDeferred = scope.async {
            // Always runs; its list of UserEntity becomes the children shown under the family
            // account and written to preferences.
            GetCentreConfig(database, schoolId, parentId, authToken)
        }
        val statementsDeferred = if (includeStatements) {
            scope.async {
                ReportFetcher(database, schoolId, parentId, authToken)
            }
        } else {
            null
        }
        val diariesDeferred = if (includeDiaries) {
            scope.async {
                database.childDetailCoroutine(schoolId, parentId, authToken)
            }
        } else {
            null
        }
        val formsDeferred = if (includeForms) {
            scope.async {
                ApiCallForwarder(database, schoolId, parentId, authToken).forward()
            }
        } else {
            null
        }
        val curriculumDeferred = if (includeCurriculum) {
            scope.async {
                FetchCurrentRequest(database, schoolId, parentId, authToken)()
            }
        } else {
            null
        }
        val parentNewsDeferred = if (includeParentNews) {
            scope.async {
                // The async block's own scope is handed to the job.
                FetchProfileJob(database, schoolId, parentId, authToken)(this)
            }
        } else {
            null
        }

        val centreConfigResult = childrenDeferred.await()
        val statementsResult = statementsDeferred?.await()
        val diariesResult = diariesDeferred?.await()
        val formsResult = formsDeferred?.await()
        val curriculumResult = curriculumDeferred?.await()
        val parentNewsResult = parentNewsDeferred?.await()

        // A null value leaves childrenList null; each element must be a UserEntity or the cast
        // throws.
        val childrenList: MutableList<UserModel>? = (centreConfigResult.optionalValue as List<*>?)?.let { entityList ->
            entityList.map { EntityMapper.toUserModel(it as UserEntity) }.toMutableList()
        }
        // Covers three cases: a success yields its entity, possibly null, while a failure or a
        // skipped request (statementsResult is null when includeStatements is false) both yield
        // BaseEntity(true), which the loyalty check below rejects.
        val statementsEntity: BaseEntity? = if (statementsResult is ObjectParams) {
            statementsResult.value as BaseEntity?
        } else {
            BaseEntity(true)
        }
        // Diaries, curriculum and parent news all map through toDiaryModel, so their elements must
        // be DiaryEntity; a skipped request stays null.
        val diariesList: MutableList<DiaryModel>? = (diariesResult?.optionalValue as List<*>?)?.map {
            EntityMapper.toDiaryModel(it as DiaryEntity)
        }?.toMutableList()
        val formsList = (formsResult?.optionalValue as List<*>?)?.map {
            EntityMapper.toFormModel(it as FormBuilderEntity)
        }?.toMutableList()
        val curriculumList: MutableList<DiaryModel>? = (curriculumResult?.optionalValue as List<*>?)?.map {
            EntityMapper.toDiaryModel(it as DiaryEntity)
        }?.toMutableList()
        val parentNewsList: MutableList<DiaryModel>? = (parentNewsResult?.optionalValue as List<*>?)?.map {
            EntityMapper.toDiaryModel(it as DiaryEntity)
        }?.toMutableList()

        val menuSections = ArrayList<BaseModel>()
        val familySubItems = ArrayList<BaseModel>()
        // Children come first, followed by the invite entry, then the statements and calculator
        // entries when allowed.
        if (childrenList != null) {
            familySubItems.addAll(childrenList)
        }
        // MenuFragment opens the invite screen from this entry's title.
        familySubItems.add(DiaryModel().copy(titleRes = StringResources.invite_family_members))
        // Staff views get no statements entry; its link carries the school, parent and token as
        // query values.
        if (!isStaffView) {
            val statementsUrl = String.format(
                "https://www.portal.example/app/statements.aspx?cId=%s&pId=%s&tkn=%s",
                schoolId, parentId, authToken
            )
            familySubItems.add(
                DiaryModel().copy(url = statementsUrl, titleRes = StringResources.statement_invoices)
            )
        }
        if (!hideSubsidyCalc) {
            familySubItems.add(
                DiaryModel().copy(
                    url = "https://www.portal.example/app/subsidy-calculator.aspx",
                    titleRes = StringResources.ccs_calculator
                )
            )
        }
        // Joins ids with commas and names with comma-space, setting each separator only after the
        // first child; ids 5 and 9 named Ann and Ben store "5,9" and "Ann, Ben". With no children,
        // both preferences are overwritten with empty strings.
        val childIdBuilder = StringBuilder()
        val childNameBuilder = StringBuilder()
        if (childrenList != null) {
            var idSeparator = ""
            var nameSeparator = ""
            for (child in childrenList) {
                childIdBuilder.append(idSeparator).append(child.id)
                childNameBuilder.append(nameSeparator).append(child.name)
                idSeparator = ","
                nameSeparator = ", "
            }
        }
        ViewUtils.putStringPref(
            "pref_child_ids", childIdBuilder.toString()
        )
        ViewUtils.putStringPref(
            "pref_child_name", childNameBuilder.toString()
        )
        menuSections.add(BaseModel(StringResources.family_account, familySubItems, true))

        // The loyalty points entry joins the family section only when the points request
        // succeeded (a failed one gives an entity that is initially expanded).
        if (statementsEntity != null && !statementsEntity.isInitiallyExpanded) {
            // The entry's title is the statement entity's result text, and its document link
            // combines a base address with the parent id and school id.
            val statementEntry = DiaryEntity().apply {
                title = statementsEntity.result
                isLoyalty = true
                document = String.format(
                    "%s?id=%s&cId=%s", "https://www.portal.example/", this@HomeMenuBuilder.parentId, schoolId
                )
            }
            familySubItems.add(EntityMapper.toDiaryModel(statementEntry))
        }

        // Forms appear only if diaries or forms is non-empty; diaries are listed first, each
        // retitled with its excursion title and flagged as a form.
        if (!diariesList.isNullOrEmpty() || !formsList.isNullOrEmpty()) {
            val homeSubItems = ArrayList<BaseModel>()
            if (!diariesList.isNullOrEmpty()) {
                for (category in diariesList) {
                    homeSubItems.add(
                        category.copy(title = category.excursionTitle, isForm = true)
                    )
                }
            }
            if (formsList != null) {
                homeSubItems.addAll(formsList)
            }
            menuSections.add(BaseModel(StringResources.forms, homeSubItems, false))
        }

        // Unlike forms, this section appears whenever the request returned a list, even an empty
        // one, and it always ends with a show-more entry appended to that list.
        if (curriculumList != null) {
            val curriculumSubItems = ArrayList<BaseModel>()
            curriculumList.add(DiaryModel().copy(titleRes = StringResources.show_more))
            curriculumSubItems.addAll(curriculumList)
            menuSections.add(BaseModel(StringResources.curriculum_program, curriculumSubItems, false))
        }

        // The newsletters section is always added, and it has no items when the news entry is
        // hidden and no newsletters came back.
        val newsSubItems = ArrayList<BaseModel>()
        if (!hideParentNews) {
            // The fixed parent news entry is marked selected and sits before the fetched
            // newsletters, which are each flagged as a newsletter.
            val parentNewsEntry: BaseModel = DiaryModel().copy(titleRes = StringResources.parent_news)
            parentNewsEntry.selected = true
            newsSubItems.add(parentNewsEntry)
        }
        if (!parentNewsList.isNullOrEmpty()) {
            for (parentNewsItem in parentNewsList) {
                newsSubItems.add(
                    parentNewsItem.copy(isNewsletter = true)
                )
            }
        }
        // Unlike the other sections, this one also receives the optional title.
        menuSections.add(BaseModel(title, StringResources.newsletters, newsSubItems, false))

        val centreSubItems = ArrayList<BaseModel>()
        centreSubItems.add(DiaryModel().copy(titleRes = StringResources.library))

        // The title is nextYearLabel, a space, and the current calendar year plus one, computed
        // when the menu is built.
        if (showNextYear) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 1)
            val yearTitle = String.format(
                "%s %s", nextYearLabel, calendar[Calendar.YEAR].toString() + ""
            )
            centreSubItems.add(DiaryModel().copy(title = yearTitle))
        }

        centreSubItems.add(DiaryModel().copy(titleRes = StringResources.useful_document))
        centreSubItems.add(DiaryModel().copy(titleRes = StringResources.helpful_websites))
        centreSubItems.add(DiaryModel().copy(titleRes = StringResources.view_centre_qip))
        // The roster entry needs roster both enabled and not hidden.
        if (rosterEnabled && !rosterHidden) {
            centreSubItems.add(DiaryModel().copy(titleRes = StringResources.view_centre_roster))
        }
        // Only presence is checked; the entry carries a title resource and not the address itself.
        if (facebookUrl.isNotEmpty()) {
            centreSubItems.add(DiaryModel().copy(titleRes = StringResources.facebook_url))
        }
        menuSections.add(BaseModel(StringResources.centre, centreSubItems, false))

        // The single emission; sections keep the order in which they were added.
        collector.emit(ObjectParams(menuSections))
    }
}

/** The daily diaries the parent menu lists (children/getdailydiary). */
private class FetchProfileJob(
    private val database: AppDatabase2,
    private val centreId: String,
    private val userId: String,
    private val token: String,
) : suspend (CoroutineScope) -> OptionalParams {
    /**
     * Requires database.client to be an ApiClient, or the cast throws; the daily diaries call runs
     * through that client's execute.
     */
    override suspend fun invoke(scope: CoroutineScope): OptionalParams {
        val api = database.client as ApiClient
        return api.execute { api.getDailyDiaries(centreId, userId, token) }
    }
}
