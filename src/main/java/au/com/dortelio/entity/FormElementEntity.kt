/*
 * Describes one form element whose optional values list nests further elements, and whose three
 * flags default to false in constructor calls.
 */
package au.com.dortelio.entity

data class FormElementEntity(
    val type:String,
    val label:String,
    val placeholder:String,
    val value:String,
    val selected:Boolean=false,
    val required:Boolean=false,
    val multiple:Boolean=false,
    val values:List<FormElementEntity>?
):BaseEntity()
