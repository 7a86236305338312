/*
 * Holds outcome lists filled from JSON by Gson and turns them into display lists. groupData first
 * marks entries whose key appears in per-category selection strings. It then replaces each
 * processed list with a new list in which a header entry (isHeaderObject true, with primary and
 * primaryId set) comes before each group. Items in those lists also get their primaryId and
 * sometimes their outcome text rewritten. Marking happens before grouping, so header entries are
 * never matched.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

class UploadTagEntity : BaseEntity() {
    /**
     * Gson sets these privately set fields by reflection; after groupData this holds the
     * area-grouped list.
     */
    @SerializedName("qldkindergartenoutcomes")
    var qldKindergartenOutcomes: List<OutcomeEntity>? = null
    private set
    var phoenixCups: ArrayList<OutcomeEntity>? = null

    @SerializedName("learningoutcomes")
    var learningOutcomes: List<OutcomeEntity>? = null
    private set
    var aboriginalWays: ArrayList<OutcomeEntity>? = null

    @SerializedName("developmentalmilestones")
    var developmentalMilestones: List<OutcomeEntity>? = null
    private set

    @SerializedName("principlespractices")
    var principlesPractices: List<OutcomeEntity>? = null
    private set

    @SerializedName("mtopoutcomes")
    var mtopOutcome: List<OutcomeEntity>? = null
    private set
    var nqs: List<OutcomeEntity>? = null
    private set

    @SerializedName("theorists")
    var theorists: List<OutcomeEntity>? = null
    private set

    // Marks the entries whose key (chosen by type) appears in the separated selection string
    private fun checkSelected(list: List<OutcomeEntity>?, s: String?, i: Int) {
        // A null or empty selection leaves every flag as it is. A non-empty selection requires a
        // non-null list, because list!! is reached next.
        if (s.isNullOrEmpty()) {
            return
        }
        // Types 4 and 6 split on semicolons and the rest on commas. Parts are not trimmed: "a, b"
        // gives "a" and " b", so " b" never equals "b".
        val ss = if (i == 4 || i == 6) {
            s.split(";")
        } else {
            s.split(",")
        }
        for (outcomeEntity in list!!) {
            // Matching is exact string equality. A null key never matches, because ss holds only
            // strings.
            if (ss.toTypedArray().contains(
                    when (i) {
                        0 -> outcomeEntity.nqsId
                        2, 3 -> outcomeEntity.id
                        // For example, area "A" and qldOutcome "X" give the key "A - X".
                        6 -> String.format(
                            "%s - %s",
                            outcomeEntity.area,
                            outcomeEntity.qldOutcome
                        )
                        4 -> outcomeEntity.outcome
                        else -> outcomeEntity.outcomeId
                    }
                )
            ) {
                // Flags are only set, never cleared, so earlier selections persist.
                outcomeEntity.isSelected = true
            }
        }
    }


    /**
     * Headers come from qa and qaId. Only consecutive runs are grouped, so an unsorted list
     * repeats headers for the same qaId.
     */
    private fun groupNqs(list: List<OutcomeEntity>?): List<OutcomeEntity> {
        val result = ArrayList<OutcomeEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        var qaId = ""
        for (item in list) {
            if (item.qaId != qaId) {
                // A null qaId throws here.
                qaId = item.qaId!!
                result.add(OutcomeEntity().apply {
                    isHeaderObject = true
                    primary = item.qa
                    primaryId = item.qaId
                })
            }
            // Copies the NQS-specific fields into the generic primaryId, outcome and outcomeId
            // fields that groupOutcomes lists carry directly.
            item.primaryId = item.qaId
            item.outcome = item.description
            item.outcomeId = item.nqsId
            result.add(item)
        }
        return result
    }

    private fun groupTheorist(list: List<OutcomeEntity>?): List<OutcomeEntity> {
        val result = ArrayList<OutcomeEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        var category = ""
        for (item in list) {
            if (item.category != category) {
                category = item.category!!
                result.add(OutcomeEntity().apply {
                    isHeaderObject = true
                    primary = category
                    primaryId = category
                })
            }
            item.primaryId = category
            // For example, theorist "T" with outcome "O" becomes "T - O".
            item.outcome = String.format("%s - %s", item.theorist, item.outcome)
            result.add(item)
        }
        return result
    }

    // Inserts a header entry before each run of entries sharing the same primary id
    private fun groupOutcomes(list: List<OutcomeEntity>?): List<OutcomeEntity> {
        val result = ArrayList<OutcomeEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        var primaryId = ""
        for (item in list) {
            // Relies on primaryId already set in the JSON data; a null value throws at the !!
            // below.
            if (item.primaryId != primaryId) {
                primaryId = item.primaryId!!
                result.add(OutcomeEntity().apply {
                    isHeaderObject = true
                    primary = item.primary
                    this.primaryId = item.primaryId
                })
            }
            result.add(item)
        }
        return result
    }

    /**
     * Groups consecutive runs by category but keeps outcome unchanged, so type-4 selection keys
     * still equal the displayed text.
     */
    private fun groupPrinciples(list: List<OutcomeEntity>?): List<OutcomeEntity> {
        val result = ArrayList<OutcomeEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        var category = ""
        for (item in list) {
            if (item.category != category) {
                category = item.category!!
                result.add(OutcomeEntity().apply {
                    isHeaderObject = true
                    primaryId = category
                    primary = item.category
                })
            }
            item.primaryId = category
            result.add(item)
        }
        return result
    }


    private fun groupMilestones(list: List<OutcomeEntity>?): List<OutcomeEntity> {
        val result = ArrayList<OutcomeEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        // The cast needs a real ArrayList and sorts the field's own list in place.
        val sortList = list as ArrayList<OutcomeEntity>
        // Sort by age range, then developmental area, then observation
        sortList.sortWith { n1, n2 ->
            n1.monthRange = getMonthRange(n1.milestone)
            // monthRange is recomputed on every comparison, and header entries copy it from their
            // first item.
            n2.monthRange = getMonthRange(n2.milestone)
            // For example, "1 - 2 years" (24) against "8 - 12 months" (12) gives 12, so the year
            // range sorts later. Unknown labels map to 0 and sort first.
            var compare = n1.monthRange - n2.monthRange
            if (compare == 0) {
                // A tie on range dereferences developmentalArea and then observe with !!, so nulls
                // there throw.
                compare = n1.developmentalArea!!.compareTo(n2.developmentalArea!!)
            }
            if (compare == 0) {
                compare = n1.observe!!.compareTo(n2.observe!!)
            }
            compare
        }
        var milestone = ""
        for (item in sortList) {
            // Sorting puts each known label in one contiguous run, so each known label gets one
            // header.
            if (item.milestone != milestone) {
                val header = OutcomeEntity()
                header.isHeaderObject = true
                milestone = item.milestone!!
                header.primary = milestone
                header.primaryId = milestone
                header.monthRange = item.monthRange
                result.add(header)
            }
            item.primaryId = milestone
            item.outcome = String.format("%s - %s", item.developmentalArea, item.observe)
            result.add(item)
        }
        return result
    }

    /**
     * Returns the upper bound in months for exact labels only. "2 to 3 years" uses "to", and any
     * other spelling gives 0.
     */
    private fun getMonthRange(s: String?): Int {
        return when (s) {
            "4 - 8 months" -> 8
            "8 - 12 months" -> 12
            "1 - 2 years" -> 24
            "2 to 3 years" -> 36
            "3 - 5 years" -> 60
            "0-4 months" -> 4
            else -> 0
        }
    }

    /**
     * Unlike the other groupers, groups are built per distinct area, so items need not be
     * contiguous. A null area is treated as "".
     */
    private fun groupQldOutcomes(list: List<OutcomeEntity>?): List<OutcomeEntity> {
        val result = ArrayList<OutcomeEntity>()
        if (list.isNullOrEmpty()) {
            return result
        }
        // Collect the distinct areas in order of first appearance
        val types = arrayListOf<String>()
        var current = ""
        for (type in list) {
            if (type.area != current) {
                // current changes only when a new area is added, so a later repeat of a known area
                // is skipped.
                if (types.firstOrNull { it == (type.area ?: "") } == null) {
                    types.add(type.area ?: "")
                    current = type.area ?: ""
                }
            }
        }
        for (ty in types) {
            result.add(OutcomeEntity().apply {
                isHeaderObject = true
                primary = ty
                primaryId = ty
            })
            // Each area filters the whole list once, keeping the original order inside each area.
            val found = list.filter { (it.area ?: "") == ty }
            for (item in found) {
                item.outcome = item.qldOutcome
                item.primaryId = item.area
                result.add(item)
            }
        }
        return result
    }


    /**
     * The arguments must be at least seven strings, indexed 0 nqs, 1 learning outcomes, 2
     * theorists, 3 milestones, 4 principles, 5 mtop outcomes and 6 QLD outcomes; fewer throws an
     * index error.
     */
    fun groupData(vararg selected: String) {
        checkSelected(nqs, selected[0], 0)
        checkSelected(theorists, selected[2], 2)
        checkSelected(learningOutcomes, selected[1], 1)
        checkSelected(principlesPractices, selected[4], 4)
        checkSelected(developmentalMilestones, selected[3], 3)
        checkSelected(mtopOutcome, selected[5], 5)
        checkSelected(qldKindergartenOutcomes, selected[6], 6)
        // Grouping runs after every selection pass because it adds headers and rewrites the
        // outcome and outcomeId fields.
        nqs = groupNqs(nqs)
        theorists = groupTheorist(theorists)
        learningOutcomes = groupOutcomes(learningOutcomes)
        principlesPractices = groupPrinciples(principlesPractices)
        developmentalMilestones = groupMilestones(developmentalMilestones)
        mtopOutcome = groupOutcomes(mtopOutcome)
        qldKindergartenOutcomes = groupQldOutcomes(qldKindergartenOutcomes)
    }

}
