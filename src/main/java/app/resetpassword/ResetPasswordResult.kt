package app.resetpassword

/** The backend's answer to a password or PIN change: its state ("updated", "pin_error" ...) and which one was changed. */
data class ResetPasswordResult(val state: String?, val isPassword: Boolean)
