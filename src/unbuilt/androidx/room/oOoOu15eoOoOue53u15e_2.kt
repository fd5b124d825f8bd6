// The library-copy parts removed from src/main/java/androidx/room/ScreenActions.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 7 of the first commit
import androidx.room.support.AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

// from line 26 of the first commit
import java.io.IOException

// from line 28 of the first commit
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import okio.ForwardingFileSystem
import okio.Path
import storage.ErrorFlagStore

// from line 49 of the first commit
            0 -> {
                return AmbiguousColumnResolver.oOoooĚoOoooюĚ(target as Ref.ObjectRef<Array<Array<String?>>?>, value as List<*>)
            }
            1 -> {
                return CoroutinesRoom.Companion.oOooOęoOooOၑę(target as Callable<Any?>, value as SQLiteConnection)
            }
            2 -> {
                return RoomConnectionManager.oOooOęoOooOၑę(target as RoomConnectionManager, value as SupportSQLiteDatabase)
            }
            3 -> {
                return RoomDatabase.oOooOęoOooOၑę(target as Function0<Any?>, value as SQLiteConnection)
            }
            4 -> {
                return RoomRawQuery.oOoooĚoOoooюĚ(target as Function1<SQLiteStatement, Any?>, value as SQLiteStatement)
            }
            5 -> {
                return RoomSQLiteQuery.oOooOęoOooOၑę(target as RoomSQLiteQuery, value as SQLiteStatement)
            }
            6 -> {
                return AutoClosingSupportSQLiteDatabase.oOOooşoOOooವş(target as Locale, value as SupportSQLiteDatabase)
            }
            7 -> {
                return AutoClosingSupportSQLiteDatabase.oOooOęoOooOၑę(target as String, value as SupportSQLiteDatabase)
            }

// from line 142 of the first commit
                fragment.wallpaperAdapter.setList(wallpaperList.contents)
                return Unit
            }
            20 -> {
                return TypeReference.oOooOęoOooOၑę(target as TypeReference, value as KTypeProjection)
            }
            21 -> {
                val store = target as ErrorFlagStore
                val error = value as IOException
                // Any IOException passed in only raises the flag; the exception itself is dropped
                // and the flag is never cleared here.
                store.hasErrors = true
