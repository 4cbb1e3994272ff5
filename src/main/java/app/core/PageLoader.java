/*
 * Exposes stored traffic log records as a Flow of paged data: load builds a Pager whose source
 * factory is a Loader, and the Loader reads the store back through getStore.
 */
package app.core;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoader {
    public static final Companion Companion = new Companion(null);
    private final TrafficRecordStore store;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PageLoader(TrafficRecordStore trafficRecordStore) {
        Intrinsics.checkNotNullParameter(trafficRecordStore, "");
        this.store = trafficRecordStore;
    }

    /**
     * Static accessor that lets Loader reach the private store.
     */
    public static final TrafficRecordStore getStore(PageLoader pageLoader) {
        return pageLoader.store;
    }

    public final Flow<PagingData<TrafficLogData>> load() {
        // Pages hold 10 items with a prefetch distance of 15, and a new Pager is built on every
        // call.
        return new Pager<>(new PagingConfig(10, 15), (Function0) new Loader(this)).getFlow();
    }
}
