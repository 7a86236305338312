package app.imageloader

/** The options an image load is made with: Glide's RequestOptions. */
typealias ImageRequestOptions = com.bumptech.glide.request.RequestOptions
