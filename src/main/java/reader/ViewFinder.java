/*
 * Static helpers that walk one encoded object: readObjectEnd checks the header and gives the end,
 * each field's header goes to a typed reader or to skipField, and checkEnd confirms the walk
 * stopped exactly there. Every reader sizes its field through readSize, and every failure is a
 * ParseException that carries the parcel's position and size.
 */
package reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Reads the fields of a Google-style encoded parcel: an object header giving where the object
 * ends, then fields, each a header int whose low 16 bits are the field id and whose high 16 bits
 * are the size (0xFFFF means the size follows as an int).
 */
public final class ViewFinder {

    /** The id an object header carries. */
    private static final int OBJECT_HEADER = 20293;

    private ViewFinder() {
    }

    /** A parcel that does not hold what its headers say. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** The size of the field whose header is header. */
    public static int readSize(Parcel parcel, int header) {
        // When the high half is below 0xFFFF the size is inline: header 0x00080003 has id 3 and
        // size 8.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        // In the extended form the size is the next int, so four more bytes are consumed.
        return parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after readSize, so an extended-size int is not counted within the object.
        int start = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, which hold the id.
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end below start means start + size overflowed int; end past dataSize means the header
        // claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Fails unless the whole object was read, up to end. */
    public static void checkEnd(Parcel parcel, int end) {
        // Only equality passes, so stopping short fails just as reading past does.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    /** Fails unless the field holds exactly expected bytes. */
    public static void checkSize(Parcel parcel, int header, int expected) {
        // A fixed-width reader whose header gives size 8 for an int fails here, before anything is
        // read.
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any non-zero int counts as true.
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        return readField(parcel, header, parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readField(parcel, header, parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readField(parcel, header, parcel::readBundle);
    }

    /** A list of strings. */
    public static ArrayList<String> readList(Parcel parcel, int header) {
        return readField(parcel, header, parcel::createStringArrayList);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator reads from this same parcel, starting at the field's data.
        return readField(parcel, header, () -> creator.createFromParcel(parcel));
    }

    public static <T> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, () -> parcel.createTypedArray(creator));
    }

    /** A field read by read, or null for an empty field; the parcel moves to the field's end. */
    private static <T> T readField(Parcel parcel, int header, Supplier<T> read) {
        int size = readSize(parcel, header);
        // Recorded after readSize, so it is the first byte of the field's data.
        int position = parcel.dataPosition();
        // A zero-size field returns null before read runs, and the position already sits at the
        // field's end.
        if (size == 0) {
            return null;
        }
        T value = read.get();
        // Whatever read consumed, the parcel lands on the field's end: a field of size 12 whose
        // data starts at 40 leaves the position at 52.
        parcel.setDataPosition(position + size);
        return value;
    }
}
