/*
 * Holds one person record that Gson maps from JSON: each @SerializedName gives the JSON key for a
 * field, and any alternate keys are also accepted when reading. Most fields are plain data. The
 * dob getter turns the loosely typed raw birth date into a DateEntity. getName, getDisplayName and
 * toString build the label for the record, and clone makes a partial copy that keeps only identity
 * and name fields.
 */
package au.com.dortelio.entity

import android.content.Context
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * info is the only constructor parameter. All other state is set after construction, either by
 * Gson through reflection or by callers through the var properties.
 */
class UserEntity(var info: String? = null) : BaseEntity(), Cloneable {

    var child: String? = null
    var children: MutableList<ReportEntity>? = null
    var nappyTime: String? = null
    var nappy: String? = null
    var password: String? = null
    var sleep: ArrayList<ReportEntity>? = null
    @SerializedName("surname")
    var surname: String? = null
    @SerializedName("email")
    val email: String? = null
    @SerializedName("userid")
    var userId: String? = null
    @SerializedName("childid")
    var childId: String? = null
    @SerializedName("allergies")
    val isAllergies: Boolean = false
    /**
     * Reading accepts either "parentname" or "parent", but writing always uses "parentname". If
     * one object holds both keys, Gson keeps whichever it reads last.
     */
    @SerializedName("parentname", alternate = ["parent"])
    var parentName: String? = null
    @SerializedName("startdate")
    var startDate: DateEntity? = null
    @SerializedName("statusdate")
    val statusDate: DateEntity? = null
    @SerializedName("postcode")
    val postCode: String? = null
    @SerializedName("allergiesdescription")
    val allergiesDescription: String? = null
    @SerializedName("medication")
    val isMedication: Boolean = false
    @SerializedName("position")
    val position: String? = null

    @SerializedName("token")
    var token: String? = null
    @SerializedName("bankaccount")
    val bankAccount: String? = null

    @SerializedName("centre")
    val centre: String? = null
    @SerializedName("user")
    val user: String? = null
    @SerializedName("incentre")
    val isInCentre: Boolean = false
    @SerializedName("rprank")
    val rpRank: Int = 0
    @SerializedName("firstname")
    var firstName: String? = null
    @SerializedName("datetime")
    val datetime: DateEntity? = null
    @SerializedName("qualification")
    var qualification: String? = null
    @SerializedName("taxid")
    val taxId: String? = null
    @SerializedName("attending")
    val isAttending: Boolean = false
    @SerializedName("title")
    var title: String? = null
    @SerializedName("phone")
    val phone: String? = null
    @SerializedName("centreid")
    val centreId: String? = null
    @SerializedName("address")
    val address: String? = null
    @SerializedName("bankbsb")
    val bankBsb: String? = null
    @SerializedName("emergencycontact")
    val emergencyContact: String? = null
    @SerializedName("emergencycontactno")
    val emergencyContactNo: String? = null
    @SerializedName("day")
    val day: Int = 0
    @SerializedName("crn")
    val crn: String? = null
    @SerializedName("workphone")
    val workPhone: String? = null

    @SerializedName("organisation")
    val organisation: String? = null
    val company: String? = null
    @SerializedName("wwcc")
    val wwcc: String? = null
    @SerializedName("picture")
    val picture: String? = null
    @SerializedName("stafftype")
    val staffType: String? = null
    @SerializedName("staff")
    val staff: String? = null
    @SerializedName("socialmedia")
    val isSocialMedia: Boolean = false
    /**
     * These weekday flags have no annotation, so their JSON keys are their backing field names,
     * for example "isMonday" and not "monday".
     */
    val isMonday: Boolean = false
    val isTuesday: Boolean = false
    val isWednesday: Boolean = false
    val isThursday: Boolean = false
    val isFriday: Boolean = false
    @SerializedName("mondayalt")
    val isMondayAlt: Boolean = false
    @SerializedName("thursdayalt")
    val isThursdayAlt: Boolean = false
    @SerializedName("tuesdayalt")
    val isTuesdayAlt: Boolean = false
    @SerializedName("fridayalt")
    val isFridayAlt: Boolean = false
    @SerializedName("wednesdayalt")
    val isWednesdayAlt: Boolean = false
    @SerializedName("nextofkin")
    val nextOfKin: String? = null

    @SerializedName("bookings")
    val booking: Map<String, RoomEntity>? = null
    @SerializedName("reason")
    val reason: String? = null
    @SerializedName("nopost")
    val isNoPost: Boolean = false
    @SerializedName("postapprover")
    val isPostApprover: Boolean = false
    /**
     * Gson matches keys case-sensitively, so both spellings are listed to accept "status" and
     * "Status".
     */
    @SerializedName(value = "status", alternate = ["Status"])
    val status: String? = null
    val isFriday2: Boolean = false
    val isMonday2: Boolean = false
    val isThursday2: Boolean = false
    val isTuesday2: Boolean = false
    val isWednesday2: Boolean = false
    @SerializedName("friday2alt")
    val isFriday2Alt: Boolean = false
    @SerializedName("monday2alt")
    val isMonday2Alt: Boolean = false
    @SerializedName("thursday2alt")
    val isThursday2Alt: Boolean = false
    @SerializedName("tuesday2alt")
    val isTuesday2Alt: Boolean = false
    @SerializedName("wednesday2alt")
    val isWednesday2Alt: Boolean = false

    @SerializedName("alias")
    val alias: String? = null
    @SerializedName("severemedicalcondition")
    val severeMedicalCondition: String? = null
    /**
     * A plain "id" key is also read into parentId, as well as "parentid".
     */
    @SerializedName("parentid", alternate = ["id"])
    var parentId: String? = null
    @SerializedName("developer")
    val developer: Boolean = false
    @SerializedName("contactnoprivate")
    val isContactNoPrivate: Boolean = false
    @SerializedName("staffid", alternate = ["StaffId"])
    var staffId: String? = null
    @SerializedName("dateadded")
    val dateAdded: DateEntity? = null
    @SerializedName("staffname", alternate = ["StaffName"])
    val staffName: String? = null
    @SerializedName("usertype")
    var userType: String? = null
    @SerializedName("assignedchildren")
    val assignedChildren: List<UserEntity?>? = null
    @SerializedName("contactno", alternate = ["ContactNo"])
    val contactNo: String? = null
    /**
     * The default is an empty string rather than null, and it stays that way when the JSON omits
     * the key.
     */
    @SerializedName("emailaddress")
    val emailAddress: String? = ""
    @SerializedName("nappyrashcream")
    val isNappyRashCream: Boolean = false
    @SerializedName("homephone")
    val homePhone: String? = null
    @SerializedName("nappytype")
    val nappyType: String? = null
    @SerializedName("roomid")
    var roomId: String? = null
    @SerializedName("roomname", alternate = ["room"])
    var roomName: String? = null
    /**
     * The type is Any so Gson keeps the raw JSON value. With Gson's default handling, a JSON
     * number arrives as a Double and a JSON object arrives as a map.
     */
    @SerializedName("dob")
    private val dobValue: Any? = null
    // The raw date of birth may arrive as a "yyyy-MM-dd" string, a number of millis or a map holding the millis
    val dob: Any?
        get() {
            // An absent or null dob gives null instead of a DateEntity.
            if (dobValue == null) return null
            // A new formatter is made on each read because SimpleDateFormat is not safe to share
            // across threads. Locale.US keeps parsing independent of the device locale.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Each read builds a new DateEntity from the raw value, so changing the returned
            // object never changes dobValue.
            return DateEntity(
                    when (dobValue) {
                        is String -> {
                            try {
                                // The date is taken as midnight in the device's default time zone,
                                // so "2015-03-09" yields different millis in different zones.
                                format.parse(dobValue)!!.time
                            } catch (e: ParseException) {
                                // An unparseable string becomes the current time, so a bad date
                                // shows as today instead of throwing.
                                System.currentTimeMillis()
                            }

                        }
                        is Double -> {
                            // The fraction is truncated: 1.4258484E12 becomes 1425848400000.
                            dobValue.toLong()
                        }
                        is Long -> {
                            dobValue
                        }
                        else -> {
                            // Only the first map value is used, so {"time": 1.4258484E12} gives
                            // 1425848400000. An empty map throws an index exception, and a value
                            // of any other type fails the cast.
                            @Suppress("UNCHECKED_CAST")
                            (dobValue as Map<String, Double>).values.toTypedArray()[0].toLong()
                        }
                    }
            )
        }
    @SerializedName("usi")
    val usi: String? = ""
    val profile: String? = null
    @SerializedName("location")
    val location: String? = null
    @SerializedName("registeredpositions")
    var registeredPositions: List<String>? = null
    @SerializedName("medicalqualifications")
    var medicalQualifications: List<String>? = null
    @SerializedName("visitorpicture")
    val visitorPicture: String? = null
    @SerializedName("tags")
    val tags: List<OutcomeEntity?>? = null
    /**
     * This list starts empty rather than null when the entity is built in code.
     */
    var rooms: MutableList<RoomEntity> = mutableListOf()
    @SerializedName("parents")
    val parents: List<UserEntity?>? = null
    @SerializedName("relationship")
    val relationship: String? = null
    val state: String? = null
    @SerializedName("username")
    var username: String? = null
    @SerializedName("suburb")
    val suburb: String? = null
    @SerializedName("photoid")
    val photoId: String? = null
    /**
     * When set, this resource id replaces the computed name in getDisplayName.
     */
    var resNameId: Int? = null
    @SerializedName("roomid2")
    val roomId2: String? = null
    @SerializedName("roomname2")
    val roomName2: String? = null

    /**
     * This is an explicit label set through setName. It wins over the first-name and surname text
     * in getName.
     */
    private var name: String? = null
    var isRoomObject: Boolean = false

    fun setName(name: String?) {
        this.name = name
    }

    fun getName(): String {
        // With no explicit name, the label is the first name and surname joined by a space. Java's
        // %s prints null as "null", so firstName "Ana" with no surname gives "Ana null".
        return if (name != null) name!! else String.format(Locale.US, "%s %s", firstName, surname)
    }

    fun getDisplayName(context: Context): String {
        // The resource id takes priority. The context is used only to look up that resource
        // string.
        return if (resNameId != null) context.getString(resNameId!!) else getName()
    }

    /**
     * String conversion and string templates show the same label as getName.
     */
    override fun toString(): String {
        return getName()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): UserEntity {
        super.clone()
        // The copy starts as a fresh UserEntity and gets only id, surname, isChecked, firstName
        // and name. Every other field keeps its default, including dob, rooms and resNameId.
        val userEntity = UserEntity()
        userEntity.id = id
        userEntity.surname = surname
        userEntity.isChecked = isChecked
        userEntity.firstName = firstName
        // This copies getName() rather than the raw field. A copy of an entity with no explicit
        // name gets the "first surname" text fixed as its name, so changing firstName on the copy
        // later does not change its label.
        userEntity.name = getName()
        return userEntity
    }
}
