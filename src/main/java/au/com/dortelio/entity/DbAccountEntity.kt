/*
 * Plain account record whose five non-null fields drive data-class equality and copy.
 */
package au.com.dortelio.entity

data class DbAccountEntity(
    val id: String,
    val firstName: String,
    val surName: String,
    val email:String,
    val password: String
)
