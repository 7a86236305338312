/*
 * Holds a byte array plus a read cursor made of a byte position and a bit offset within that byte.
 * The three-argument constructor wraps data at a given cursor for readBits, which returns up to 32
 * bits most-significant first and advances the cursor. The mode constructor either wraps bytes
 * directly (mode 2) or builds a 256-entry permutation table from the given bytes.
 */
package app.util.io;

public final class BitReader {
    public final byte[] data;
    public int bitOffset;
    public int bytePosition;

    public BitReader(byte[] bytes, int bytePosition, int bitOffset) {
        this.bitOffset = 0;
        this.bytePosition = 0;
        this.data = bytes;
        this.bytePosition = bytePosition;
        this.bitOffset = bitOffset;
    }

    public final int bitsAvailable() {
        // Example: 2 bytes with bytePosition 0 and bitOffset 4 give 16 - 4 = 12.
        return ((this.data.length - this.bytePosition) * 8) - this.bitOffset;
    }

    public final int readBits(int count) {
        int remaining = count;
        // Reading 32 bits can set the sign bit, so the result may be negative.
        if (remaining > 0 && remaining <= 32 && remaining <= bitsAvailable()) {
            int offset = this.bitOffset;
            int result = 0;
            // Trace: data {0xB5, 0x3C}, bitOffset 4, count 8. The 4 low bits of 0xB5 give 5 and
            // the cursor moves to byte 1, offset 0. The tail then takes the top 4 bits of 0x3C,
            // which is 3, and the result is 0x53 with bitOffset 4.
            if (offset > 0) {
                int bitsLeftInByte = 8 - offset;
                int min = Math.min(remaining, bitsLeftInByte);
                int shift = bitsLeftInByte - min;
                result = ((255 >> (8 - min)) << shift) & this.data[this.bytePosition];
                remaining -= min;
                this.bitOffset += min;
                if (this.bitOffset == 8) {
                    this.bitOffset = 0;
                    this.bytePosition++;
                }
                result >>= shift;
            }
            if (remaining <= 0) {
                return result;
            }
            // Whole bytes are read only once bitOffset is 0: if the first step left it nonzero,
            // remaining was already 0 and the method returned.
            while (remaining >= 8) {
                result = (result << 8) | (this.data[this.bytePosition] & 255);
                this.bytePosition++;
                remaining -= 8;
            }
            if (remaining > 0) {
                int shift = 8 - remaining;
                result = (result << remaining) | ((((255 >> shift) << shift) & this.data[this.bytePosition]) >> shift);
                this.bitOffset += remaining;
            }
            return result;
        }
        // A count of 0 or less, above 32 or beyond bitsAvailable is rejected, with the count as
        // the message.
        throw new IllegalArgumentException(String.valueOf(count));
    }

    public BitReader(int mode, byte[] bytes) {
        if (mode != 2) {
            this.bitOffset = 0;
            this.bytePosition = 0;
            this.data = new byte[256];
            int index = 0;
            while (true) {
                byte[] table = this.data;
                if (index >= table.length) {
                    break;
                }
                table[index] = (byte) index;
                index++;
            }
            // An empty bytes array makes i % length throw ArithmeticException.
            int length = bytes.length;
            int i = 0;
            int j = 0;
            // Permute the table using the given bytes
            while (i < 256) {
                byte[] table = this.data;
                byte swap = table[i];
                j = ((j + swap) + bytes[i % length]) & 255;
                table[i] = table[j];
                table[j] = swap;
                i++;
            }
            this.bytePosition = 0;
            this.bitOffset = 0;
            return;
        }
        // Mode 2 keeps the cursor at its default of byte 0, bit 0.
        this.data = bytes;
    }
}
