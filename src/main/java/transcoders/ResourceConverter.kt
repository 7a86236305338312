package transcoders

/** Glide's resource transcoder: turns a decoded resource of one type into another. */
typealias ResourceConverter<Z, R> = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R>
