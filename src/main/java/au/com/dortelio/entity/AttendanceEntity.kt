/*
 * Holds one attendance record: whether the person is attending, plus who signed them in and out,
 * when, and the signatures.
 */
package au.com.dortelio.entity

data class AttendanceEntity(
    val isAttending: Boolean,
    val signInPerson: String?,
    val signInPersonId: String?,
    val signInTime: BaseEntity.DateEntity?,
    val signatureIn: String?,
    val signOutPerson: String?,
    val signOutPersonId: String?,
    val signOutTime: BaseEntity.DateEntity?,
    val signatureOut: String?
) : BaseEntity()
