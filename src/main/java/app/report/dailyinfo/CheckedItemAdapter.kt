package app.report.dailyinfo

/**
 * The checkable list's source in RoomSpinnerAdapter's list mode: which rows are checked.
 */
class CheckedItemAdapter(@JvmField val checkedItems: BooleanArray?)
