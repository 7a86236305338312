package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Stands for protobuf's CodedOutputStream (as shaded in DataStore) under its R8 name (q_2); each
 * member hands on to the real stream's public writer. c is the stream's writer wrapper.
 */
public class q_2 {
    public final CodedOutputStream output;
    public Object c;

    public q_2(CodedOutputStream output) {
        this.output = output;
    }

    /** writeTag */
    public void W(int fieldNumber, int wireType) throws IOException {
        output.writeTag(fieldNumber, wireType);
    }

    /** writeInt32 */
    public void Q(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    /** writeUInt32 */
    public void X(int fieldNumber, int value) throws IOException {
        output.writeUInt32(fieldNumber, value);
    }

    /** writeFixed32 */
    public void M(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    /** writeUInt64 */
    public void Z(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }

    /** writeFixed64 */
    public void O(int fieldNumber, long value) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    /** writeBool */
    public void I(int fieldNumber, boolean value) throws IOException {
        output.writeBool(fieldNumber, value);
    }

    /** writeBytes */
    public void K(int fieldNumber, k_2 value) throws IOException {
        output.writeBytes(fieldNumber, value.bytes);
    }

    /** writeMessage; the public writer finds the message's schema itself. */
    public void S(int fieldNumber, b_2 message, j1_2 schema) throws IOException {
        // The schema argument is not used here, while protobuf's own package-private writeMessage
        // overload writes through the schema it is given.
        output.writeMessage(fieldNumber, message.message);
    }
}
