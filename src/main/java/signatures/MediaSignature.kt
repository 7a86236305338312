package signatures

/** A Glide cache signature keyed on an object, such as the media's thumbnail URL. */
typealias MediaSignature = com.bumptech.glide.signature.ObjectKey
