package loaders

/** Glide's file opener (FileLoader.FileOpener): opens, closes and names the data read from a file. */
typealias DataOpener<Data> = com.bumptech.glide.load.model.FileLoader.FileOpener<Data>
