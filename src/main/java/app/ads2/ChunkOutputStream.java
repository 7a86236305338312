/*
 * Splits an incoming stream of archive bytes into entries as it arrives. A header parser finds
 * each entry; stored file entries are written to their own files under the output directory, while
 * headers and compressed or trailer data go to the repository sink at computed offsets. The
 * current entry, remainingBytes and bytesWritten carry over between write calls, so one entry's
 * data can span many calls. Single-byte and whole-array writes both go through the ranged write.
 */
package app.ads2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkOutputStream extends OutputStream {
    public final File outputDir;
    public final HeaderParser headerParser = new HeaderParser();
    public ArchiveEntry currentEntry;
    public FileOutputStream currentOutput;
    /**
     * Data bytes still expected for the current non-trailer entry; zero means the next input
     * starts a header, unless bytesWritten is set.
     */
    public long remainingBytes;
    /**
     * Set only once a trailer is seen: it is the sink offset for the next trailer byte, starting
     * at the trailer header's length, and while nonzero no further headers are parsed.
     */
    public long bytesWritten;
    public final CentreRepository extractionSink;

    public ChunkOutputStream(File outputDir, CentreRepository extractionSink) {
        this.outputDir = outputDir;
        this.extractionSink = extractionSink;
    }

    private File resolveEntryFile(String name) throws IOException {
        File entryFile = new File(this.outputDir, name);
        File base = this.outputDir.getCanonicalFile();
        // Compares canonical paths, so a name such as "../x" that resolves above the output
        // directory is rejected instead of being created.
        if (!entryFile.getCanonicalFile().toPath().startsWith(base.toPath())) {
            throw new IOException("Entry is outside the output directory: " + name);
        }
        return entryFile;
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] buffer = {(byte) b};
        write(buffer, 0, 1);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        this.write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        int bytesWritten;
        while (length > 0) {
            // Nothing pending for the current entry: read the next header first.
            if (this.remainingBytes == 0 && this.bytesWritten == 0) {
                HeaderParser parser = headerParser;
                int headerLength = parser.parse(buffer, offset, length);
                // -1 means the parser found no complete header in this input; the loop stops and
                // this method writes none of the remaining bytes.
                if (headerLength == -1) {
                    break;
                }
                offset += headerLength;
                length -= headerLength;
                ArchiveEntry entry = parser.getEntry();
                this.currentEntry = entry;
                if (entry.isTrailer) {
                    this.remainingBytes = 0;
                    CentreRepository sink = this.extractionSink;
                    byte[] entryPayload = entry.headerBytes;
                    sink.appendHeader(entryPayload, entryPayload.length);
                    // From here on, all later input in this and later calls is trailer data,
                    // written to the sink after the header.
                    this.bytesWritten = this.currentEntry.headerBytes.length;
                } else if (entry.compressionMethod == 0 && (this.currentEntry.name == null || !this.currentEntry.name.endsWith("/"))) {
                    // Stored file entries are written straight to disk.
                    this.extractionSink.appendFileHeader(this.currentEntry.headerBytes);
                    File archiveFile = resolveEntryFile(this.currentEntry.name);
                    // Creates the parent directories named in the entry path before the output
                    // file is opened.
                    archiveFile.getParentFile().mkdirs();
                    this.remainingBytes = this.currentEntry.dataSize;
                    this.currentOutput = new FileOutputStream(archiveFile);
                } else {
                    CentreRepository sink = this.extractionSink;
                    byte[] entryPayload = this.currentEntry.headerBytes;
                    sink.appendHeader(entryPayload, entryPayload.length);
                    this.remainingBytes = this.currentEntry.dataSize;
                }
            }
            ArchiveEntry archiveEntry = this.currentEntry;
            if (archiveEntry.name != null && archiveEntry.name.endsWith("/")) {
                continue;
            }
            if (this.currentEntry.isTrailer) {
                this.extractionSink.writeAt(this.bytesWritten, buffer, offset, length);
                bytesWritten = length;
                this.bytesWritten += bytesWritten;
            } else {
                byte[] entrySignature;
                if (this.currentEntry.compressionMethod == 0) {
                    // Clamps to the entry's remaining size, so bytes past its end stay in the loop
                    // for the next header; the file is closed once the entry is complete.
                    bytesWritten = (int) Math.min(length, this.remainingBytes);
                    this.currentOutput.write(buffer, offset, bytesWritten);
                    this.remainingBytes -= bytesWritten;
                    if (this.remainingBytes == 0) {
                        this.currentOutput.close();
                    }
                } else {
                    bytesWritten = (int) Math.min(length, this.remainingBytes);
                    CentreRepository sink = this.extractionSink;
                    entrySignature = this.currentEntry.headerBytes;
                    int signatureOffset = entrySignature.length;
                    long entryLength = this.currentEntry.dataSize;
                    // Places the chunk after the entry's header in the sink: a 30-byte header, a
                    // 100-byte entry and 60 remaining bytes give offset 30 + 40 = 70.
                    long usedBytes = entryLength - this.remainingBytes;
                    sink.writeAt(signatureOffset + usedBytes, buffer, offset, bytesWritten);
                    this.remainingBytes -= bytesWritten;
                }
            }
            offset += bytesWritten;
            length -= bytesWritten;
        }
    }
}
