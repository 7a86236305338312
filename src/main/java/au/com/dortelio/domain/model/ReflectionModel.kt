/*
 * A Kotlin data class for a reflection that parcels itself by hand. writeToParcel emits nine
 * strings, the date as a long, three flags as ints and seven string lists. CREATOR reads the same
 * groups back in the same order into the constructor, so adding or reordering a field means
 * changing both sides together.
 */
package au.com.dortelio.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A staff member's reflection as the screens show it: its text, notes, manager's feedback,
 * media, the staff it names and the curriculum tags put on it. draft and isDraft both mark an
 * unpublished one; awesome marks one submitted as completed.
 */
data class ReflectionModel(
    @JvmField var id: String = "",
    @JvmField var staff: String = "",
    @JvmField var staffId: String = "",
    @JvmField var title: String = "",
    @JvmField var reflectionType: String = "",
    @JvmField var reflection: String = "",
    @JvmField var notes: String = "",
    @JvmField var managersFeedback: String = "",
    @JvmField var mediaUrls: String = "",
    @JvmField var dateAdded: Date? = null,
    @JvmField var draft: Boolean = false,
    @JvmField var isDraft: Boolean = false,
    @JvmField var awesome: Boolean = false,
    @JvmField var teamMembers: List<String> = ArrayList(),
    @JvmField var outcomes: List<String> = ArrayList(),
    @JvmField var nqs: List<String> = ArrayList(),
    @JvmField var kindyOutcomes: List<String> = ArrayList(),
    @JvmField var mtopOutcomes: List<String> = ArrayList(),
    @JvmField var aboriginalWay: List<String> = ArrayList(),
    @JvmField var theorists: List<String> = ArrayList(),
) : BaseModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (text in listOf(id, staff, staffId, title, reflectionType, reflection, notes, managersFeedback, mediaUrls)) {
            dest.writeString(text)
        }
        // -1 stands for a null date, and the reader turns -1 back into null.
        dest.writeLong(dateAdded?.time ?: -1L)
        // Each flag is written as 1 or 0; the reader treats any non-zero int as true.
        for (flag in listOf(draft, isDraft, awesome)) dest.writeInt(if (flag) 1 else 0)
        for (list in listOf(teamMembers, outcomes, nqs, kindyOutcomes, mtopOutcomes, aboriginalWay, theorists)) {
            dest.writeStringList(list)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReflectionModel> = object : Parcelable.Creator<ReflectionModel> {
            override fun createFromParcel(parcel: Parcel): ReflectionModel {
                // A null string read from the parcel becomes an empty string, to fit the non-null
                // fields.
                val texts = List(9) { parcel.readString().orEmpty() }
                val date = parcel.readLong().let { if (it == -1L) null else Date(it) }
                val flags = List(3) { parcel.readInt() != 0 }
                // createStringArrayList gives null when the list was written as null, and orEmpty
                // turns that into an empty list.
                val lists = List(7) { parcel.createStringArrayList().orEmpty() }
                // Arguments are positional: texts[0] is id and texts[8] is mediaUrls, following
                // the order of the write loop.
                return ReflectionModel(
                    texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7],
                    texts[8], date, flags[0], flags[1], flags[2], lists[0], lists[1], lists[2],
                    lists[3], lists[4], lists[5], lists[6],
                )
            }

            // Returns a null-filled array for the Parcelable framework.
            override fun newArray(size: Int): Array<ReflectionModel?> = arrayOfNulls(size)
        }
    }
}
