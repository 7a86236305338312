package buffers

/** The array behind a byte buffer, with the offset and limit of the buffer's view of it. */
class BackingArray(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)
