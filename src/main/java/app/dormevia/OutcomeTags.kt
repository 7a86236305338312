package app.dormevia

import au.com.dortelio.domain.model.OutComeModel

/**
 * A tag of the lists the outcome screen builds itself: its title, with a description and an icon
 * resource where the tag has them.
 */
internal fun outcomeTag(outcome: String, description: String = "", resId: Int = -1) =
    OutComeModel("", "", "", outcome, description, "", "", "", "", "", 0, 0, resId, false)
