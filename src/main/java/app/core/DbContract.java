/*
 * Names the columns that queries on the credentials, pending event and state tables project, one
 * holder class per table with a shared singleton INSTANCE. The names match the schema created in
 * EventsDatabaseHelper, so a column renamed there must be renamed here too or lookups by name
 * fail.
 */
package app.core;

import android.provider.BaseColumns;

public final class DbContract {
    public static final DbContract INSTANCE = new DbContract();

    private DbContract() {
    }

    public static final class CredentialsTable implements BaseColumns {
        public static final CredentialsTable INSTANCE = new CredentialsTable();

        private CredentialsTable() {
        }

        public static final class CredentialsColumns {
            public static final CredentialsColumns INSTANCE = new CredentialsColumns();
            /**
             * Projection used by CredentialsRepository.load; it includes every column that load
             * reads.
             */
            private static final String[] COLUMNS = {"_id", "fld_timestamp", "fld_cred_topic", "fld_ttl", "fld_url", "fld_token", "fld_renew_after"};

            private CredentialsColumns() {
            }

            public final String[] getColumns() {
                return COLUMNS;
            }
        }
    }

    public static final class PendingEventTable implements BaseColumns {
        public static final PendingEventTable INSTANCE = new PendingEventTable();

        private PendingEventTable() {
        }

        public static final class PendingEventColumns {
            public static final PendingEventColumns INSTANCE = new PendingEventColumns();
            /**
             * Mirrors pending_event_entry_table, whose name, request body, topic and content
             * format columns are all declared not null.
             */
            private static final String[] COLUMNS = {"_id", "fld_name", "fld_requestbody", "fld_topic", "fld_contentformat"};

            private PendingEventColumns() {
            }

            public final String[] getColumns() {
                return COLUMNS;
            }
        }
    }

    public static final class StateTable implements BaseColumns {
        public static final StateTable INSTANCE = new StateTable();

        private StateTable() {
        }

        public static final class StateColumns {
            public static final StateColumns INSTANCE = new StateColumns();
            /**
             * Projection used by StateRepository.load, which finds fld_state and fld_timestamp by
             * name with getColumnIndexOrThrow, so dropping either from this array makes load
             * throw.
             */
            private static final String[] COLUMNS = {"_id", "fld_timestamp", "fld_state", "fld_lst_id"};

            private StateColumns() {
            }

            public final String[] getColumns() {
                return COLUMNS;
            }
        }
    }
}
