/*
 * Models an operation as exactly one of three states: Success carrying a possibly null value,
 * Failure carrying a non-null Exception, or the shared Loading singleton. Subclasses call the
 * marker constructor with null, and it only forwards to the private one. Success and Failure
 * define value equality over their single field, while Loading relies on identity. ResultKt.fold
 * and the base toString dispatch on these three cases.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Экземпляры класса представляют результат операции или продолжающейся операции.
 */
public abstract class Result<T> {
    private Result() {}

    public Result(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        public final T getValue() {
            return this.data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;

            Success<?> that = (Success<?>) other;
            if (!Intrinsics.areEqual(this.data, that.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Null data hashes to 0, which is consistent with areEqual treating two null payloads
            // as equal.
            return this.data == null ? 0 : this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends Result {
        private final Exception exception;

        public Failure(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "");
            this.exception = exception;
        }

        public final Exception getException() {
            return this.exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;

            Failure that = (Failure) other;
            // Throwable does not override equals, so unless the exception's own class does, two
            // Failures are equal only when they wrap the same exception object.
            if (!Intrinsics.areEqual(this.exception, that.exception)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            // Uses the label Error rather than Failure, both here and in the base toString.
            return "Error(exception=" + this.exception + ")";
        }
    }

    public static final class Loading extends Result {
        /**
         * This is the only instance, because the constructor is private, so callers can compare
         * results against INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    @Override
    public String toString() {
        String text;
        if (this instanceof Success) {
            text = "Success[data=" + ((Success)this).getData() + "]";
        } else if (this instanceof Failure) {
            text = "Error[exception=" + ((Failure)this).getException() + "]";
        } else {
            // Only Loading reaches this point, because Success and Failure override toString; any
            // other subclass throws here.
            if (!Intrinsics.areEqual(this, Loading.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            text = "Loading";
        }

        return text;
    }
}
