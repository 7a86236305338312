package timepicker

/** The material time picker's own string resources. */
typealias TimePickerStrings = com.wdullaer.materialdatetimepicker.R.string
