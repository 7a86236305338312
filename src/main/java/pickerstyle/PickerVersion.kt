package pickerstyle

/** The look of the material time picker. */
typealias PickerVersion = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.Version
