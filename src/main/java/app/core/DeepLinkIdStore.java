/*
 * Settings store whose keys are the DeepLinkIdKey enum constants. The constructor checks the
 * Context for null and then passes it, a fixed identifier string and the DeepLinkDefaults values
 * to the SettingsStore base. It also keeps its own reference to the context.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkIdStore extends SettingsStore<DeepLinkIdStore.DeepLinkIdKey> {

    private final Context context;
    public static final int SCHEMA_VERSION = 8;

    /**
     * Each key carries a fixed integer id that it exposes through Identifiable; the single
     * constant, INCREMENTING_DEEP_LINK_ID, uses id 0.
     */
    public enum DeepLinkIdKey implements Identifiable {
        INCREMENTING_DEEP_LINK_ID(0);

        private final int id;

        DeepLinkIdKey(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    public static final Companion companion = new Companion(null);


    public DeepLinkIdStore(Context context) {
        // Java allows no statement before super(...), so the null check is nested in the argument
        // list as a static call that returns the same instance.
        super(requireContext(context), "23028257-b9cc-40ca-9b6a-e8b0fb35e531", DeepLinkDefaults.defaults());

        this.context = context;
    }

    // Checks the argument before the super constructor receives it
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
