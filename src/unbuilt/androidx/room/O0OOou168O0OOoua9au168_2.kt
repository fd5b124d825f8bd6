// The library-copy parts removed from src/main/java/androidx/room/ConfigActions.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 5 of the first commit
import androidx.sqlite.SQLiteStatement

// from line 8 of the first commit
import com.dream.common.AppEnv

// from line 15 of the first commit
import kotlin.time.InstantKt

// from line 19 of the first commit
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

// from line 30 of the first commit
            0 -> androidx.room.RoomRawQuery.`oOooOęoOooOၑę`(arg as SQLiteStatement)
            /**
             * Like case 0, these cases accept only an SQLiteStatement, and any other arg throws
             * ClassCastException.
             */
            1 -> androidx.room.TransactorKt.`oOooOęoOooOၑę`(arg as SQLiteStatement)
            2 -> androidx.room.TriggerBasedInvalidationTracker.`oOooOęoOooOၑę`(arg as SQLiteStatement)

// from line 124 of the first commit
            11 -> InstantKt.`O00ooťO00ooӂť`(arg as Char)

            /**
             * Cases 11 to 16 all cast arg to Char, so only a boxed Character passes.
             */
            12 -> InstantKt.`oOooOęoOooOၑę`(arg as Char)

            13 -> InstantKt.`oOoooĚoOoooюĚ`(arg as Char)

            14 -> InstantKt.`oOOooşoOOooವş`(arg as Char)

            15 -> InstantKt.`oOoOŞoOoO๓Ş`(arg as Char)

            16 -> InstantKt.`O000oŠO000o͗Š`(arg as Char)

            /**
             * Tag 17 and every tag not matched above take a ZipEntry.
             */
            17 -> ResourceFileSystem.`oOoooĚoOoooюĚ`(arg as ZipEntry)

            else -> ZipFilesKt.`oOooOęoOooOၑę`(arg as ZipEntry)
