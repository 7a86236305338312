/*
 * Holds one post's data (text fields, two counters, yes/no flags, string lists, nested user,
 * diary, comment and poll-result lists, and an optional date, poll and smart link) and moves it
 * across Android Parcels. writeToParcel writes every constructor property in one fixed order, and
 * CREATOR hands the parcel to the private constructor, which reads the values back in that same
 * order. Adding, removing or reordering a property means changing the writer, the reader, equals,
 * hashCode and toString together. The three properties declared in the class body travel in none
 * of these. The companion copy lets Java callers override a few text fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Date;

 /**
  * Declared as a data class, but equals, hashCode and toString are written out by hand, so any new
  * constructor property must be added to them by hand too. likes, comments and likedBy are var and
  * take part in equals and hashCode, so changing them while the object sits in a hash-based set or
  * map key changes its hash.
  */
 data
 class PostModel(
  @JvmField val id: String,
  @JvmField val userId: String,
  @JvmField val mediaType: String,
  @JvmField val mediaUrl: String,
  @JvmField val userName: String,
  @JvmField val title: String,
  @JvmField val uploadedUrl: String,
  @JvmField val url: String,
  val post: String,
  val grid: String,
  val children: String,
  val programId: String,
  val portfolio: String,
  @JvmField val linkTo: String,
  val linkToTitle: String,
  val evaluation: String,
  val observation: String,
  val followUpDate: String,
  val obDate: String,
  val obStart: String,
  val obEnd: String,
  val whereToNext: String,
  @JvmField var likes: Int,
  var comments: Int,
  val isPrivate: Boolean,
  val customProgram: Boolean,
  val isParent: Boolean,
  val isDraft: Boolean,
  val isPinned: Boolean,
  val isReview: Boolean,
  val isAnnouncement: Boolean,
  val isCustom: Boolean,
  val isNoCommenting: Boolean,
  val nqs: List<String>,
  val koolKidz: List<String>,
  val theorists: List<String>,
  val devMilestones: List<String>,
  val principles: List<String>,
  val sevenPillars: List<String>,
  val mtopOutcomesId: List<String>,
  val kindyOutcomes: List<String>,
  val customTags: List<String>,
  val phoenixCups: List<String>,
  val outcomes: List<String>,
  val aboriginalWay: List<String>,
  var likedBy: MutableList<String>,
  @JvmField val childrenGoals: List<String>,
  val childrenIds: List<String>,
  val mtopOutcomes: List<String>,
  @JvmField val staffId: List<String>?,
  val devMilestonesId: List<String>,
  val theoristsId: List<String>,
  val nqsId: List<String>,
  val outcomeIds: List<String>,
  @JvmField val tracks: List<UserModel>,
  val programs: List<DiaryModel>,
  val feedback: List<CommentModel>,
  @JvmField val allComments: List<CommentModel>,
  @JvmField val pollResults: List<PollResultModel>,
  val dateAdded: Date?,
  val poll: PollModel?,
  val smartLink: SmartLinkModel?
): Parcelable
{
 // UI-only state: it is not written to the parcel and is not compared in equals, so it resets to
 // false after a parcel round trip and two posts differing only here are equal.
 @JvmField var isSelected: Boolean = false

 // The media page the feed shows for this post, set when a media screen returns; UI-only like
 // isSelected.
 @JvmField var mediaIndex: Int = 0

 // Holds a native ad object. It is neither parcelled nor compared, so it is null on any copy
 // rebuilt from a parcel, and the generated copy() does not carry it either.
 @JvmField var callback: NativeAd? = null

  // Gives an empty post for callers that need a no-argument constructor: blank strings, zero
  // counts, false flags, empty lists (staffId included, so it is non-null here) and no date, poll
  // or smart link.
  constructor() : this(
      "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0,
      false, false, false, false, false, false, false, false, false, arrayListOf(), arrayListOf(), arrayListOf(),
      arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(),
      arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(),
      arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(),
      null, null, null
  )

 // Reads values in exactly the order writeToParcel writes them, so the two must change together or
 // every later field shifts. A null string at any text position throws through the non-null
 // assertion. A flag is true only when its int is 1. String lists fall back to an empty list when
 // read as null, except staffId, which keeps the null. Typed lists read a count and then that many
 // items through each type's CREATOR. A poll or smart link is read only when its preceding flag is
 // 1.
 private constructor(parcel: Parcel) : this(
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readString()!!,
   parcel.readInt(),
   parcel.readInt(),
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
   parcel.readInt() == 1,
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    parcel.createStringArrayList() ?: arrayListOf(),
    List(parcel.readInt()) { UserModel.CREATOR.createFromParcel(parcel) },
    List(parcel.readInt()) { DiaryModel.CREATOR.createFromParcel(parcel) },
    List(parcel.readInt()) { CommentModel.CREATOR.createFromParcel(parcel) },
    List(parcel.readInt()) { CommentModel.CREATOR.createFromParcel(parcel) },
    List(parcel.readInt()) { PollResultModel.CREATOR.createFromParcel(parcel) },
   parcel.readSerializable() as? Date,
   parcel.readInt().let { if (it == 1) PollModel.CREATOR.createFromParcel(parcel) else null },
   parcel.readInt().let { if (it == 1) SmartLinkModel.CREATOR.createFromParcel(parcel) else null }
  )

 // Returns 0, declaring that no file descriptors are written.
 override fun describeContents() = 0

  // Writes fields in the order the private constructor reads them, and passes flags unchanged to
  // each nested model's own writeToParcel.
  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // The text fields come first, in declaration order; these properties are non-null, so each is
    // written as a real string that the reader's assertion accepts.
    out.writeString(id)
    out.writeString(userId)
    out.writeString(mediaType)
    out.writeString(mediaUrl)
    out.writeString(userName)
    out.writeString(title)
    out.writeString(uploadedUrl)
    out.writeString(url)
    out.writeString(post)
    out.writeString(grid)
    out.writeString(children)
    out.writeString(programId)
    out.writeString(portfolio)
    out.writeString(linkTo)
    out.writeString(linkToTitle)
    out.writeString(evaluation)
    out.writeString(observation)
    out.writeString(followUpDate)
    out.writeString(obDate)
    out.writeString(obStart)
    out.writeString(obEnd)
    out.writeString(whereToNext)
    // The two counters are written as plain ints, so a negative or large value survives unchanged.
    out.writeInt(likes)
    out.writeInt(comments)
    // Each flag is encoded as 1 or 0 because the reader tests for == 1. For example, isPinned true
    // is written as 1 and read back as true.
    out.writeInt(if (isPrivate) 1 else 0)
    out.writeInt(if (customProgram) 1 else 0)
    out.writeInt(if (isParent) 1 else 0)
    out.writeInt(if (isDraft) 1 else 0)
    out.writeInt(if (isPinned) 1 else 0)
    out.writeInt(if (isReview) 1 else 0)
    out.writeInt(if (isAnnouncement) 1 else 0)
    out.writeInt(if (isCustom) 1 else 0)
    out.writeInt(if (isNoCommenting) 1 else 0)
    // Each string list is written by length and items. A list written as null is read back as
    // null, which the reader then replaces with an empty list except at the staffId position.
    out.writeStringList(nqs)
    out.writeStringList(koolKidz)
    out.writeStringList(theorists)
    out.writeStringList(devMilestones)
    out.writeStringList(principles)
    out.writeStringList(sevenPillars)
    out.writeStringList(mtopOutcomesId)
    out.writeStringList(kindyOutcomes)
    out.writeStringList(customTags)
    out.writeStringList(phoenixCups)
    out.writeStringList(outcomes)
    out.writeStringList(aboriginalWay)
    out.writeStringList(likedBy)
    out.writeStringList(childrenGoals)
    out.writeStringList(childrenIds)
    out.writeStringList(mtopOutcomes)
    // staffId is the one nullable string list. A null here comes back as null rather than as an
    // empty list, so code reading a parcelled post must still null-check it.
    out.writeStringList(staffId)
    out.writeStringList(devMilestonesId)
    out.writeStringList(theoristsId)
    out.writeStringList(nqsId)
    out.writeStringList(outcomeIds)
    // Each typed list is written as its size followed by every item
    out.writeInt(tracks.size)
    // Each nested model must read back exactly what its writeToParcel writes, or every field after
    // this list is misread.
    for (track in tracks) track.writeToParcel(out, flags)
    out.writeInt(programs.size)
    for (program in programs) program.writeToParcel(out, flags)
    out.writeInt(feedback.size)
    for (comment in feedback) comment.writeToParcel(out, flags)
    out.writeInt(allComments.size)
    for (comment in allComments) comment.writeToParcel(out, flags)
    out.writeInt(pollResults.size)
    for (result in pollResults) result.writeToParcel(out, flags)
    // Written through Java serialization. A null date comes back null, and the reader's safe cast
    // also yields null for anything that is not a Date.
    out.writeSerializable(dateAdded)
    // A presence flag precedes each optional model so the reader knows whether a body follows. For
    // example, no poll writes just 0, and the reader then skips straight to the smart-link flag.
    if (poll == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      poll.writeToParcel(out, flags)
    }
    if (smartLink == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      smartLink.writeToParcel(out, flags)
    }
  }

 // Compares every constructor property in declaration order and returns false at the first
 // mismatch. Lists compare element by element through their own equals, so order matters.
 // isSelected, mediaIndex and callback are ignored.
 override
  fun equals(other: Any?): Boolean
  {
  if(this === other) return true
  if(other !is PostModel) return false
  if(id != other.id) return false
  if(userId != other.userId) return false
  if(mediaType != other.mediaType) return false
  if(mediaUrl != other.mediaUrl) return false
  if(userName != other.userName) return false
  if(title != other.title) return false
  if(uploadedUrl != other.uploadedUrl) return false
  if(url != other.url) return false
  if(post != other.post) return false
  if(grid != other.grid) return false
  if(children != other.children) return false
  if(programId != other.programId) return false
  if(portfolio != other.portfolio) return false
  if(linkTo != other.linkTo) return false
  if(linkToTitle != other.linkToTitle) return false
  if(evaluation != other.evaluation) return false
  if(observation != other.observation) return false
  if(followUpDate != other.followUpDate) return false
  if(obDate != other.obDate) return false
  if(obStart != other.obStart) return false
  if(obEnd != other.obEnd) return false
  if(whereToNext != other.whereToNext) return false
  if(likes != other.likes) return false
  if(comments != other.comments) return false
  if(isPrivate != other.isPrivate) return false
  if(customProgram != other.customProgram) return false
  if(isParent != other.isParent) return false
  if(isDraft != other.isDraft) return false
  if(isPinned != other.isPinned) return false
  if(isReview != other.isReview) return false
  if(isAnnouncement != other.isAnnouncement) return false
  if(isCustom != other.isCustom) return false
  if(isNoCommenting != other.isNoCommenting) return false
  if(nqs != other.nqs) return false
  if(koolKidz != other.koolKidz) return false
  if(theorists != other.theorists) return false
  if(devMilestones != other.devMilestones) return false
  if(principles != other.principles) return false
  if(sevenPillars != other.sevenPillars) return false
  if(mtopOutcomesId != other.mtopOutcomesId) return false
  if(kindyOutcomes != other.kindyOutcomes) return false
  if(customTags != other.customTags) return false
  if(phoenixCups != other.phoenixCups) return false
  if(outcomes != other.outcomes) return false
  if(aboriginalWay != other.aboriginalWay) return false
  if(likedBy != other.likedBy) return false
  if(childrenGoals != other.childrenGoals) return false
  if(childrenIds != other.childrenIds) return false
  if(mtopOutcomes != other.mtopOutcomes) return false
  if(staffId != other.staffId) return false
  if(devMilestonesId != other.devMilestonesId) return false
  if(theoristsId != other.theoristsId) return false
  if(nqsId != other.nqsId) return false
  if(outcomeIds != other.outcomeIds) return false
  if(tracks != other.tracks) return false
  if(programs != other.programs) return false
  if(feedback != other.feedback) return false
  if(allComments != other.allComments) return false
  if(pollResults != other.pollResults) return false
  if(dateAdded != other.dateAdded) return false
  if(poll != other.poll) return false
  if(smartLink != other.smartLink) return false
  return true
 }

 // Folds every property that equals compares into one Int by multiplying the running value by 31
 // and adding the next hash, so it stays consistent with equals. For example, a running value of 2
 // followed by likes = 5 gives 31 * 2 + 5 = 67. Overflow simply wraps in Int arithmetic.
 override fun hashCode(): Int
 {
  var result = id.hashCode()
  result = 31 * result + userId.hashCode()
  result = 31 * result + mediaType.hashCode()
  result = 31 * result + mediaUrl.hashCode()
  result = 31 * result + userName.hashCode()
  result = 31 * result + title.hashCode()
  result = 31 * result + uploadedUrl.hashCode()
  result = 31 * result + url.hashCode()
  result = 31 * result + post.hashCode()
  result = 31 * result + grid.hashCode()
  result = 31 * result + children.hashCode()
  result = 31 * result + programId.hashCode()
  result = 31 * result + portfolio.hashCode()
  result = 31 * result + linkTo.hashCode()
  result = 31 * result + linkToTitle.hashCode()
  result = 31 * result + evaluation.hashCode()
  result = 31 * result + observation.hashCode()
  result = 31 * result + followUpDate.hashCode()
  result = 31 * result + obDate.hashCode()
  result = 31 * result + obStart.hashCode()
  result = 31 * result + obEnd.hashCode()
  result = 31 * result + whereToNext.hashCode()
  // The Int counters are added as their own values, and each flag adds 1 or 0, mirroring the
  // parcel encoding.
  result = 31 * result + likes
  result = 31 * result + comments
  result = 31 * result + (if (isPrivate) 1 else 0)
  result = 31 * result + (if (customProgram) 1 else 0)
  result = 31 * result + (if (isParent) 1 else 0)
  result = 31 * result + (if (isDraft) 1 else 0)
  result = 31 * result + (if (isPinned) 1 else 0)
  result = 31 * result + (if (isReview) 1 else 0)
  result = 31 * result + (if (isAnnouncement) 1 else 0)
  result = 31 * result + (if (isCustom) 1 else 0)
  result = 31 * result + (if (isNoCommenting) 1 else 0)
  result = 31 * result + nqs.hashCode()
  result = 31 * result + koolKidz.hashCode()
  result = 31 * result + theorists.hashCode()
  result = 31 * result + devMilestones.hashCode()
  result = 31 * result + principles.hashCode()
  result = 31 * result + sevenPillars.hashCode()
  result = 31 * result + mtopOutcomesId.hashCode()
  result = 31 * result + kindyOutcomes.hashCode()
  result = 31 * result + customTags.hashCode()
  result = 31 * result + phoenixCups.hashCode()
  result = 31 * result + outcomes.hashCode()
  result = 31 * result + aboriginalWay.hashCode()
  result = 31 * result + likedBy.hashCode()
  result = 31 * result + childrenGoals.hashCode()
  result = 31 * result + childrenIds.hashCode()
  result = 31 * result + mtopOutcomes.hashCode()
  // A null staffId contributes 0, and dateAdded, poll and smartLink do the same below.
  result = 31 * result + (staffId?.hashCode() ?: 0)
  result = 31 * result + devMilestonesId.hashCode()
  result = 31 * result + theoristsId.hashCode()
  result = 31 * result + nqsId.hashCode()
  result = 31 * result + outcomeIds.hashCode()
  result = 31 * result + tracks.hashCode()
  result = 31 * result + programs.hashCode()
  result = 31 * result + feedback.hashCode()
  result = 31 * result + allComments.hashCode()
  result = 31 * result + pollResults.hashCode()
  result = 31 * result + (dateAdded?.hashCode() ?: 0)
  result = 31 * result + (poll?.hashCode() ?: 0)
  result = 31 * result + (smartLink?.hashCode() ?: 0)
  return result
 }

 // Lists every constructor property with its current value, nested lists printed through their own
 // toString. The three body properties are left out.
 override fun toString(): String = "PostModel(id=$id, userId=$userId, mediaType=$mediaType, mediaUrl=$mediaUrl, userName=$userName, title=$title, uploadedUrl=$uploadedUrl, url=$url, post=$post, grid=$grid, children=$children, programId=$programId, portfolio=$portfolio, linkTo=$linkTo, linkToTitle=$linkToTitle, evaluation=$evaluation, observation=$observation, followUpDate=$followUpDate, obDate=$obDate, obStart=$obStart, obEnd=$obEnd, whereToNext=$whereToNext, likes=$likes, comments=$comments, isPrivate=$isPrivate, customProgram=$customProgram, isParent=$isParent, isDraft=$isDraft, isPinned=$isPinned, isReview=$isReview, isAnnouncement=$isAnnouncement, isCustom=$isCustom, isNoCommenting=$isNoCommenting, nqs=$nqs, koolKidz=$koolKidz, theorists=$theorists, devMilestones=$devMilestones, principles=$principles, sevenPillars=$sevenPillars, mtopOutcomesId=$mtopOutcomesId, kindyOutcomes=$kindyOutcomes, customTags=$customTags, phoenixCups=$phoenixCups, outcomes=$outcomes, aboriginalWay=$aboriginalWay, likedBy=$likedBy, childrenGoals=$childrenGoals, childrenIds=$childrenIds, mtopOutcomes=$mtopOutcomes, staffId=$staffId, devMilestonesId=$devMilestonesId, theoristsId=$theoristsId, nqsId=$nqsId, outcomeIds=$outcomeIds, tracks=$tracks, programs=$programs, feedback=$feedback, allComments=$allComments, pollResults=$pollResults, dateAdded=$dateAdded, poll=$poll, smartLink=$smartLink)"

 companion object
 {
  // The copy the Java timeline makes: userName, mediaType, userId, title and uploadedUrl, each null
  // to keep the model's value, then the default mask of those fields, which adds nothing.
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun copy(model: PostModel, userName: String?, mediaType: String?, userId: String?, title: String?,
           uploadedUrl: String?, mask: Int): PostModel =
   model.copy(userName = userName ?: model.userName, mediaType = mediaType ?: model.mediaType,
    userId = userId ?: model.userId, title = title ?: model.title, uploadedUrl = uploadedUrl ?: model.uploadedUrl)

  // The entry point Android uses to rebuild a PostModel from a parcel, including when it appears
  // inside another parcelled object or list.
  @kotlin.jvm.JvmField
  val CREATOR = object: Parcelable.Creator<PostModel> {
   // Delegates to the private constructor, which expects the parcel positioned at this post's
   // first string.
   override fun createFromParcel(parcel: Parcel): PostModel {
    return PostModel(parcel)
   }

   // Returns an array of the requested size with every slot null, for the platform to fill.
   override fun newArray(size: Int): Array<PostModel?> = arrayOfNulls(size) }
 }
}
