package app.backup;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Tables the backup's database dump leaves out: SQLite's and Room's own bookkeeping.
 */
public final class ExcludedTables {
    public static final Set<String> EXCLUDED_TABLES = new HashSet<>(Arrays.asList("android_metadata", "sqlite_sequence", "room_master_table"));

    private ExcludedTables() {
    }
}
