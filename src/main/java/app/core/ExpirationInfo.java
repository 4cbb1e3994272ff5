package app.core;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
    Содержит обобщенную информацию об истечении срока действия лицензии.
 */
public final class ExpirationInfo {
    /**
     * Never null once constructed; the constructor and the setter both check it.
     */
    private Status status;

    private Date date;

    /**
     * Возвращает текущий статус лицензии.
     */
    public final Status getStatus() {
        return this.status;
    }

    /**
     * Устанавливает текущий статус лицензии.
     */
    public final void setStatus(Status status) {
        Intrinsics.checkNotNullParameter(status, "");
        this.status = status;
    }

    /**
     * Содержит дату истечения лицензии. Если дата не установлена, то свойство имеет значение \null.
     */
    public final void setDate(Date date) {
        this.date = date;
    }

    public final Date getDate() {
        return this.date;
    }

    public final Date getExpirationDate() {
        return this.date;
    }

    /** The expiry date in milliseconds, or null when no date is set. */
    public final Long getTimeMillis() {
        return this.date == null ? null : Long.valueOf(this.date.getTime());
    }

    /**
     * Возврщает количество дней до истечения срока действия лицензии.
     * Если дата не задана или уже прошла, возвращает -1.
     */
    public final long daysUntilExpiration() {
        Date now = new Date(System.currentTimeMillis());
        // An expiry equal to the current millisecond still counts as not passed and yields 0.
        if (this.date != null && now.getTime() <= this.date.getTime()) {
            long diffTime = Math.abs(this.date.getTime() - now.getTime());
            // The conversion truncates toward zero: 36 hours left gives 1, and under 24 hours
            // gives 0. So 0 means "expires today", not "expired".
            return TimeUnit.DAYS.convert(diffTime, TimeUnit.MILLISECONDS);
        }
        return -1;
    }

    public ExpirationInfo(Status status, Date date) {
        Intrinsics.checkNotNullParameter(status, "");
        this.status = status;
        this.date = date;
    }

    public ExpirationInfo() {
        // Mask 3 sets both bits, so this instance has status Undefined and a null date.
        this((Status)null, (Date)null, 3, (DefaultConstructorMarker)null);
    }

    // Биты mask указывают, какие аргументы заменяются значениями по умолчанию.
    public ExpirationInfo(Status status, Date date, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces status with Undefined and bit 2 replaces date with null. Arguments under
        // set bits are ignored, so status may be null here.
        this((mask & 1) != 0 ? Status.Undefined : status, (mask & 2) != 0 ? null : date);
    }

    public enum Status {
        NotActivated,
        Valid,
        ExpiresSoon,
        ExpiresVerySoon,
        Expired,
        Undefined,

        Free,
        Trial,
        Suspended,
        ValidPredefined,
        ValidContinuous
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpirationInfo)) return false;

        ExpirationInfo that = (ExpirationInfo) other;
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Status is hashed without a null check because it is checked non-null on every write
        // path. A null date adds 0.
        int result = this.status.hashCode();
        result = 31 * result + (date == null ? 0 : date.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExpirationInfo(status=" + this.status + ", date=" + this.date + ")";
    }
}
