package app.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Clock access sits behind an interface so that callers can be given fixed times.
 */
public interface TimeProvider {
    long currentTimeMillis();

    Calendar getCalendar();

    Date getDate();

    long elapsedRealtime();

    boolean isExpired(long expiryTime);

    // The names some callers use for currentTimeMillis and getDate.
    default long now() {
        return currentTimeMillis();
    }

    default Date currentDate() {
        return getDate();
    }
}
