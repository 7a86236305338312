/*
 * A data class for any person row, with over a hundred constructor fields and a set of body fields
 * that the list rows read. The generated copy carries only constructor fields, so withBody moves
 * the body fields across, and both toListItem and the Java-facing copy go through it. Parcelling
 * writes the constructor fields from values() as one ordered run of tagged values, then the two
 * BaseModel flags. CREATOR reads that run back by position through a shared cursor.
 */
package au.com.dortelio.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A person as the screens show it: a child, parent, staff member or visitor, or a header row in a
 * list of them. Every field has a default, so callers build one with UserModel().copy(...) and
 * set only what they know. selected and checked come from BaseModel.
 */
data class UserModel(
    @JvmField var id: String = "",
    @JvmField var name: String = "",
    @JvmField var userId: String = "",
    @JvmField var userUid: String = "",
    @JvmField var userName: String = "",
    @JvmField var userType: String = "",
    @JvmField var firstName: String = "",
    @JvmField var firstname: String = "",
    @JvmField var lastName: String = "",
    @JvmField var surname: String = "",
    @JvmField var fullName: String = "",
    @JvmField var displayName: String = "",
    @JvmField var modelName: String = "",
    @JvmField var selectedName: String = "",
    @JvmField var headerTitle: String = "",
    @JvmField var parentId: String = "",
    @JvmField var parentName: String = "",
    @JvmField var parentFirstName: String = "",
    @JvmField var preferredParentFirstName: String = "",
    @JvmField var childId: String = "",
    @JvmField var staffId: String = "",
    @JvmField var staffName: String = "",
    @JvmField var staffType: String = "",
    @JvmField var role: String = "",
    @JvmField var roleName: String = "",
    @JvmField var roleTitle: String = "",
    @JvmField var room: String = "",
    @JvmField var roomId: String = "",
    @JvmField var roomName: String = "",
    @JvmField var groupId: String = "",
    @JvmField var objectId: String = "",
    @JvmField var email: String = "",
    @JvmField var phone: String = "",
    @JvmField var mobile: String = "",
    @JvmField var work: String = "",
    @JvmField var address: String = "",
    @JvmField var suburb: String = "",
    @JvmField var state: String = "",
    @JvmField var postcode: String = "",
    @JvmField var occupation: String = "",
    @JvmField var relation: String = "",
    @JvmField var notes: String = "",
    @JvmField var notice: String = "",
    @JvmField var date: String = "",
    @JvmField var dateAdded: String = "",
    @JvmField var status: String = "",
    @JvmField var pin: String = "",
    @JvmField var pinResult: String = "",
    @JvmField var avatar: String = "",
    @JvmField var avatarUrl: String = "",
    @JvmField var photo: String = "",
    @JvmField var photoUrl: String = "",
    @JvmField var picture: String = "",
    @JvmField var mediaUrl: String = "",
    @JvmField var profileDocument: Any? = null,
    @JvmField var description: String = "",
    @JvmField var qualification: String = "",
    @JvmField var jobTitle: String = "",
    @JvmField var birthday: String = "",
    @JvmField var bankName: String = "",
    @JvmField var bankAccount: String = "",
    @JvmField var taxFileNumber: String = "",
    @JvmField var workingWithChildren: String = "",
    @JvmField var emergencyName: String = "",
    @JvmField var emergencyPhone: String = "",
    @JvmField var emergencyRelationship: String = "",
    @JvmField var visitorName: String = "",
    @JvmField var visitorCompany: String = "",
    @JvmField var visitorEmail: String = "",
    @JvmField var visitorPhone: String = "",
    @JvmField var visitReason: String = "",
    @JvmField var nappyOption: String = "",
    @JvmField var nappyText: String = "",
    @JvmField var severeAllergies: String = "",
    @JvmField var extraInfo: String = "",
    @JvmField var qrCodeId: String = "",
    @JvmField var tag: String = "",
    @JvmField var dateOfBirth: Date? = null,
    @JvmField var birthDate: Date? = null,
    @JvmField var statusTime: Date? = null,
    @JvmField var timestamp: Date? = null,
    @JvmField var position: Int = 0,
    @JvmField var nameRes: Int = 0,
    @JvmField var isHeader: Boolean = false,
    @JvmField var header: Boolean = false,
    @JvmField var isActive: Boolean = false,
    @JvmField var isPresent: Boolean = false,
    @JvmField var isLeave: Boolean = false,
    @JvmField var excluded: Boolean = false,
    @JvmField var isInCentre: Boolean = false,
    @JvmField var hasTag: Boolean = false,
    @JvmField var hidePhone: Boolean = false,
    @JvmField var hasAllergy: Boolean = false,
    @JvmField var hasAllergies: Boolean = false,
    @JvmField var hasMedical: Boolean = false,
    @JvmField var hasMedication: Boolean = false,
    @JvmField var showsExtraInfo: Boolean = false,
    @JvmField var rooms: List<RoomModel> = ArrayList(),
    @JvmField var att: List<Any?> = ArrayList(),
    @JvmField var children: List<Any?> = ArrayList(),
    @JvmField var reports: MutableList<ReportModel> = ArrayList(),
    @JvmField var outcomes: List<OutComeModel> = ArrayList(),
    @JvmField var outComes: List<OutComeModel> = ArrayList(),
    @JvmField var positions: List<Any?> = ArrayList(),
    @JvmField var medicals: List<Any?> = ArrayList(),
) : BaseModel() {
    /** What the list rows read besides the constructor fields; these are not parcelled. */
    @JvmField var allergies: String = ""
    // Fields declared in the body stay out of the generated equals, hashCode and copy, so two
    // users that differ only in childName compare equal.
    @JvmField var childName: String = ""
    @JvmField var childPhotoUrl: String = ""
    @JvmField var visitorPhotoUrl: String = ""
    @JvmField var staffRole: String = ""
    @JvmField var preferredName: String = ""
    @JvmField var subtitle: String = ""
    @JvmField var text: String = ""
    @JvmField var comment: String = ""
    @JvmField var nappyType: String = ""
    @JvmField var hasCream: Boolean = false
    @JvmField var isHidden: Boolean = false
    @JvmField var leaveName: String = ""
    @JvmField var dayOfWeek: Int = 0
    @JvmField var viewerName: String = ""
    // withBody hands this Date over by reference, so a copy and its source share one mutable Date.
    @JvmField var viewedDate: Date? = null
    /** The report a child's row was made from (the attendances list). */
    @JvmField var reportId: String = ""
    /** A focus group member's person: the childId of the user it stands for. */
    @JvmField var referenceId: String = ""
    /**
     * The days a child comes, four slots a weekday (the week, its alternate, the second week and
     * its alternate), as the people filter's day boxes test them.
     */
    @JvmField var mondayFirst: Boolean = false
    // These weekday flags are body fields too, so only withBody carries them to a copy.
    @JvmField var mondaySecond: Boolean = false
    @JvmField var mondayThird: Boolean = false
    @JvmField var mondayFourth: Boolean = false
    @JvmField var tuesdayFirst: Boolean = false
    @JvmField var tuesdaySecond: Boolean = false
    @JvmField var tuesdayThird: Boolean = false
    @JvmField var tuesdayFourth: Boolean = false
    @JvmField var wednesdayFirst: Boolean = false
    @JvmField var wednesdaySecond: Boolean = false
    @JvmField var wednesdayThird: Boolean = false
    @JvmField var wednesdayFourth: Boolean = false
    @JvmField var thursdayFirst: Boolean = false
    @JvmField var thursdaySecond: Boolean = false
    @JvmField var thursdayThird: Boolean = false
    @JvmField var thursdayFourth: Boolean = false
    @JvmField var fridayFirst: Boolean = false
    @JvmField var fridaySecond: Boolean = false
    @JvmField var fridayThird: Boolean = false
    @JvmField var fridayFourth: Boolean = false
    @JvmField var loginType: String = ""
    /** The day a leave falls on (1 Monday to 6 Saturday, anything else Sunday); the roster groups leaves by it. */
    @JvmField var category: Int = 0
    /** The room a staff member works in, which the people filter lists as a room. */
    @JvmField var staffRoomId: String = ""
    @JvmField var staffRoomName: String = ""

    /** A copy of this user for a pick list, so ticking it there leaves this one as it is. */
    fun toListItem(): UserModel = withBody(copy())

    /** Carries this user's body fields, which the data-class copy leaves at their defaults, onto copy. */
    private fun withBody(copy: UserModel): UserModel = copy.also { c ->
        c.allergies = allergies; c.childName = childName; c.childPhotoUrl = childPhotoUrl
        // Every body field must be listed in withBody; a field left out comes back at its default
        // from toListItem and from the Java copy.
        c.visitorPhotoUrl = visitorPhotoUrl; c.staffRole = staffRole; c.preferredName = preferredName
        c.subtitle = subtitle; c.text = text; c.comment = comment; c.nappyType = nappyType
        c.hasCream = hasCream; c.isHidden = isHidden; c.leaveName = leaveName; c.dayOfWeek = dayOfWeek
        c.viewerName = viewerName; c.viewedDate = viewedDate; c.reportId = reportId; c.referenceId = referenceId
        c.mondayFirst = mondayFirst; c.mondaySecond = mondaySecond; c.mondayThird = mondayThird; c.mondayFourth = mondayFourth
        c.tuesdayFirst = tuesdayFirst; c.tuesdaySecond = tuesdaySecond; c.tuesdayThird = tuesdayThird; c.tuesdayFourth = tuesdayFourth
        c.wednesdayFirst = wednesdayFirst; c.wednesdaySecond = wednesdaySecond; c.wednesdayThird = wednesdayThird; c.wednesdayFourth = wednesdayFourth
        c.thursdayFirst = thursdayFirst; c.thursdaySecond = thursdaySecond; c.thursdayThird = thursdayThird; c.thursdayFourth = thursdayFourth
        c.fridayFirst = fridayFirst; c.fridaySecond = fridaySecond; c.fridayThird = fridayThird; c.fridayFourth = fridayFourth
        // selected and checked live in BaseModel and are not set here, so a copy keeps BaseModel's
        // starting values, which is why ticking a copy leaves its source unticked. The generated
        // copy is shallow, so rooms, reports and the other lists are the same list objects in
        // both.
        c.loginType = loginType; c.category = category; c.staffRoomId = staffRoomId; c.staffRoomName = staffRoomName
    }

    /** The name, as a spinner's plain ArrayAdapter shows a user (the medication form's children and parents). */
    override fun toString(): String = name

    /** Writes every field in declaration order with writeValue; CREATOR reads them back alike. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue writes a type tag before each value, so a null profileDocument or date
        // survives and comes back as the same boxed kind: String, Long, Integer, Boolean or
        // ArrayList. profileDocument and every list element must be a kind that writeValue
        // supports, such as a Parcelable, or writing throws.
        for (value in values()) dest.writeValue(value)
        // The two flags sit outside values(), so they follow its values here, and CREATOR reads
        // them only after building the model.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (checked) 1 else 0)
    }

    // The order must match the constructor's parameter order exactly, because CREATOR hands the
    // values back by position; dates go out as epoch millis or null. The count is 54 strings,
    // profileDocument at index 54, 22 more strings, four dates at indexes 77 to 80, position and
    // nameRes at 81 and 82, fourteen flags, then eight lists: 105 in all.
    private fun values(): List<Any?> = listOf(
        id, name, userId, userUid, userName, userType, firstName, firstname, lastName, surname,
        fullName, displayName, modelName, selectedName, headerTitle, parentId, parentName,
        parentFirstName, preferredParentFirstName, childId, staffId, staffName, staffType, role,
        roleName, roleTitle, room, roomId, roomName, groupId, objectId, email, phone, mobile, work,
        address, suburb, state, postcode, occupation, relation, notes, notice, date, dateAdded,
        status, pin, pinResult, avatar, avatarUrl, photo, photoUrl, picture, mediaUrl,
        profileDocument, description, qualification, jobTitle, birthday, bankName, bankAccount,
        taxFileNumber, workingWithChildren, emergencyName, emergencyPhone, emergencyRelationship,
        visitorName, visitorCompany, visitorEmail, visitorPhone, visitReason, nappyOption,
        nappyText, severeAllergies, extraInfo, qrCodeId, tag, dateOfBirth?.time, birthDate?.time,
        statusTime?.time, timestamp?.time, position, nameRes, isHeader, header, isActive,
        isPresent, isLeave, excluded, isInCentre, hasTag, hidePhone, hasAllergy,
        hasAllergies, hasMedical, hasMedication, showsExtraInfo, rooms, att, children, reports,
        outcomes, outComes, positions, medicals,
    )

    // In copy, withBody runs before the overrides, so the reportId from values[14] replaces the
    // copied body value instead of being overwritten by it. The varargs must hold at least sixteen
    // entries, and each place that is used must hold a String or null, or the cast throws.
    companion object {
        /**
         * The copy the Java screens make: seventeen values, each in a fixed place (0 id, 1 userId,
         * 8 childId, 9 parentFirstName, 10 parentId, 11 parentName, 14 reportId, 15 name; the other
         * places are null at every caller), then the three default masks of those fields. A null
         * value keeps the model's field.
         */
        @JvmStatic
        fun copy(model: UserModel, vararg values: Any?): UserModel = model.withBody(model.copy()).also { copy ->
            (values[0] as String?)?.let { copy.id = it }
            (values[1] as String?)?.let { copy.userId = it }
            (values[8] as String?)?.let { copy.childId = it }
            (values[9] as String?)?.let { copy.parentFirstName = it }
            (values[10] as String?)?.let { copy.parentId = it }
            (values[11] as String?)?.let { copy.parentName = it }
            (values[14] as String?)?.let { copy.reportId = it }
            (values[15] as String?)?.let { copy.name = it }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = object : Parcelable.Creator<UserModel> {
            // The cast in l() is unchecked, so list elements are whatever readValue produced, and
            // a wrong element type shows up only when the list is used.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): UserModel {
                // readValue needs the app's class loader to rebuild Parcelable list elements, such
                // as the RoomModel entries in rooms; the default loader may not find app classes.
                val loader = UserModel::class.java.classLoader
                // The count comes from a default model's values(), so it follows that list by
                // itself; with the current fields it is 105, and exactly that many values are read
                // before the two flags.
                val v = Array(UserModel().values().size) { parcel.readValue(loader) }
                // One cursor is shared by the helpers. Kotlin evaluates call arguments left to
                // right, so each helper takes the next value in constructor order.
                var i = 0
                // The cast is non-null because these String fields are never null when written.
                fun s() = v[i++] as String
                fun b() = v[i++] as Boolean
                // Epoch millis go back to a Date; a null written for a null date stays null.
                fun d() = (v[i++] as Long?)?.let { Date(it) }
                // A null list becomes a new empty ArrayList, matching the field defaults.
                fun <T> l() = (v[i++] as List<T>?) ?: ArrayList()
                // The raw v[i++] at index 54 is profileDocument. The two Int casts are position
                // and nameRes, which writeValue stored as Integer.
                val model = UserModel(
                    s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(),
                    s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(),
                    s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(),
                    s(), s(), s(), s(), s(), s(), v[i++], s(), s(), s(), s(), s(), s(), s(), s(),
                    s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(), d(), d(),
                    d(), d(), v[i++] as Int, v[i++] as Int, b(), b(), b(), b(), b(), b(), b(), b(),
                    b(), b(), b(), b(), b(), b(), l(), l(), l(), l<ReportModel>().toMutableList(),
                    l(), l(), l(), l(),
                )
                // These two ints come after the 105 values, read in the order writeToParcel wrote
                // them.
                model.selected = parcel.readInt() != 0
                model.checked = parcel.readInt() != 0
                return model
            }

            // Returns a null-filled array for the Parcelable framework.
            override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
        }
    }
}
