package gifdecoder

/** Glide's standard GIF frame decoder. */
typealias StandardFrameDecoder = com.bumptech.glide.gifdecoder.StandardGifDecoder
