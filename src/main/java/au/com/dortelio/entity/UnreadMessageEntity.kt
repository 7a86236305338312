package au.com.dortelio.entity

/**
 * The answer to the unread staff messages request; only the BaseEntity fields are read.
 */
class UnreadMessageEntity : BaseEntity()
