package com.bravinix.unicorn.utils.rx;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import rx.Observable;
import rx.functions.Func0;

/**
 * 关于文件的Rx部分
 */
public class RxFiles {

    /**
     * copy from one file to another
     *
     * @param from
     * @param to
     * @return a observable of {@param to} if copied, or an error if any exception caught.
     */
    public static Observable<File> copy(final File from, final File to) {
        // defer opens the files only on subscription, so every subscriber runs its own copy and
        // nothing touches disk unsubscribed.
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable call() {
                FileInputStream input = null;
                FileOutputStream output = null;
                try {
                    input = new FileInputStream(from);
                    // Opening the output truncates any existing destination before a single byte
                    // is copied.
                    output = new FileOutputStream(to);
                    FileChannel inChannel = input.getChannel();
                    FileChannel outChannel = output.getChannel();
                    // Copies the whole source from offset 0 to its current size; an empty source
                    // yields an empty destination.
                    long size = inChannel.size();
                    long position = 0;
                    while (position < size) {
                        position += inChannel.transferTo(position, size - position, outChannel);
                    }
                    return Observable.just(to);
                } catch (IOException e) {
                    return Observable.error(e);
                } finally {
                    // Both streams are closed on success and on error; close failures are dropped
                    // so they never replace the result.
                    closeQuietly(input);
                    closeQuietly(output);
                }
            }
        });
    }

    /**
     * mkdirsIfNotExists
     *
     * @param file
     * @return a observable of {@param file} if it exists or successfully created, or an error if any exception caught.
     */
    public static Observable<File> mkdirsIfNotExists(final File file) {
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable call() {
                // mkdirs returns false when the directory already exists, so isDirectory turns
                // that case into success; an existing plain file still errors.
                if (!(file.mkdirs() || file.isDirectory()))
                    return Observable.error(new IOException("Failed to mkdirs " + file.getPath()));
                return Observable.just(file);
            }
        });
    }

    /**
     * Accepts null so the finally block can close a stream that was never opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
