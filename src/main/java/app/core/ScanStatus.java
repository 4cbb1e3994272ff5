package app.core;

/**
 * The values 0 to 4 follow declaration order; each annotation string must match its int.
 */
public enum ScanStatus {
    @StringValue(value = "0")
    NOT_STARTED(0),
    @StringValue(value = "1")
    IN_PROGRESS(1),
    @StringValue(value = "2")
    COMPLETED(2),
    @StringValue(value = "3")
    ERROR(3),
    @StringValue(value = "4")
    CANCELLED(4);

    private final int value;

    ScanStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
