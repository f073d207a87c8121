package io.ballerina.stdlib.tcp;

import ballerina.tcp._1.creators.$_errors;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the native client, listener and caller share: the module's errors, the configuration's
 * fields, and the I/O of one connection, whose socket hangs on the client or caller object.
 */
public final class Utils {
    public static final String SOCKET = "socket";
    public static final String WRITE_TIMEOUT = "writeTimeout";

    /**
     * A read returns at most this many bytes, so a longer message from the peer arrives over
     * several reads.
     */
    private static final int READ_BUFFER_SIZE = 8192;

    // Closes the socket of a write that has not finished in time, which makes the write fail.
    private static final ScheduledExecutorService WRITE_TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "tcp-write-timer");
        thread.setDaemon(true);
        return thread;
    });

    private Utils() {
    }

    /**
     * The module's Error, carrying only the message: no cause and no detail.
     */
    public static BError createError(String message) {
        return $_errors.createErrorValue("Error", StringUtils.fromString(message), null, null);
    }

    /**
     * The field of a record value, or null where the record or the field is absent.
     */
    public static Object get(BMap<?, ?> record, String field) {
        return record == null ? null : record.get(StringUtils.fromString(field));
    }

    /**
     * A decimal number of seconds in a record, in milliseconds; 0, no limit, where it is absent.
     */
    public static int millis(BMap<?, ?> record, String field) {
        // For example, 0.2 seconds gives 200 and 1.5 gives 1500. intValue drops any fraction of a
        // millisecond, so 0.0005 gives 0, which means no limit.
        return get(record, field) instanceof DecimalValue seconds ? seconds.decimalValue().movePointRight(3).intValue() : 0;
    }

    /**
     * Waits for the next bytes and returns them, at least one, as a read-only byte[]; null at the
     * end of the stream, and the module's Error where the read fails.
     */
    public static Object read(Socket socket) {
        try {
            byte[] buffer = new byte[READ_BUFFER_SIZE];
            int count = socket.getInputStream().read(buffer);
            // A blocking read returns at least one byte or -1, never 0 for this non-empty buffer.
            // copyOf trims the array to the bytes actually read.
            return count < 0 ? null : new ArrayValue(Arrays.copyOf(buffer, count), true);
        } catch (SocketTimeoutException e) {
            return createError("Read timed out");
        } catch (IOException e) {
            return createError("Failed to read from the connection: " + e.getMessage());
        }
    }

    /**
     * Writes all the bytes to the connection of a client or caller, within its write timeout.
     */
    public static Object write(BObject endpoint, BArray data) {
        Socket socket = (Socket) endpoint.getNativeData(SOCKET);
        // Unboxing fails unless externInit or the listener's serve has set this before any write.
        int timeout = (int) endpoint.getNativeData(WRITE_TIMEOUT);
        // A linger of 0 lets a TLS socket close at once, dropping the unsent bytes, where its close
        // would otherwise wait for the blocked write to end.
        AtomicBoolean timedOut = new AtomicBoolean();
        // A timeout of 0 schedules nothing, so the write may block without limit.
        ScheduledFuture<?> timer = timeout > 0 ? WRITE_TIMER.schedule(() -> {
            timedOut.set(true);
            socket.setSoLinger(true, 0);
            socket.close();
            return null;
        }, timeout, TimeUnit.MILLISECONDS) : null;
        try {
            OutputStream out = socket.getOutputStream();
            out.write(data.getBytes());
            out.flush();
            return null;
        } catch (IOException e) {
            // timedOut tells a failure caused by the timer's close apart from any other write
            // failure.
            return createError(timedOut.get() ? "Write timed out"
                    : "Failed to write to the connection: " + e.getMessage());
        } finally {
            if (timer != null) {
                // false lets a close that has already begun run to its end.
                timer.cancel(false);
            }
        }
    }

    /**
     * Closes the connection of a client or caller.
     */
    public static Object close(BObject endpoint) {
        try {
            ((Socket) endpoint.getNativeData(SOCKET)).close();
            return null;
        } catch (IOException e) {
            return createError("Failed to close the connection: " + e.getMessage());
        }
    }

    /**
     * Accepts null and does nothing with it.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Already failing or stopping: there is nobody to tell.
        }
    }
}
