package com.lanvovex.assetdownloader.internal.stream;

import java.io.IOException;

/**
 * Write target for a downloaded file that can be repositioned and resized, so bytes can go to any
 * offset instead of only being appended. seek and setLength also declare IllegalAccessException.
 * An implementation may narrow that away, but callers using this type must still handle it.
 */
public interface FileDownloadOutputStream {

    /**
     * Writes {@code len} bytes from the specified byte array starting at offset {@code off} to this output stream.
     *
     * @param b   the data.
     * @param off the start offset in the data.
     * @param len the number of bytes to write.
     * @throws IOException if some I/O error occurs.
     */
    void write(byte[] b, int off, int len) throws IOException;

    /**
     * Calling of this method guarantees that written data is completely stored on storage device.
     *
     * @throws IOException if some I/O error occurs.
     */
    void flushAndSync() throws IOException;

    /**
     * Closes this file output stream and releases any system resources associated with the stream.
     *
     * @throws IOException if some I/O error occurs.
     */
    void close() throws IOException;

    /**
     * Sets the file-pointer offset, measured from the beginning of this
     * file, at which the next write or read occurs.  The offset may be
     * set beyond the end of the file. Setting the offset beyond the end
     * of the file does not change the file length.  The file length will
     * change only by writing after the offset has been set beyond the end
     * of the file.
     *
     * @param pos the offset position, measured in bytes from the
     *            beginning of the file, at which to set the file
     *            pointer.
     * @throws IOException           if {@code pos} is less than
     *                               {@code 0} or if an I/O error occurs.
     */
    void seek(long pos) throws IOException, IllegalAccessException;

    /**
     * Sets the length of the file.
     *
     * @param newLength The desired length of the file
     * @throws IOException if some I/O error occurs.
     */
    void setLength(long newLength) throws IOException, IllegalAccessException;
}
