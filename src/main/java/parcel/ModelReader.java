/*
 * read turns the layout into an array of values, one per letter, taking them off the parcel
 * strictly in letter order. It then builds the model with the first public constructor whose
 * parameters match those values by count and type. When matching, a boxed value stands in for its
 * primitive parameter.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Reads a model back from a parcel and builds it with the constructor that takes the values in
 * the order its writeToParcel wrote them. The layout names each value by one letter:
 * S String, I int, J long, F float, D double, Z boolean (an int 1 or 0), B a Boolean that may be
 * null (0, or 1 and the value), E Serializable, P Parcelable, T string list, Q list of
 * parcelables, L list read with the next creator, M the same list after a 0/1 null marker, N an
 * object read with the next creator after a 0/1 null marker.
 */
public final class ModelReader {

    private ModelReader() {
    }

    public static <T> T read(Parcel parcel, Class<T> type, String layout, Parcelable.Creator... creators) {
        Object[] values = new Object[layout.length()];
        // next points at the creator for the next L, M or N letter. creators must hold one per
        // such letter, in layout order, or the lookup throws ArrayIndexOutOfBoundsException.
        int next = 0;
        for (int i = 0; i < values.length; i++) {
            switch (layout.charAt(i)) {
                case 'S': values[i] = parcel.readString(); break;
                case 'I': values[i] = parcel.readInt(); break;
                case 'J': values[i] = parcel.readLong(); break;
                case 'F': values[i] = parcel.readFloat(); break;
                case 'D': values[i] = parcel.readDouble(); break;
                case 'Z': values[i] = parcel.readInt() != 0; break;
                // Gives null, TRUE or FALSE; a null value fits only an object parameter, never a
                // primitive boolean.
                case 'B': values[i] = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0); break;
                case 'E': values[i] = parcel.readSerializable(); break;
                case 'P': values[i] = parcel.readParcelable(type.getClassLoader()); break;
                case 'T': values[i] = parcel.createStringArrayList(); break;
                case 'Q': values[i] = readParcelables(parcel, type.getClassLoader()); break;
                case 'L': values[i] = readList(parcel, creators[next++]); break;
                // next moves on even when the marker says null, so the letters after it still get
                // their own creators.
                case 'M': values[i] = parcel.readInt() == 0 ? null : readList(parcel, creators[next]); next++; break;
                case 'N': values[i] = parcel.readInt() == 0 ? null : creators[next].createFromParcel(parcel); next++; break;
                // An unknown letter throws before any constructor is tried, and the message shows
                // the whole layout rather than the letter.
                default: throw new IllegalArgumentException("Unknown layout letter in " + layout);
            }
        }
        // getConstructors lists public constructors only, in no set order, so if two fit, either
        // may be used; keep one match per model.
        for (Constructor<?> constructor : type.getConstructors()) {
            if (fits(constructor.getParameterTypes(), values)) {
                try {
                    return type.cast(constructor.newInstance(values));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot build " + type.getName(), e);
                }
            }
        }
        // Reached when no public constructor fits, for example when the layout is one letter short
        // of the parameter list.
        throw new IllegalStateException("No constructor of " + type.getName() + " takes " + layout);
    }

    /** Reads a list written as its size followed by each element. */
    public static ArrayList readList(Parcel parcel, Parcelable.Creator creator) {
        // A negative size makes the ArrayList constructor throw IllegalArgumentException.
        int size = parcel.readInt();
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(creator.createFromParcel(parcel));
        }
        return list;
    }

    private static ArrayList readParcelables(Parcel parcel, ClassLoader loader) {
        int size = parcel.readInt();
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // readParcelable reads the class name written ahead of each element, and the element
            // may come back null.
            list.add(parcel.readParcelable(loader));
        }
        return list;
    }

    private static boolean fits(Class<?>[] types, Object[] values) {
        if (types.length != values.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object value = values[i];
            Class<?> type = types[i];
            if (type.isPrimitive()) {
                // Example: an int parameter takes an Integer, since primitiveOf(Integer.class) is
                // int.class; a null or a String fails. Object parameters take null or any
                // instance.
                if (value == null || !primitiveOf(value.getClass()).equals(type)) {
                    return false;
                }
            } else if (value != null && !type.isInstance(value)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> primitiveOf(Class<?> boxed) {
        if (boxed == Integer.class) return int.class;
        if (boxed == Long.class) return long.class;
        if (boxed == Float.class) return float.class;
        if (boxed == Double.class) return double.class;
        if (boxed == Boolean.class) return boolean.class;
        // Any other class, such as String, comes back as itself and so never equals a primitive
        // type.
        return boxed;
    }
}
