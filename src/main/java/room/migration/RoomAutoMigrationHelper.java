/*
 * Holds one static hook taking an auto-migration spec and a database; its body is empty, so
 * calling it changes nothing.
 */
package room.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Default auto-migration callback; it does nothing.
 */
public final class RoomAutoMigrationHelper {
    public static void applyAutoMigration(
            AutoMigrationSpec spec,
            @NonNull SupportSQLiteDatabase database
    ) {
    }
}
