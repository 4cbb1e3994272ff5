/*
 * Typed settings store keyed by two credential entries, a client UUID and a client password, each
 * with a fixed integer id returned by getId. It passes the context and an empty string to
 * SettingsStore and keeps its own reference to the context.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClientCredentialStore extends SettingsStore<ClientCredentialStore.CredentialKey>
{
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public enum CredentialKey implements Identifiable
    {

        CLIENT_UUID(0),
        CLIENT_PASSWORD(1);

        private final int id;

        private CredentialKey(final int id)
        {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }
    }

    public ClientCredentialStore(final Context context)
    {
        super(context, "");
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker _marker) {
            this();
        }
    }
}
