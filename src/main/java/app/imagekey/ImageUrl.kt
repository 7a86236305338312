package app.imagekey

/** The image cache key built from an image's URL: Glide's ObjectKey. */
typealias ImageUrl = com.bumptech.glide.signature.ObjectKey
