/*
 * Immutable value type with defaulted flags and ten string fields, extending BaseEntity.
 */
package au.com.dortelio.entity

/**
 * Every parameter has a default, so it can be built with no arguments.
 */
data class PollEntity(
    val distinct: Boolean  = false,
    val a1 : String  = "",
    val a2 : String  = "",
    val a3 : String  = "",
    val a4 : String  = "",
    val a5 : String  = "",
    val a6 : String  = "",
    val a7 : String  = "",
    val a8 : String  = "",
    val a9 : String  = "",
    val a10 : String  = "",
    val other: Boolean = false
): BaseEntity()
