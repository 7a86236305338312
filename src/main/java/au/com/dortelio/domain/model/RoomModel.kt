/*
 * A data class for a room, parcelled field by field: strings with nameRes after the third, then
 * the flags and ints, then three typed lists. CREATOR reads each value back in the same position.
 * getRoomName prefers the string resource over roomName when nameRes is set. The companion copy
 * gives Java callers a copy in which a null argument keeps the model's value.
 */
package au.com.dortelio.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * A room of the centre as the screens list it. nameRes, when not 0, is a string resource that
 * names the room instead of roomName (the fixed entries such as "All" or "Admin").
 */
data class RoomModel(
    @JvmField var id: String = "",
    @JvmField var roomId: String = "",
    @JvmField var roomName: String = "",
    @JvmField var nameRes: Int = 0,
    @JvmField var name: String = "",
    @JvmField var sessionOfCare: String = "",
    @JvmField var feesMatrixId: String = "",
    @JvmField var childId: String = "",
    @JvmField var selected: Boolean = false,
    @JvmField var isArchived: Boolean = false,
    @JvmField var capacity: Int = 0,
    @JvmField var minAgeMonths: Int = 0,
    @JvmField var maxAgeMonths: Int = 0,
    @JvmField var colourCode: Int = 0,
    @JvmField var sortOrder: Int = 0,
    @JvmField var staffs: List<UserModel> = ArrayList(),
    @JvmField var reports: List<ReportModel> = ArrayList(),
    @JvmField var children: List<UserModel> = ArrayList(),
) : BaseModel() {

    /** The room's name: its string resource when it has one, else roomName. */
    fun getRoomName(context: Context): String =
        if (nameRes != 0) context.getString(nameRes) else roomName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(roomId)
        dest.writeString(roomName)
        // nameRes is written as a plain int, so 0 still means no resource after a round trip.
        dest.writeInt(nameRes)
        dest.writeString(name)
        dest.writeString(sessionOfCare)
        dest.writeString(feesMatrixId)
        dest.writeString(childId)
        // Each flag is written as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (isArchived) 1 else 0)
        dest.writeInt(capacity)
        dest.writeInt(minAgeMonths)
        dest.writeInt(maxAgeMonths)
        dest.writeInt(colourCode)
        dest.writeInt(sortOrder)
        // Each typed list is written as a length followed by its items. The reader needs the
        // matching CREATOR: UserModel's for staffs and children, and ReportModel's for reports.
        dest.writeTypedList(staffs)
        dest.writeTypedList(reports)
        dest.writeTypedList(children)
    }

    /**
     * In copy, the mask takes no part, and nameRes is always taken. For example, copy(room, null,
     * null, "Babies", 0, null, null, m) gives roomName "Babies" with nameRes 0, so getRoomName
     * returns "Babies" even if the source room had a resource. Every later field comes unchanged
     * from the data-class copy.
     */
    companion object {
        /**
         * The copy the Java screens make of a room: the first six fields, where a null string
         * keeps the model's value, and the default mask of the original fields, which adds nothing.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            model: RoomModel, id: String?, roomId: String?, roomName: String?, nameRes: Int,
            name: String?, sessionOfCare: String?, mask: Int,
        ): RoomModel = model.copy(
            id = id ?: model.id, roomId = roomId ?: model.roomId, roomName = roomName ?: model.roomName,
            nameRes = nameRes, name = name ?: model.name, sessionOfCare = sessionOfCare ?: model.sessionOfCare,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<RoomModel> = object : Parcelable.Creator<RoomModel> {
            // Kotlin evaluates the arguments left to right, so each read lines up with one
            // constructor parameter. The order must mirror writeToParcel exactly, with the single
            // readInt among the strings being nameRes.
            override fun createFromParcel(parcel: Parcel) = RoomModel(
                parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                parcel.readString().orEmpty(), parcel.readInt(), parcel.readString().orEmpty(),
                parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                parcel.readString().orEmpty(), parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.createTypedArrayList(UserModel.CREATOR).orEmpty(),
                parcel.createTypedArrayList(ReportModel.CREATOR as Parcelable.Creator<ReportModel>).orEmpty(),
                parcel.createTypedArrayList(UserModel.CREATOR).orEmpty(),
            )

            // Returns a null-filled array for the Parcelable framework.
            override fun newArray(size: Int): Array<RoomModel?> = arrayOfNulls(size)
        }
    }
}
