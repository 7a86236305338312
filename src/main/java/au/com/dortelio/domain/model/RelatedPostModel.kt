/*
 * A data class for a linkable post that parcels six strings, the date and two selection flags by
 * hand; CREATOR reads them back in the same order. postId and pTitle sit in the body, so the
 * generated copy, equals and hashCode leave them out.
 */
package au.com.dortelio.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A post that a new post can link to, as the related posts list shows it. postId and pTitle are
 * the linked post's id and title when the upload screen builds one itself.
 */
data class RelatedPostModel(
    @JvmField var id: String = "",
    @JvmField var centreId: String = "",
    @JvmField var title: String = "",
    @JvmField var post: String = "",
    @JvmField var dateAdded: Long = 0,
    @JvmField var isSelected: Boolean = false,
) : BaseModel() {
    @JvmField var postId: String = ""
    @JvmField var pTitle: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (text in listOf(id, centreId, title, post, postId, pTitle)) dest.writeString(text)
        dest.writeLong(dateAdded)
        dest.writeInt(if (isSelected) 1 else 0)
        // selected belongs to BaseModel and is written after isSelected, so the reader must take
        // the two ints in that order.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedPostModel> = object : Parcelable.Creator<RelatedPostModel> {
            override fun createFromParcel(parcel: Parcel): RelatedPostModel {
                val texts = List(6) { parcel.readString().orEmpty() }
                val date = parcel.readLong()
                // The readInt inside this call takes isSelected, the int written right after the
                // date, before selected is read below.
                val model = RelatedPostModel(texts[0], texts[1], texts[2], texts[3], date, parcel.readInt() != 0)
                model.postId = texts[4]
                model.pTitle = texts[5]
                // selected was the last int written, so it is read last.
                model.selected = parcel.readInt() != 0
                return model
            }

            override fun newArray(size: Int): Array<RelatedPostModel?> = arrayOfNulls(size)
        }
    }
}
