/*
 * Converts backend entity objects into the model objects the screens use, with one mapping
 * function per entity type. Nullable strings become empty strings, nullable lists become empty
 * lists, and nested date values become java.util.Date values or null. Nested entities are mapped
 * by calling the matching function again: a user's rooms go through toRoomModel, whose staff and
 * children come back through toUserModel, while boards, rosters, checklists and similar types
 * recurse into themselves. Many functions are aliases, and the extension functions at the end
 * forward to the object, so every name for an entity type gives the same result. The object holds
 * no state, so the functions can be called in any order.
 */
package app.mapper

import au.com.dortelio.domain.model.*
import au.com.dortelio.entity.*
import java.util.Date

/**
 * Turns what the backend sent (the entities) into what the screens show (the models), field by
 * field by name; a field the backend did not send keeps the model's empty value.
 */
object EntityMapper {

    /**
     * Maps every kind of user through one constructor, and each missing string becomes empty.
     * fullName joins the first name and surname that are non-null and non-empty with one space:
     * Ana with a null surname gives Ana, an empty first name with Lee gives Lee, and both missing
     * give an empty string. phone prefers homePhone and mobile prefers contactNo, and each falls
     * back to phone, so an entity with only phone 0400 gets 0400 in both. position parses a
     * numeric string, so 12 gives 12, and anything else or null gives 0. A missing dob leaves
     * birthday empty and dateOfBirth null.
     */
    @JvmStatic
    fun toUserModel(userEntityMain: UserEntity): UserModel = UserModel(
        id = userEntityMain.id.orEmpty(),
        name = userEntityMain.getName(),
        userId = userEntityMain.userId.orEmpty(),
        userName = userEntityMain.username.orEmpty(),
        userType = userEntityMain.userType.orEmpty(),
        firstName = userEntityMain.firstName.orEmpty(),
        firstname = userEntityMain.firstName.orEmpty(),
        surname = userEntityMain.surname.orEmpty(),
        fullName = listOfNotNull(userEntityMain.firstName, userEntityMain.surname).filter { it.isNotEmpty() }.joinToString(" "),
        parentId = userEntityMain.parentId.orEmpty(),
        parentName = userEntityMain.parentName.orEmpty(),
        childId = userEntityMain.childId.orEmpty(),
        staffId = userEntityMain.staffId.orEmpty(),
        staffName = userEntityMain.staffName.orEmpty(),
        staffType = userEntityMain.staffType.orEmpty(),
        roomId = userEntityMain.roomId.orEmpty(),
        roomName = userEntityMain.roomName.orEmpty(),
        email = userEntityMain.email.orEmpty(),
        // A parent's details save sends her home phone as HomePhone (and her mobile as Phone).
        phone = (userEntityMain.homePhone ?: userEntityMain.phone).orEmpty(),
        work = userEntityMain.workPhone.orEmpty(),
        address = userEntityMain.address.orEmpty(),
        suburb = userEntityMain.suburb.orEmpty(),
        state = userEntityMain.state.orEmpty(),
        postcode = userEntityMain.postCode.orEmpty(),
        status = userEntityMain.status.orEmpty(),
        picture = userEntityMain.picture.orEmpty(),
        qualification = userEntityMain.qualification.orEmpty(),
        jobTitle = userEntityMain.title.orEmpty(),
        bankAccount = userEntityMain.bankAccount.orEmpty(),
        // As the employee details save sends them (Dob, ContactNo, EmergencyContact, BankBsb ...);
        // a parent's details save sends the mobile as Phone.
        birthday = (userEntityMain.dob as BaseEntity.DateEntity?)?.getDateString("yyyy-MM-dd").orEmpty(),
        mobile = (userEntityMain.contactNo ?: userEntityMain.phone).orEmpty(),
        emergencyName = userEntityMain.emergencyContact.orEmpty(),
        emergencyPhone = userEntityMain.emergencyContactNo.orEmpty(),
        emergencyRelationship = userEntityMain.nextOfKin.orEmpty(),
        bankName = userEntityMain.bankBsb.orEmpty(),
        taxFileNumber = userEntityMain.taxId.orEmpty(),
        workingWithChildren = userEntityMain.usi.orEmpty(),
        notes = userEntityMain.crn.orEmpty(),
        dateOfBirth = (userEntityMain.dob as BaseEntity.DateEntity?)?.let { Date(it.date) },
        hasAllergy = userEntityMain.isAllergies,
        hasMedical = userEntityMain.isMedication,
        position = userEntityMain.position?.toIntOrNull() ?: 0,
        rooms = userEntityMain.rooms?.map { toRoomModel(it) } ?: ArrayList(),
        children = userEntityMain.children?.map { toReport(it) } ?: ArrayList(),
        positions = userEntityMain.registeredPositions.orEmpty(),
        medicals = userEntityMain.medicalQualifications.orEmpty(),
    ).apply {
        // The apply block runs on the finished model, so fullName, email, mobile and parentName
        // here read the model's values built above, which are already empty strings rather than
        // null. displayName therefore matches fullName and is empty when both name parts are
        // missing.
        displayName = fullName
        // A child's row shows her own name where her name is the group she is listed under (the evacuation roll).
        childName = fullName
        // A regular visitor's details, which the visitor sign-in's picker fills its form with.
        visitorName = fullName; visitorCompany = userEntityMain.organisation.orEmpty()
        // visitorEmail and visitorPhone reuse the model's email and mobile, so a visitor entity
        // with only phone set shows that number as visitorPhone. visitReason defaults to empty
        // like the other strings.
        visitorEmail = email; visitorPhone = mobile; visitReason = userEntityMain.reason.orEmpty()
        // isInCentre and the weekday flags below are copied as the entity holds them, with no
        // defaulting step.
        isInCentre = userEntityMain.isInCentre
        // viewerName reuses the model's parentName, which is already empty when the entity had
        // none. This lets a user listed as a viewer show that name.
        viewerName = parentName
        // viewedDate stays null when the entity has no datetime. Otherwise it wraps that value's
        // date in a new java.util.Date, just as the constructor does for dateOfBirth.
        viewedDate = userEntityMain.datetime?.let { Date(it.date) }
        // Each weekday gets four flags in a fixed order. First comes from the plain flag, Second
        // from its Alt flag, Third from its 2 flag and Fourth from its 2Alt flag. Monday sets the
        // pattern that Tuesday to Friday repeat.
        mondayFirst = userEntityMain.isMonday; mondaySecond = userEntityMain.isMondayAlt
        // The Alt flag fills Second and the 2 flag fills Third, not the other way round. Swapping
        // the two entity names here would put each value into the other slot for that day.
        mondayThird = userEntityMain.isMonday2; mondayFourth = userEntityMain.isMonday2Alt
        tuesdayFirst = userEntityMain.isTuesday; tuesdaySecond = userEntityMain.isTuesdayAlt
        tuesdayThird = userEntityMain.isTuesday2; tuesdayFourth = userEntityMain.isTuesday2Alt
        wednesdayFirst = userEntityMain.isWednesday; wednesdaySecond = userEntityMain.isWednesdayAlt
        wednesdayThird = userEntityMain.isWednesday2; wednesdayFourth = userEntityMain.isWednesday2Alt
        thursdayFirst = userEntityMain.isThursday; thursdaySecond = userEntityMain.isThursdayAlt
        thursdayThird = userEntityMain.isThursday2; thursdayFourth = userEntityMain.isThursday2Alt
        fridayFirst = userEntityMain.isFriday; fridaySecond = userEntityMain.isFridayAlt
        fridayThird = userEntityMain.isFriday2; fridayFourth = userEntityMain.isFriday2Alt
    }

    @JvmStatic
    fun toModel(userEntityMain: UserEntity) = toUserModel(userEntityMain)

    /**
     * This is another alias of toUserModel. map is overloaded for UserEntity and ReportEntity, and
     * the overload is chosen by argument type in the same way.
     */
    @JvmStatic
    fun map(userEntityMain: UserEntity) = toUserModel(userEntityMain)

    /**
     * Maps a room with its staff and children, each a UserEntity mapped through toUserModel.
     * toUserModel maps a user's rooms back through this function, so rooms and users nested inside
     * each other are mapped at every level the backend sent. A null staff or child list becomes an
     * empty ArrayList.
     */
    @JvmStatic
    fun toRoomModel(roomEntity: RoomEntity): RoomModel = RoomModel(
        id = roomEntity.id.orEmpty(),
        roomId = roomEntity.roomId.orEmpty(),
        roomName = roomEntity.roomName.orEmpty(),
        staffs = roomEntity.staffs?.map { toUserModel(it) } ?: ArrayList(),
        children = roomEntity.child?.map { toUserModel(it) } ?: ArrayList(),
    )

    /**
     * This is an alias of toRoomModel, kept under the shorter name.
     */
    @JvmStatic
    fun toRoom(roomEntity: RoomEntity) = toRoomModel(roomEntity)

    /**
     * Builds a DiaryModel from positional arguments, so the argument order must match the
     * constructor's parameter order exactly. Swapping two string arguments would still compile but
     * would silently exchange the fields. The empty string after postId and the empty list after
     * endDateTime are fixed blanks that are not filled from the entity. customProgram == true
     * turns a null value into false. parentPermission entries are DiaryEntity values, so they are
     * mapped recursively, and childrenId is copied into a new ArrayList that is empty when the
     * field is missing.
     */
    @JvmStatic
    fun toDiaryModel(entity: DiaryEntity): DiaryModel = DiaryModel(
        entity.id.orEmpty(),
        entity.title.orEmpty(),
        entity.type.orEmpty(),
        entity.cost.orEmpty(),
        entity.excursionTitle.orEmpty(),
        entity.document.orEmpty(),
        entity.parentId.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.description.orEmpty(),
        entity.excursionDate.orEmpty(),
        entity.emergencyContact.orEmpty(),
        entity.emergencyContactNo.orEmpty(),
        entity.relationship.orEmpty(),
        entity.parentContactNo.orEmpty(),
        entity.children.orEmpty(),
        entity.parentName.orEmpty(),
        entity.signature.orEmpty(),
        entity.colour.orEmpty(),
        entity.postId.orEmpty(),
        "",
        entity.completed,
        // -1: no title resource, so getDisplayTitle shows the entry's own title
        -1,
        -1,
        entity.isExcursion,
        entity.isDiary,
        entity.isLoyalty,
        entity.customProgram == true,
        entity.isTaskCompleted,
        entity.dateAdded?.let { Date(it.date) },
        entity.startDateTime?.let { Date(it.date) },
        entity.endDateTime?.let { Date(it.date) },
        ArrayList<Any?>(),
        entity.parentPermission?.map { toDiaryModel(it) } ?: ArrayList<Any?>(),
        ArrayList(entity.childrenId.orEmpty()),
    )

    /**
     * Maps a form together with its elements. Each formJson entry goes through toFormElementModel,
     * which also maps the element's own values, so nested options come out as FormElementModel
     * lists too. A missing formJson gives an empty list, and childrenId is copied into a new
     * ArrayList.
     */
    @JvmStatic
    fun toFormBuilderModel(entity: FormBuilderEntity): FormBuilderModel = FormBuilderModel(
        entity.id.orEmpty(),
        entity.formName.orEmpty(),
        entity.children.orEmpty(),
        entity.formDescription.orEmpty(),
        entity.signatureRequired,
        entity.formJson?.map { toFormElementModel(it) } ?: ArrayList<Any?>(),
        ArrayList(entity.childrenId.orEmpty()),
    )

    /**
     * This is an alias of toFormBuilderModel for callers that use the shorter name.
     */
    @JvmStatic
    fun toFormModel(entity: FormBuilderEntity) = toFormBuilderModel(entity)

    /**
     * Copies each notification category string as sent, or empty when missing, plus the read flag
     * as held. scheduleDate and createdDate become java.util.Date values or stay null. No nested
     * entities are mapped here.
     */
    @JvmStatic
    fun toNotification(entity: NotificationEntity): NotificationModel = NotificationModel(
        entity.id.orEmpty(),
        entity.notification.orEmpty(),
        entity.post.orEmpty(),
        entity.staffMessage.orEmpty(),
        entity.event.orEmpty(),
        entity.child.orEmpty(),
        entity.medication.orEmpty(),
        entity.incidentReport.orEmpty(),
        entity.staffDocuments.orEmpty(),
        entity.usefulDocuments.orEmpty(),
        entity.roster.orEmpty(),
        entity.velnoVex.orEmpty(),
        entity.attendances.orEmpty(),
        entity.checklist.orEmpty(),
        entity.excursion.orEmpty(),
        entity.program.orEmpty(),
        entity.staffDiary.orEmpty(),
        entity.tasks.orEmpty(),
        entity.boards.orEmpty(),
        entity.userName.orEmpty(),
        entity.title.orEmpty(),
        entity.action.orEmpty(),
        entity.postId.orEmpty(),
        entity.isRead,
        entity.scheduleDate?.let { Date(it.date) },
        entity.createdDate?.let { Date(it.date) },
    )

    /**
     * Maps a ReportEntity positionally into ReportModel. One type carries the attendance, meal,
     * bottle, sunscreen, temperature and sleep fields. entity.id is passed without defaulting, and
     * pending == true maps null to false. The seven date fields each become a Date or null. The
     * five-element list of empty strings and the empty list before appliedTimes are fixed blanks.
     * bottles, appliedTimes and sleep hold ReportEntity values themselves, so each is mapped
     * recursively through this function, and a null list becomes an empty ArrayList.
     */
    @JvmStatic
    fun toReport(entity: ReportEntity): ReportModel = ReportModel(
        entity.id,
        entity.staffId.orEmpty(),
        entity.userName.orEmpty(),
        entity.staff.orEmpty(),
        entity.child.orEmpty(),
        entity.room.orEmpty(),
        entity.roomId.orEmpty(),
        entity.roomName.orEmpty(),
        entity.childId.orEmpty(),
        entity.changeBy.orEmpty(),
        entity.changeType.orEmpty(),
        entity.notes.orEmpty(),
        entity.signOutParentId.orEmpty(),
        entity.signInParentId.orEmpty(),
        entity.signInParent.orEmpty(),
        entity.signOutParent.orEmpty(),
        entity.bottleId.orEmpty(),
        entity.note.orEmpty(),
        entity.nappyType.orEmpty(),
        entity.sessionOfCare.orEmpty(),
        entity.feesMatrixId.orEmpty(),
        entity.comments.orEmpty(),
        entity.handover.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.position.orEmpty(),
        entity.tag.orEmpty(),
        entity.afternoonTeaText.orEmpty(),
        entity.morningTeaText.orEmpty(),
        entity.breakfastText.orEmpty(),
        entity.lunch1Text.orEmpty(),
        entity.bottleText.orEmpty(),
        entity.lunch2Text.orEmpty(),
        entity.lateSnakeText.orEmpty(),
        entity.dinnerText.orEmpty(),
        entity.breakfastNote.orEmpty(),
        entity.morningTeaNote.orEmpty(),
        entity.afternoonTeaNote.orEmpty(),
        entity.lateSnackNote.orEmpty(),
        entity.lunch1Note.orEmpty(),
        entity.lunch2Note.orEmpty(),
        entity.dinnerNote.orEmpty(),
        entity.sunScreenAm.orEmpty(),
        entity.sunScreenPm.orEmpty(),
        entity.insectRepellent.orEmpty(),
        entity.enterTemperature.orEmpty(),
        entity.temperature.orEmpty(),
        entity.signatureIn.orEmpty(),
        entity.signatureOut.orEmpty(),
        entity.attendanceDate.orEmpty(),
        entity.amount,
        entity.water,
        entity.milk,
        entity.status,
        entity.isAttending,
        entity.isNorroTia,
        entity.pending == true,
        entity.isInCentre,
        entity.isSunscreen,
        entity.timestamp?.let { Date(it.date) },
        entity.dateAdded?.let { Date(it.date) },
        entity.signIn?.let { Date(it.date) },
        entity.signOut?.let { Date(it.date) },
        entity.bottleTimeDate?.let { Date(it.date) },
        entity.appliedTime?.let { Date(it.date) },
        entity.temperatureTime?.let { Date(it.date) },
        arrayListOf("", "", "", "", ""),
        entity.bottles?.map { toReport(it) } ?: ArrayList(),
        ArrayList(),
        entity.appliedTimes?.map { toReport(it) } ?: ArrayList(),
        entity.sleep?.map { toReport(it) } ?: ArrayList(),
    )

    /**
     * This is an alias of toReport. toUserModel maps a user's children through toReport directly,
     * so both routes build identical models.
     */
    @JvmStatic
    fun toReportModel(entity: ReportEntity) = toReport(entity)

    /**
     * This is the map overload for ReportEntity, and it forwards to toReport.
     */
    @JvmStatic
    fun map(entity: ReportEntity) = toReport(entity)

    /**
     * This is the toModel overload for ReportEntity, and it also forwards to toReport.
     */
    @JvmStatic
    fun toModel(entity: ReportEntity) = toReport(entity)

    /**
     * Maps a hazard. dueDate stays a string, while dateAdded becomes a Date or null. priority is
     * passed as the entity holds it, and teamMembers is copied into a new ArrayList that is empty
     * when the field is missing.
     */
    @JvmStatic
    fun mapHazard(entity: HazardEntity): HazardModel = HazardModel(
        entity.id.orEmpty(),
        entity.issue.orEmpty(),
        entity.dueDate.orEmpty(),
        entity.location.orEmpty(),
        entity.description.orEmpty(),
        entity.solution.orEmpty(),
        entity.progressNotes.orEmpty(),
        entity.status.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.staff.orEmpty(),
        entity.priority,
        entity.dateAdded?.let { Date(it.date) },
        ArrayList(entity.teamMembers.orEmpty()),
    )

    /**
     * Maps an incident record positionally. The empty string after rpSignature is a fixed blank.
     * The notification times, such as parentNotifiedDateTime, stay strings, and only parentDate
     * and dateAdded become Date values. Each viewed entry is a UserEntity mapped through
     * toUserModel, so the apply block there fills viewerName from parentName and viewedDate from
     * datetime for every viewer.
     */
    @JvmStatic
    fun toInjuryModel(entity: InjuryEntity): InjuryModel = InjuryModel(
        entity.id.orEmpty(),
        entity.token.orEmpty(),
        entity.child.orEmpty(),
        entity.staffId.orEmpty(),
        entity.centreId.orEmpty(),
        entity.centre.orEmpty(),
        entity.childId.orEmpty(),
        entity.incidentDate.orEmpty(),
        entity.location.orEmpty(),
        entity.generalActivity.orEmpty(),
        entity.injuryTrauma.orEmpty(),
        entity.illness.orEmpty(),
        entity.missing.orEmpty(),
        entity.takenOrRemoved.orEmpty(),
        entity.actionTaken.orEmpty(),
        entity.actionTakenDetails.orEmpty(),
        entity.stepsTaken.orEmpty(),
        entity.draft.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.parentSignature.orEmpty(),
        entity.parentComments.orEmpty(),
        entity.parentName.orEmpty(),
        entity.incidentType.orEmpty(),
        entity.staffName.orEmpty(),
        entity.parentNotified.orEmpty(),
        entity.parentNotifiedDateTime.orEmpty(),
        entity.directorNotified.orEmpty(),
        entity.directorNotifiedDateTime.orEmpty(),
        entity.otherAgency.orEmpty(),
        entity.otherAgencyDateTime.orEmpty(),
        entity.regulatoryAuthority.orEmpty(),
        entity.regulatoryAuthorityDateTime.orEmpty(),
        entity.additionalNotes.orEmpty(),
        entity.witnessName.orEmpty(),
        entity.witnessSignature.orEmpty(),
        entity.personCompletingSignature.orEmpty(),
        entity.rpName.orEmpty(),
        entity.rpSignature.orEmpty(),
        "",
        entity.adminSignature.orEmpty(),
        entity.isMedicalAttention,
        entity.isEmergencyServicesAttend,
        entity.parentDate?.let { Date(it.date) },
        entity.dateAdded?.let { Date(it.date) },
        ArrayList(entity.affected.orEmpty()),
        entity.viewed?.map { toUserModel(it) } ?: ArrayList<Any?>(),
    )

    /**
     * Maps a medication record. Both dose lists, tobeAdministered and medicationAdministered, go
     * through toAdministered, so planned and given doses come out as the same AdministeredModel
     * type. The two dates and dateAdded become Date values or null, and authorisationReceived is
     * copied into a new ArrayList.
     */
    @JvmStatic
    fun toMedication(entity: MedicationEntity): MedicationModel = MedicationModel(
        entity.id.orEmpty(),
        entity.child.orEmpty(),
        entity.childId.orEmpty(),
        entity.parentSignature.orEmpty(),
        entity.parentName.orEmpty(),
        entity.authorisationComments.orEmpty(),
        entity.medicationName.orEmpty(),
        entity.lastAdministered.orEmpty(),
        entity.expiryDate.orEmpty(),
        entity.comments.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.acknowledgement.orEmpty(),
        entity.parent.orEmpty(),
        entity.isCompleted,
        entity.isAdminCheck,
        entity.contactedDate?.let { Date(it.date) },
        entity.acknowledgementDate?.let { Date(it.date) },
        entity.dateAdded?.let { Date(it.date) },
        ArrayList(entity.authorisationReceived.orEmpty()),
        entity.tobeAdministered?.map { toAdministered(it) } ?: ArrayList(),
        entity.medicationAdministered?.map { toAdministered(it) } ?: ArrayList(),
    )

    /** A dose of a medication: to be given (time, dosage, method) or given (by whom, witnessed). */
    private fun toAdministered(entity: MedicationEntity.Administered) = AdministeredModel(
        entity.method.orEmpty(), entity.time.orEmpty(), entity.dosage.orEmpty(), entity.dateTime.orEmpty(),
        entity.staffName.orEmpty(), entity.staffSignature.orEmpty(), entity.witness.orEmpty(), entity.witnessSignature.orEmpty(),
    )

    /**
     * Maps a library item. borrowers and likes are LibraryEntity lists mapped recursively through
     * this same function, so each borrower or like is itself a LibraryModel. A missing list gives
     * an empty list, and totalLikes passes as held.
     */
    @JvmStatic
    fun toLibraryModel(entity: LibraryEntity): LibraryModel = LibraryModel(
        entity.id.orEmpty(),
        entity.isbnNumber.orEmpty(),
        entity.title.orEmpty(),
        entity.description.orEmpty(),
        entity.author.orEmpty(),
        entity.thumbnail.orEmpty(),
        entity.bibKey.orEmpty(),
        entity.picture.orEmpty(),
        entity.userId.orEmpty(),
        entity.status.orEmpty(),
        entity.user.orEmpty(),
        entity.review.orEmpty(),
        entity.totalLikes,
        entity.dateAdded?.let { Date(it.date) },
        entity.borrowers?.map { toLibraryModel(it) } ?: ArrayList<Any?>(),
        entity.likes?.map { toLibraryModel(it) } ?: ArrayList<Any?>(),
    )

    /**
     * This is an alias of toLibraryModel.
     */
    @JvmStatic
    fun toItem(entity: LibraryEntity) = toLibraryModel(entity)

    /**
     * Maps a setting or document entry. The five empty strings and the two zeros are fixed blanks
     * for slots with no entity field. track holds users mapped through toUserModel. When questions
     * is present, it becomes one DocumentQuestionModel built from its five question values as they
     * stand; otherwise that slot is null.
     */
    @JvmStatic
    fun toSetting(entity: SettingEntity): SettingModel = SettingModel(
        entity.id.orEmpty(),
        entity.url.orEmpty(),
        "",
        entity.name.orEmpty(),
        entity.roomId.orEmpty(),
        entity.roomName.orEmpty(),
        entity.title.orEmpty(),
        "",
        "",
        entity.docType.orEmpty(),
        "",
        "",
        entity.mediaUrl.orEmpty(),
        0,
        0,
        entity.expiryDate?.let { Date(it.date) },
        entity.track?.map { toUserModel(it) } ?: ArrayList<Any?>(),
        entity.questions?.let { DocumentQuestionModel(it.question1, it.question2, it.question3, it.question4, it.question5) },
    )

    /**
     * This is an alias of toSetting.
     */
    @JvmStatic
    fun toSettingModel(entity: SettingEntity) = toSetting(entity)

    /**
     * Maps a media post into a PostModel, not a MediaModel. Each tag and id list, such as nqs,
     * theorists or outcomeIds, is copied into a new ArrayList that is empty when missing. tracks
     * map to users, and programList maps to diary models. Both feedback and allComments map to
     * comments through toCommentModel, whose likedBy maps back to users. The list before dateAdded
     * is always empty, and the two trailing slots are always null.
     */
    @JvmStatic
    fun toMediaModel(entity: MediaEntity): PostModel = PostModel(
        entity.id.orEmpty(),
        entity.userId.orEmpty(),
        entity.mediaType.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.username.orEmpty(),
        entity.title.orEmpty(),
        entity.uploadedUrl.orEmpty(),
        entity.url.orEmpty(),
        entity.post.orEmpty(),
        entity.grid.orEmpty(),
        entity.children.orEmpty(),
        entity.programId.orEmpty(),
        entity.portfolio.orEmpty(),
        entity.linkTo.orEmpty(),
        entity.linkToTitle.orEmpty(),
        entity.evaluation.orEmpty(),
        entity.observation.orEmpty(),
        entity.followUpDate.orEmpty(),
        entity.obDate.orEmpty(),
        entity.obStart.orEmpty(),
        entity.obEnd.orEmpty(),
        entity.whereToNext.orEmpty(),
        entity.totalLikes,
        entity.comments,
        entity.isPrivate,
        entity.customProgram,
        entity.isParent,
        entity.isDraft,
        entity.isPinned,
        entity.isReview,
        entity.isAnnouncement,
        entity.isCustom,
        entity.isNoCommenting,
        ArrayList(entity.nqs.orEmpty()),
        ArrayList(entity.koolkidz.orEmpty()),
        ArrayList(entity.theorists.orEmpty()),
        ArrayList(entity.devMilestones.orEmpty()),
        ArrayList(entity.principles.orEmpty()),
        ArrayList(entity.sevenPillars.orEmpty()),
        ArrayList(entity.mtopOutcomesId.orEmpty()),
        ArrayList(entity.kindyOutcomes.orEmpty()),
        ArrayList(entity.customTags.orEmpty()),
        ArrayList(entity.phoenixCups.orEmpty()),
        ArrayList(entity.outcomes.orEmpty()),
        ArrayList(entity.aboriginalWay.orEmpty()),
        ArrayList(entity.likedBy.orEmpty()),
        ArrayList(entity.childrenGoals.orEmpty()),
        ArrayList(entity.childrenIds.orEmpty()),
        ArrayList(entity.mtopOutcomes.orEmpty()),
        ArrayList(entity.staffId.orEmpty()),
        ArrayList(entity.devMilestonesId.orEmpty()),
        ArrayList(entity.theoristsId.orEmpty()),
        ArrayList(entity.nqsId.orEmpty()),
        ArrayList(entity.outcomeIds.orEmpty()),
        entity.tracks?.map { toUserModel(it) } ?: ArrayList(),
        entity.programList?.map { toDiaryModel(it) } ?: ArrayList(),
        entity.feedback?.map { toCommentModel(it) } ?: ArrayList(),
        entity.allComments?.map { toCommentModel(it) } ?: ArrayList(),
        ArrayList(),
        entity.dateAdded?.let { Date(it.date) },
        null,
        null,
    )

    /**
     * Maps centre information. centreAddress is passed without defaulting, unlike the strings
     * around it, and sessionTimes is copied into a new ArrayList.
     */
    @JvmStatic
    fun toInfoModel(entity: InfoEntity): InfoModel = InfoModel(
        entity.id.orEmpty(),
        entity.uv.orEmpty(),
        entity.logo.orEmpty(),
        entity.title.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.name.orEmpty(),
        entity.email.orEmpty(),
        entity.phone.orEmpty(),
        entity.afterHourContact.orEmpty(),
        entity.centreAddress,
        entity.operatingInfo.orEmpty(),
        entity.openingTime.orEmpty(),
        entity.closingTime.orEmpty(),
        entity.websiteUrl.orEmpty(),
        entity.facebookUrl.orEmpty(),
        entity.acecqa.orEmpty(),
        entity.welteRexDetails.orEmpty(),
        ArrayList(entity.sessionTimes.orEmpty()),
    )

    /**
     * Maps a board, list or card through one type. boardList and cardOnList hold BoardEntity
     * values mapped recursively, so a board's lists and a list's cards come out as nested
     * BoardModels. staff become users through toUserModel, longId passes as held, and both dates
     * become Date values or null.
     */
    @JvmStatic
    fun toBoard(entity: BoardEntity): BoardModel = BoardModel(
        entity.id.orEmpty(),
        entity.name.orEmpty(),
        entity.creator.orEmpty(),
        entity.creatorId.orEmpty(),
        entity.description.orEmpty(),
        entity.relevance.orEmpty(),
        entity.boardId.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.listId.orEmpty(),
        entity.longId,
        entity.staff?.map { toUserModel(it) } ?: ArrayList<Any?>(),
        entity.boardList?.map { toBoard(it) } ?: ArrayList<Any?>(),
        entity.cardOnList?.map { toBoard(it) } ?: ArrayList<Any?>(),
        entity.dateAdded?.let { Date(it.date) },
        entity.dueDate?.let { Date(it.date) },
    )

    /**
     * This is an alias of toBoard, matching the BoardEntity.toBoardModel extension below.
     */
    @JvmStatic
    fun toBoardModel(entity: BoardEntity) = toBoard(entity)

    /**
     * Maps one tag or outcome row. achieved, monthRange, resId and isSelected are passed as held.
     * isExpanded is then set on the built model from the entity's isHeaderObject flag.
     */
    @JvmStatic
    fun toOutcome(entity: OutcomeEntity): OutComeModel = OutComeModel(
        entity.id.orEmpty(),
        entity.tag.orEmpty(),
        entity.tagId.orEmpty(),
        entity.outcome.orEmpty(),
        entity.description.orEmpty(),
        entity.area.orEmpty(),
        entity.qldOutcome.orEmpty(),
        entity.outcomeId.orEmpty(),
        entity.primary.orEmpty(),
        entity.primaryId.orEmpty(),
        entity.achieved,
        entity.monthRange,
        entity.resId,
        entity.isSelected,
    ).apply { isExpanded = entity.isHeaderObject } // a heading row (DetailsAdapter draws it so)

    /**
     * Maps ten numbered goals positionally. The goal1 to goal10 texts come first, then their ten
     * completion flags in the same order, so goal3 and goal3Completed sit ten arguments apart.
     * Reordering either group would pair a text with the wrong flag. date becomes a Date or null.
     */
    @JvmStatic
    fun toGarnoToModel(entity: GarnoToEntity): GarnoToModel = GarnoToModel(
        entity.id.orEmpty(),
        entity.title.orEmpty(),
        entity.startDate.orEmpty(),
        entity.endDate.orEmpty(),
        entity.status.orEmpty(),
        entity.initialComments.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.commentsForParents.orEmpty(),
        entity.goal1.orEmpty(),
        entity.goal2.orEmpty(),
        entity.goal3.orEmpty(),
        entity.goal4.orEmpty(),
        entity.goal5.orEmpty(),
        entity.goal6.orEmpty(),
        entity.goal7.orEmpty(),
        entity.goal8.orEmpty(),
        entity.goal9.orEmpty(),
        entity.goal10.orEmpty(),
        entity.goal1Completed,
        entity.goal2Completed,
        entity.goal3Completed,
        entity.goal4Completed,
        entity.goal5Completed,
        entity.goal6Completed,
        entity.goal7Completed,
        entity.goal8Completed,
        entity.goal9Completed,
        entity.goal10Completed,
        entity.date?.let { Date(it.date) },
    )

    /**
     * Copies timesheet strings only. Roster times, check times, hours and the report date all stay
     * strings as sent, with each missing value empty.
     */
    @JvmStatic
    fun toTimeSheetModel(entity: TimeSheetEntity): TimeSheetModel = TimeSheetModel(
        entity.staffId.orEmpty(),
        entity.staffName.orEmpty(),
        entity.rosterIn.orEmpty(),
        entity.rosterOut.orEmpty(),
        entity.rosterHours.orEmpty(),
        entity.checkInTime.orEmpty(),
        entity.checkOutTime.orEmpty(),
        entity.fromInOut.orEmpty(),
        entity.checkInOutTime.orEmpty(),
        entity.checkInOutStatus.orEmpty(),
        entity.reportDate.orEmpty(),
        entity.dayOfWeek.orEmpty(),
        entity.lunch.orEmpty(),
        entity.leaveType.orEmpty(),
        entity.notes.orEmpty(),
    )

    /**
     * Maps a roster entry. Its rp list, the seven day lists and shiftBidding all hold RosterEntity
     * values, each mapped recursively, so a week's roster nests day entries of the same model
     * type. The empty list after sunday is a fixed blank. acknowledgement is mapped without a null
     * check, so it must be present; its entries are users mapped through toUserModel.
     */
    @JvmStatic
    fun toRosterModel(entity: RosterEntity): RosterModel = RosterModel(
        entity.id.orEmpty(),
        entity.comments.orEmpty(),
        entity.day.orEmpty(),
        entity.staffId.orEmpty(),
        entity.roomId.orEmpty(),
        entity.staff.orEmpty(),
        entity.room.orEmpty(),
        entity.lunch.orEmpty(),
        entity.shift.orEmpty(),
        entity.start.orEmpty(),
        entity.end.orEmpty(),
        entity.qualifications.orEmpty(),
        entity.notes.orEmpty(),
        entity.session.orEmpty(),
        entity.weekStarting.orEmpty(),
        entity.isAsthma,
        entity.isFirstAid,
        entity.isAnaphylaxis,
        entity.rp?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.monday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.tuesday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.wednesday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.thursday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.friday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.saturday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        entity.sunday?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
        ArrayList<Any?>(),
        entity.acknowledgement.map { toUserModel(it) },
        entity.shiftBidding?.map { toRosterModel(it) } ?: ArrayList<Any?>(),
    )

    /**
     * child is mapped through toUserModel only when present and otherwise stays null. notes and
     * nappyChanges are ReportEntity lists mapped through toReport, and each is empty when missing.
     */
    @JvmStatic
    fun toChildDetail(entity: ChildDetailEntity): ChildDetailModel = ChildDetailModel(
        entity.id.orEmpty(),
        entity.child?.let { toUserModel(it) },
        entity.notes?.map { toReport(it) } ?: ArrayList<Any?>(),
        entity.nappyChanges?.map { toReport(it) } ?: ArrayList<Any?>(),
    )

    /**
     * This is an alias of toChildDetail.
     */
    @JvmStatic
    fun toChildDetailModel(entity: ChildDetailEntity) = toChildDetail(entity)

    /**
     * Maps a video feed entry's strings, defaulting each to empty. views and average are passed as
     * held.
     */
    @JvmStatic
    fun mapYoutubeEntry(entity: YoutubeFeed): YouTubeFeedModel = YouTubeFeedModel(
        entity.id.orEmpty(),
        entity.title.orEmpty(),
        entity.url.orEmpty(),
        entity.videoId.orEmpty(),
        entity.views,
        entity.average,
    )

    /**
     * Maps a calendar day or event. rooms go through toRoomModel, and rvsp entries are
     * CalendarEntity values mapped recursively through this function. The flags for valid, Sunday,
     * today, has event, centre closed and RSVP required pass as held, and both dates become Date
     * values or null.
     */
    @JvmStatic
    fun toCalendarModel(entity: CalendarEntity): CalendarModel = CalendarModel(
        entity.id.orEmpty(),
        entity.day.orEmpty(),
        entity.title.orEmpty(),
        entity.description.orEmpty(),
        entity.attending.orEmpty(),
        entity.parentId.orEmpty(),
        entity.picture.orEmpty(),
        entity.time,
        entity.eventType,
        entity.isValid,
        entity.isSun,
        entity.isToday,
        entity.hasEvent,
        entity.isCentreClosed,
        entity.isRsvpReq,
        entity.startDate?.let { Date(it.date) },
        entity.endDate?.let { Date(it.date) },
        entity.rooms?.map { toRoomModel(it) } ?: ArrayList(),
        entity.rvsp?.map { toCalendarModel(it) } ?: ArrayList(),
    )

    /**
     * Maps a program. Each weekday list is copied into a new ArrayList that is empty when missing.
     * programReflection entries are ProgramEntity values mapped recursively, and staffIds is
     * copied last.
     */
    @JvmStatic
    fun toProgramModel(entity: ProgramEntity): ProgramModel = ProgramModel(
        entity.id.orEmpty(),
        entity.title.orEmpty(),
        entity.programPdf.orEmpty(),
        entity.room.orEmpty(),
        entity.staff.orEmpty(),
        entity.summary.orEmpty(),
        entity.weekCommencing.orEmpty(),
        entity.goals.orEmpty(),
        entity.programEvaluation.orEmpty(),
        entity.programType.orEmpty(),
        entity.reflection.orEmpty(),
        ArrayList(entity.monday.orEmpty()),
        ArrayList(entity.thursday.orEmpty()),
        ArrayList(entity.wednesday.orEmpty()),
        ArrayList(entity.tuesday.orEmpty()),
        ArrayList(entity.friday.orEmpty()),
        entity.programReflection?.map { toProgramModel(it) } ?: ArrayList<Any?>(),
        ArrayList(entity.staffIds.orEmpty()),
    )

    /**
     * Maps a meeting. attending and apologies map to users through toUserModel, and staffAgendas
     * hold MeetingEntity values mapped recursively. staffRequireIds and staffRequireNames are
     * copied into two separate ArrayLists.
     */
    @JvmStatic
    fun toMeetingModel(entity: MeetingEntity): MeetingModel = MeetingModel(
        entity.id.orEmpty(),
        entity.title.orEmpty(),
        entity.staff.orEmpty(),
        entity.staffId.orEmpty(),
        entity.meetingTime.orEmpty(),
        entity.notes.orEmpty(),
        entity.meetingDate.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.agenda.orEmpty(),
        entity.nextMeeting.orEmpty(),
        entity.minutes.orEmpty(),
        entity.dateAdded?.let { Date(it.date) },
        entity.attending?.map { toUserModel(it) } ?: ArrayList<Any?>(),
        entity.apologies?.map { toUserModel(it) } ?: ArrayList<Any?>(),
        entity.staffAgendas?.map { toMeetingModel(it) } ?: ArrayList<Any?>(),
        ArrayList(entity.staffRequireIds.orEmpty()),
        ArrayList(entity.staffRequireNames.orEmpty()),
    )

    /**
     * Maps a marketplace listing's strings, with mediaurl read under its lower-case name. The two
     * trailing lists are always empty, whatever the entity holds.
     */
    @JvmStatic
    fun toMarketModel(entity: MarketEntity): MarketModel = MarketModel(
        entity.id.orEmpty(),
        entity.userId.orEmpty(),
        entity.userName.orEmpty(),
        entity.title.orEmpty(),
        entity.description.orEmpty(),
        entity.price.orEmpty(),
        entity.category.orEmpty(),
        entity.status.orEmpty(),
        entity.mediaurl.orEmpty(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
    )

    /**
     * The first two empty strings, the 0L and the false are fixed blanks. vacancy, fee and the day
     * flags pass as held, and bookedChildIds is copied into a new ArrayList at the end.
     */
    @JvmStatic
    fun toDayAvailabilityModel(entity: DayAvailabilityEntity): DayAvailabilityModel = DayAvailabilityModel(
        "",
        "",
        0L,
        entity.vacancy,
        entity.fee,
        false,
        entity.isValid,
        entity.isPassDay,
        entity.isHasEvent,
        entity.isSelected,
        entity.isHasForm,
        entity.norroTia?.let {
            // When norroTia is present, this builds a NorroTiaModel with its id and fee as held
            // and every string defaulted to empty. Without norroTia the whole slot is null.
            NorroTiaModel(it.id, it.roomId.orEmpty(), it.formName.orEmpty(), it.attendanceDate.orEmpty(), it.roomName.orEmpty(),
                it.excursion.orEmpty(), it.excursionsId.orEmpty(), it.formBuildersId.orEmpty(), it.fee, it.sessionOfCare.orEmpty(), it.feesMatrixId.orEmpty())
        },
        ArrayList(entity.bookedChildIds.orEmpty()),
    )

    /**
     * Maps one comment. Each likedBy entry goes through toUserModel, so every like carries a full
     * UserModel. toMediaModel calls this function for both feedback and allComments.
     */
    @JvmStatic
    fun toCommentModel(entity: CommentEntity): CommentModel = CommentModel(
        entity.commentId.orEmpty(),
        entity.commentText.orEmpty(),
        entity.staffId.orEmpty(),
        entity.staffName.orEmpty(),
        entity.username.orEmpty(),
        entity.userId.orEmpty(),
        entity.userType.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.userFullName.orEmpty(),
        entity.dateAdded?.let { Date(it.date) },
        entity.likedBy?.map { toUserModel(it) } ?: ArrayList<Any?>(),
    )

    /**
     * Maps the seven strings of the entry. The built model's position property is then set from
     * the entity's statusResId.
     */
    @JvmStatic
    fun toCasual(entity: CasualEntity): CasualModel = CasualModel(
        entity.id.orEmpty(),
        entity.child.orEmpty(),
        entity.childId.orEmpty(),
        entity.status.orEmpty(),
        entity.roomName.orEmpty(),
        entity.roomId.orEmpty(),
        entity.attendanceDate.orEmpty(),
    ).apply { position = entity.statusResId }

    /**
     * The eight empty lists are fixed blanks. Only the seven image lists, qa1 to qa7, come from
     * the entity, each through toQipMedia, which keeps only the URL and media type. Each area's
     * strengths string and image list use the same number. lastUpdated becomes a Date or null.
     */
    @JvmStatic
    fun toQip(entity: QipEntity): QipModel = QipModel(
        entity.id.orEmpty(),
        entity.qipPdf.orEmpty(),
        entity.centre.orEmpty(),
        entity.additionalInfo.orEmpty(),
        entity.childrenGrouped.orEmpty(),
        entity.responsiblePerson.orEmpty(),
        entity.nos.orEmpty(),
        entity.statement.orEmpty(),
        entity.qa1Strengths.orEmpty(),
        entity.qa2Strengths.orEmpty(),
        entity.qa3Strengths.orEmpty(),
        entity.qa4Strengths.orEmpty(),
        entity.qa5Strengths.orEmpty(),
        entity.qa6Strengths.orEmpty(),
        entity.qa7Strengths.orEmpty(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        ArrayList<Any?>(),
        entity.qa1Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.qa2Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.qa3Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.qa4Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.qa5Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.qa6Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.qa7Images?.map { toQipMedia(it) } ?: ArrayList<Any?>(),
        entity.lastUpdated?.let { Date(it.date) },
    )

    /** A QIP area's picture as the QIP screen lists it: a MediaModel with its URL and type. */
    private fun toQipMedia(entity: MediaEntity) =
        MediaModel(entity.mediaUrl.orEmpty(), entity.mediaType.orEmpty(), "", "", "", "", "", 0L, 0L, false)

    /**
     * Maps a checklist item. signOff and checklist hold ChecklistEntity values mapped recursively,
     * so a list and its items share the model type. The slot after dateAdded is always null.
     */
    @JvmStatic
    fun toCheckListModel(entity: ChecklistEntity): CheckListModel = CheckListModel(
        entity.id.orEmpty(),
        entity.listType.orEmpty(),
        entity.status.orEmpty(),
        entity.staffName.orEmpty(),
        entity.due.orEmpty(),
        entity.group.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.item.orEmpty(),
        entity.answerType.orEmpty(),
        entity.value.orEmpty(),
        entity.uploadSignUrl.orEmpty(),
        entity.dateAdded?.let { Date(it.date) },
        null,
        entity.signOff?.map { toCheckListModel(it) } ?: ArrayList<Any?>(),
        entity.checklist?.map { toCheckListModel(it) } ?: ArrayList<Any?>(),
    )

    /**
     * This is the toModel overload for ChecklistEntity.
     */
    @JvmStatic
    fun toModel(entity: ChecklistEntity) = toCheckListModel(entity)

    /**
     * Each of the nine tag groups is an OutcomeEntity list mapped through toOutcome, so every row
     * keeps its heading flag as isExpanded. A missing group gives an empty list.
     */
    @JvmStatic
    fun toUploadTagModel(entity: UploadTagEntity): UploadTagModel = UploadTagModel(
        entity.aboriginalWays?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.phoenixCups?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.nqs?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.theorists?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.learningOutcomes?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.principlesPractices?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.developmentalMilestones?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.mtopOutcome?.map { toOutcome(it) } ?: ArrayList<Any?>(),
        entity.qldKindergartenOutcomes?.map { toOutcome(it) } ?: ArrayList<Any?>(),
    )

    /**
     * This is the toModel overload for UploadTagEntity.
     */
    @JvmStatic
    fun toModel(entity: UploadTagEntity) = toUploadTagModel(entity)

    /**
     * Maps a day's menu strings, with each missing meal, the notes and the picture becoming empty.
     */
    @JvmStatic
    fun toMealModel(entity: MealEntity): MealModel = MealModel(
        entity.breakFast.orEmpty(),
        entity.morningTea.orEmpty(),
        entity.afternoonTea.orEmpty(),
        entity.dinner.orEmpty(),
        entity.notes.orEmpty(),
        entity.lateAfternoonTea.orEmpty(),
        entity.lunch.orEmpty(),
        entity.picture.orEmpty(),
    )

    /**
     * Only other and distinct come from the entity. The ten strings between them are always empty.
     */
    @JvmStatic
    fun toPollModel(entity: PollEntity): PollModel = PollModel(
        entity.other,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        entity.distinct,
    )

    /**
     * Maps one vote with its user and free-text answer, and each missing value becomes empty.
     */
    @JvmStatic
    fun toPollResultModel(entity: PollResultEntity): PollResultModel = PollResultModel(
        entity.vote.orEmpty(),
        entity.userId.orEmpty(),
        entity.userName.orEmpty(),
        entity.other.orEmpty(),
    )

    /**
     * An element's values are FormElementEntity entries mapped through this same function, so
     * options or sub-elements come out as nested FormElementModels. selected, required and
     * multiple pass as held.
     */
    @JvmStatic
    fun toFormElementModel(entity: FormElementEntity): FormElementModel = FormElementModel(
        entity.type.orEmpty(),
        entity.label.orEmpty(),
        entity.placeholder.orEmpty(),
        entity.value.orEmpty(),
        entity.selected,
        entity.required,
        entity.multiple,
        entity.values?.map { toFormElementModel(it) } ?: ArrayList<Any?>(),
    )

    /**
     * start and end stay strings, while startDate and endDate become Date values or null. The
     * three qualification flags pass as held.
     */
    @JvmStatic
    fun toHomePopupModel(entity: HomePopupEntity): HomePopupModel = HomePopupModel(
        entity.id.orEmpty(),
        entity.staffId.orEmpty(),
        entity.roomId.orEmpty(),
        entity.username.orEmpty(),
        entity.roomName.orEmpty(),
        entity.lunch.orEmpty(),
        entity.userType.orEmpty(),
        entity.info.orEmpty(),
        entity.shift.orEmpty(),
        entity.start.orEmpty(),
        entity.end.orEmpty(),
        entity.qualifications.orEmpty(),
        entity.isAsthma,
        entity.isFirstAid,
        entity.isAnaphylaxis,
        entity.startDate?.let { Date(it.date) },
        entity.endDate?.let { Date(it.date) },
    )

    /**
     * menu goes through toMealModel, child through toUserModel and dailyInformation through
     * toReport, and each is null when missing. parents map to users, and the six remaining lists
     * are ReportEntity lists mapped through toReport. Each list is empty when missing.
     */
    @JvmStatic
    fun toChildDetailV2Model(entity: ChildDetailV2Entity): ChildDetailV2Model = ChildDetailV2Model(
        entity.id.orEmpty(),
        entity.menu?.let { toMealModel(it) },
        entity.child?.let { toUserModel(it) },
        entity.dailyInformation?.let { toReport(it) },
        entity.parents?.map { toUserModel(it) } ?: ArrayList<Any?>(),
        entity.notes?.map { toReport(it) } ?: ArrayList<Any?>(),
        entity.calvoTor?.map { toReport(it) } ?: ArrayList<Any?>(),
        entity.sunscreens?.map { toReport(it) } ?: ArrayList<Any?>(),
        entity.nappyChanges?.map { toReport(it) } ?: ArrayList<Any?>(),
        entity.temperature?.map { toReport(it) } ?: ArrayList<Any?>(),
        entity.attendance?.map { toReport(it) } ?: ArrayList<Any?>(),
    )

    /**
     * Two children are carried as flat numbered fields, child1 then child2. Each child has days,
     * age, surname, first name and gender in that order, so there is no slot for a third child.
     */
    @JvmStatic
    fun toWaitListModel(entity: WaitListEntity): WaitListModel = WaitListModel(
        entity.centre.orEmpty(),
        entity.centreId.orEmpty(),
        entity.phone.orEmpty(),
        entity.email.orEmpty(),
        entity.parentSurName.orEmpty(),
        entity.parentFirstName.orEmpty(),
        entity.relationship.orEmpty(),
        entity.child1Days.orEmpty(),
        entity.child1Age.orEmpty(),
        entity.child1SurName.orEmpty(),
        entity.child1FirstName.orEmpty(),
        entity.child1Gender.orEmpty(),
        entity.child2Days.orEmpty(),
        entity.child2Age.orEmpty(),
        entity.child2SurName.orEmpty(),
        entity.child2FirstName.orEmpty(),
        entity.child2Gender.orEmpty(),
        entity.additionalInformation.orEmpty(),
    )

    /**
     * Maps a child id and tag name, each empty when missing.
     */
    @JvmStatic
    fun toChildTagModel(entity: ChildTagEntity): ChildTagModel = ChildTagModel(
        entity.childId.orEmpty(),
        entity.tagName.orEmpty(),
    )

    /**
     * Maps into DevSummaryModel. The nineteen lo values pass as held in their numbered order, lo11
     * to lo55, followed by the five notes as strings. devmileStones is copied into a new
     * ArrayList, and the final list is always empty.
     */
    @JvmStatic
    fun toBranoTorModel(entity: BranoTorEntity): DevSummaryModel = DevSummaryModel(
        entity.id.orEmpty(),
        entity.staff.orEmpty(),
        entity.childId.orEmpty(),
        entity.childName.orEmpty(),
        entity.age.orEmpty(),
        entity.room.orEmpty(),
        entity.period.orEmpty(),
        entity.summaryDate.orEmpty(),
        entity.experiences.orEmpty(),
        entity.friends.orEmpty(),
        entity.educatorsNotes.orEmpty(),
        entity.leadersNotes.orEmpty(),
        entity.goals.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.lo11,
        entity.lo12,
        entity.lo13,
        entity.lo14,
        entity.lo21,
        entity.lo22,
        entity.lo23,
        entity.lo24,
        entity.lo31,
        entity.lo32,
        entity.lo41,
        entity.lo42,
        entity.lo43,
        entity.lo44,
        entity.lo51,
        entity.lo52,
        entity.lo53,
        entity.lo54,
        entity.lo55,
        entity.note1.orEmpty(),
        entity.note2.orEmpty(),
        entity.note3.orEmpty(),
        entity.note4.orEmpty(),
        entity.note5.orEmpty(),
        ArrayList(entity.devmileStones.orEmpty()),
        ArrayList(),
    )

    /**
     * Uses named arguments, so argument order does not matter here, unlike in most mappers above.
     * draft and isDraft both take entity.draft, so they agree on every freshly mapped model. The
     * team, outcome and tag lists are each copied into a new ArrayList that is empty when missing.
     */
    @JvmStatic
    fun toReflection(entity: ReflectionEntity): ReflectionModel = ReflectionModel(
        id = entity.id.orEmpty(),
        staff = entity.staff.orEmpty(),
        staffId = entity.staffId.orEmpty(),
        title = entity.title.orEmpty(),
        reflectionType = entity.reflectionType.orEmpty(),
        reflection = entity.reflection.orEmpty(),
        notes = entity.notes.orEmpty(),
        managersFeedback = entity.managersFeedback.orEmpty(),
        mediaUrls = entity.mediaUrls.orEmpty(),
        dateAdded = entity.dateAdded?.let { Date(it.date) },
        draft = entity.draft,
        isDraft = entity.draft,
        teamMembers = ArrayList(entity.teamMembers.orEmpty()),
        outcomes = ArrayList(entity.outcomes.orEmpty()),
        nqs = ArrayList(entity.nqs.orEmpty()),
        kindyOutcomes = ArrayList(entity.kindyOutcomes.orEmpty()),
        mtopOutcomes = ArrayList(entity.mtopOutcomes.orEmpty()),
        aboriginalWay = ArrayList(entity.aboriginalWay.orEmpty()),
        theorists = ArrayList(entity.theorists.orEmpty()),
    )
}

/**
 * These extension forms each pass the receiver to an EntityMapper function, so calling
 * entity.toX() gives the same model as calling EntityMapper.toX(entity).
 */
fun BoardEntity.toBoardModel() = EntityMapper.toBoard(this)
fun CalendarEntity.toCalendarModel() = EntityMapper.toCalendarModel(this)
fun CasualEntity.toCasual() = EntityMapper.toCasual(this)
/**
 * toModel on a ChecklistEntity gives a CheckListModel. On a ReportEntity, UploadTagEntity or
 * UserEntity the same name gives that type's model, chosen by the receiver's type.
 */
fun ChecklistEntity.toModel() = EntityMapper.toCheckListModel(this)
fun ChildDetailEntity.toChildDetailModel() = EntityMapper.toChildDetail(this)
fun CommentEntity.toCommentModel() = EntityMapper.toCommentModel(this)
fun DayAvailabilityEntity.toDayAvailabilityModel() = EntityMapper.toDayAvailabilityModel(this)
/**
 * toDiary and toDiaryModel on the next line are two names for the same mapping.
 */
fun DiaryEntity.toDiary() = EntityMapper.toDiaryModel(this)
fun DiaryEntity.toDiaryModel() = EntityMapper.toDiaryModel(this)
fun FormBuilderEntity.toFormBuilderModel() = EntityMapper.toFormBuilderModel(this)
fun InfoEntity.toInfoModel() = EntityMapper.toInfoModel(this)
fun MarketEntity.toMarketModel() = EntityMapper.toMarketModel(this)
/**
 * toMedia returns the PostModel that toMediaModel builds.
 */
fun MediaEntity.toMedia() = EntityMapper.toMediaModel(this)
fun MedicationEntity.toMedication() = EntityMapper.toMedication(this)
fun MeetingEntity.toMeetingModel() = EntityMapper.toMeetingModel(this)
fun ProgramEntity.toProgramModel() = EntityMapper.toProgramModel(this)
fun QipEntity.toQip() = EntityMapper.toQip(this)
/**
 * Four extension names, map, toModel, toReport and toReportModel, all reach toReport for a
 * ReportEntity.
 */
fun ReportEntity.map() = EntityMapper.toReport(this)
fun ReportEntity.toModel() = EntityMapper.toReport(this)
fun ReportEntity.toReport() = EntityMapper.toReport(this)
fun ReportEntity.toReportModel() = EntityMapper.toReport(this)
fun TimeSheetEntity.toTimeSheetModel() = EntityMapper.toTimeSheetModel(this)
fun UploadTagEntity.toModel() = EntityMapper.toUploadTagModel(this)
/**
 * Five extension names reach toUserModel for a UserEntity. The map name here is told apart from
 * ReportEntity.map by the receiver's type.
 */
fun UserEntity.map() = EntityMapper.toUserModel(this)
fun UserEntity.model() = EntityMapper.toUserModel(this)
fun UserEntity.toModel() = EntityMapper.toUserModel(this)
fun UserEntity.toUser() = EntityMapper.toUserModel(this)
fun UserEntity.toUserModel() = EntityMapper.toUserModel(this)
