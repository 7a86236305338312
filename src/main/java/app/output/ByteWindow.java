/*
 * Immutable holder pairing an int array with six int settings; the array reference is kept as
 * given, so later writes to that array stay visible through this object.
 */
package app.output;

public final class ByteWindow 
{
    public final int offset;
    public final int[] bytes;
    public final int limit;
    public final int position;
    public final int  end;
    public final int  mark;
    public final int flags;

    /**
     * The parameter order differs from the field order, with limit coming before bytes.
     */
    public ByteWindow(int offset, int limit, int[] bytes, int position, int end, int mark, int flags) 
    {
        this.offset = offset;
        this.bytes = bytes;
        this.limit = limit;
        this.position = position;
        this.end = end;
        this.mark = mark;
        this.flags = flags;
    }
}
