/*
 * Gson fills it from one timesheet row, and every value, times and hours included, stays a raw
 * String. Any arithmetic or time parsing therefore happens where the values are read, and an
 * absent key leaves null.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * One staff member's day on the timesheet as the backend sends it.
 */
class TimeSheetEntity : BaseEntity() {
    @SerializedName("staffid")
    var staffId: String? = null
    @SerializedName("staffname")
    var staffName: String? = null
    /**
     * Rostered times and hours sit beside the actual check-in and check-out times; no comparison
     * between them is made here.
     */
    @SerializedName("rosterin")
    var rosterIn: String? = null
    @SerializedName("rosterout")
    var rosterOut: String? = null
    @SerializedName("rosterhours")
    var rosterHours: String? = null
    @SerializedName("checkintime")
    var checkInTime: String? = null
    @SerializedName("checkouttime")
    var checkOutTime: String? = null
    @SerializedName("frominout")
    var fromInOut: String? = null
    @SerializedName("checkinouttime")
    var checkInOutTime: String? = null
    @SerializedName("checkinoutstatus")
    var checkInOutStatus: String? = null
    @SerializedName("reportdate")
    var reportDate: String? = null
    @SerializedName("dayofweek")
    var dayOfWeek: String? = null
    @SerializedName("lunch")
    var lunch: String? = null
    @SerializedName("leavetype")
    var leaveType: String? = null
    @SerializedName("notes")
    var notes: String? = null
}
