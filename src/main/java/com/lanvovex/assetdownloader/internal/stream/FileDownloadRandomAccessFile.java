package com.lanvovex.assetdownloader.internal.stream;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RandomAccessFile, FileOutputStream and the Sentry-wrapped stream all share one file descriptor.
 * Buffered writes therefore land at the shared file position once they reach the descriptor, not
 * when write returns.
 */
public class FileDownloadRandomAccessFile implements FileDownloadOutputStream {

    private final RandomAccessFile randomAccess;
    private final BufferedOutputStream out;
    private final FileDescriptor fd;

    private FileDownloadRandomAccessFile(File file) throws IOException {
        // Mode "rw" creates the file if it is absent and keeps any existing bytes; nothing is
        // truncated here.
        randomAccess = new RandomAccessFile(file, "rw");
        // Kept so flushAndSync can force the same descriptor the buffered stream writes through to
        // storage.
        fd = randomAccess.getFD();
        // The FileOutputStream is wrapped for Sentry file I/O instrumentation, then buffered with
        // BufferedOutputStream's default 8192-byte buffer.
        out = new BufferedOutputStream(SentryFileOutputStream.Factory.create(
                new FileOutputStream(randomAccess.getFD()), randomAccess.getFD()));
    }


    /**
     * Writes {@code len} bytes from the specified byte array starting at offset {@code off} to this output stream.
     *
     * @param b   the data.
     * @param off offset
     * @param len len
     * @throws IOException if some I/O error occurs.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    /**
     * Calling of this method guarantees that written data is completely stored on storage device.
     *
     * @throws IOException if some I/O error occurs.
     */
    @Override
    public void flushAndSync() throws IOException {
        // Flush must come first: sync only covers bytes already handed to the descriptor, so bytes
        // still in the buffer would be left out.
        out.flush();
        fd.sync();
    }

    /**
     * Closes this file output stream and releases any system resources associated with the stream.
     *
     * @throws IOException if some I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        // Closing out first pushes buffered bytes to the file while the descriptor is still open.
        out.close();
        randomAccess.close();
    }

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
    @Override
    public void seek(long pos) throws IOException {
        randomAccess.seek(pos);
    }

    /**
     * Sets the length of the file.
     *
     * @param newLength The desired length of the file
     * @throws IOException            if some I/O error occurs.
     */
    @Override
    public void setLength(long newLength) throws IOException {
        randomAccess.setLength(newLength);
    }

    /**
     * The constructor is private, so this is the only way to get an instance, and it is typed as
     * the interface.
     */
    public static FileDownloadOutputStream create(File file) throws IOException {
        return new FileDownloadRandomAccessFile(file);
    }
}
