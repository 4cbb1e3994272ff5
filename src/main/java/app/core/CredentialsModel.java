/*
 * Returns stored credentials for a report type and refreshes them from a fetcher when they are
 * absent or due for renewal. getCredentials loads from the repository. If the entry is missing or
 * shouldRenew is true, it calls updateCredentials, which saves each fetched entry to the
 * repository, and then it loads again. A null repository makes every load return null, so each
 * call fetches and then throws NoCredentialsException.
 */
package app.core;

import android.util.Log;

import com.withsecure.eventsdk.exceptions.NoCredentialsException;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CredentialsModel {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "CredentialsModel";
    private final CredentialsRepository repository;
    private final DoormanApiFetcher fetcher;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CredentialsModel(CredentialsRepository credentialsRepository) {
        this.repository = credentialsRepository;
        this.fetcher = new DoormanApiFetcher();
    }

    /**
     * Kotlin default-argument constructor: when bit 1 of i is set, the repository is replaced with
     * null.
     */
    public CredentialsModel(CredentialsRepository credentialsRepository, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : credentialsRepository);
    }

    /**
     * The no-argument constructor yields a model with no repository.
     */
    public CredentialsModel() {
        this(null, 1, null);
    }

    public CredentialsEntry getCredentials(ReportType reportType) {
        try {
            CredentialsEntry credentialsEntry;
            CredentialsEntry credentialsEntry2 = null;
            Intrinsics.checkNotNullParameter(reportType, "");
            CredentialsRepository credentialsRepository = this.repository;
            if (credentialsRepository != null) {
                credentialsEntry = credentialsRepository.load(reportType.getValue());
            } else {
                credentialsEntry = null;
            }
            boolean z = false;
            if (credentialsEntry != null && credentialsEntry.shouldRenew()) {
                z = true;
            }
            // A fetch is triggered by either a missing entry or an entry due for renewal.
            if (z || credentialsEntry == null) {
                Log.d(TAG, "Update required");
                // If the fetch returns nothing, the existing entry is kept even when it is due for
                // renewal. A missing entry still ends in the exception below.
                if (updateCredentials()) {
                    Log.d(TAG, "Send the update request");
                    CredentialsRepository credentialsRepository2 = this.repository;
                    if (credentialsRepository2 != null) {
                        // Reloads from the repository rather than picking from the fetched list,
                        // so the result is whatever the repository now holds for this type.
                        credentialsEntry2 = credentialsRepository2.load(reportType.getValue());
                    }
                    credentialsEntry = credentialsEntry2;
                    Log.d(TAG, "Updated");
                }
            }
            if (credentialsEntry != null) {
                return credentialsEntry;
            }
            throw new NoCredentialsException();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final boolean updateCredentials() {
        // Every fetched entry is saved, not only the one for the requested type. Returns true only
        // when the list is non-empty.
        List<CredentialsEntry> fetchCredentials = this.fetcher.fetchCredentials();
        if (fetchCredentials.isEmpty()) {
            return false;
        }
        for (CredentialsEntry credentialsEntry : fetchCredentials) {
            CredentialsRepository credentialsRepository = this.repository;
            if (credentialsRepository != null) {
                credentialsRepository.save(credentialsEntry);
            }
        }
        return true;
    }

    // Rethrows checked exceptions such as NoCredentialsException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
