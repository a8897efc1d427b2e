/*
 * Room database holding StepModel rows, handed out as one lazily built instance per process.
 * getDatabase uses double-checked locking: the volatile INSTANCE is read without a lock, then
 * checked again inside synchronized so only one builder runs. Migrations are registered only from
 * schema 3 to 4 and from 4 to 5, each adding one column to step_model.
 */
package br.com.taltario.common.repository.local.step

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import br.com.taltario.common.models.steps.StepModel

@Database(
    entities = [StepModel::class],
    version = 5,
    exportSchema = false
)
abstract class StepRoomDatabase : RoomDatabase() {
    abstract fun stepItemDao(): StepDAO

    companion object {
        @Volatile
        private var INSTANCE: StepRoomDatabase? = null
        private const val DATABASE_STEP_NAME = "db.steps_cooprev"

        /**
         * A database still at version 3 runs both migrations in order, 3 to 4 and then 4 to 5, to
         * reach version 5.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE step_model ADD COLUMN cpf TEXT")
            }
        }
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE step_model ADD COLUMN id INTEGER")
            }
        }

        fun getDatabase(context: Context): StepRoomDatabase =
            INSTANCE ?: synchronized(this) {
                // The application context is passed to the builder so the shared instance does not
                // hold on to a caller's Activity.
                val instance = INSTANCE ?:
                    Room.databaseBuilder(
                        context.applicationContext,
                        StepRoomDatabase::class.java,
                        DATABASE_STEP_NAME
                    )
                        .addMigrations(MIGRATION_3_4, MIGRATION_4_5)
                        .build()
                INSTANCE = instance
                instance
            }
    }
}
