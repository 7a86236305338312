/*
 * Checked IOException raised when writing into a flat byte array runs out of space; its
 * constructors either build a fixed message, optionally with detail, or pass a message or cause
 * straight through.
 */
package app.output;

import java.io.IOException;

public final class OutOfSpaceException extends IOException
{
    public OutOfSpaceException(
            int kind, String detail, IndexOutOfBoundsException cause) 
    {
        // A null detail is appended as the text null.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + String.valueOf(detail), cause);
    }

    public OutOfSpaceException(IndexOutOfBoundsException cause) 
    {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException() 
    {}

    public OutOfSpaceException(String message) 
    {
        super(message);
    }

    public OutOfSpaceException(Throwable cause) 
    {
        super(cause);
    }
}
