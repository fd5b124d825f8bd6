// The library-copy parts removed from src/main/java/androidx/room/ValueFactories.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 6 of the first commit
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

// from line 21 of the first commit
import text.StringUtils

// from line 30 of the first commit
            0 -> androidx.room.TriggerBasedInvalidationTracker.`O00ooťO00ooӂť`()
            1 -> androidx.room.TriggerBasedInvalidationTracker.`O000oŠO000o͗Š`()
            2 -> androidx.room.TriggerBasedInvalidationTracker.`oOOooşoOOooವş`()
            3 -> androidx.room.TriggerBasedInvalidationTracker.`oOoOŞoOoO๓Ş`()
            4 -> androidx.room.TriggerBasedInvalidationTracker.`oOoooĚoOoooюĚ`()
            5 -> FrameworkSQLiteDatabase.`oOooOęoOooOၑę`()
            6 -> FrameworkSQLiteDatabase.`oOoooĚoOoooюĚ`()

// from line 57 of the first commit
            )
