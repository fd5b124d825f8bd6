// The library-copy parts removed from src/main/java/androidx/room/AppActions.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 2 of the first commit

import http2.BluetoothConnectPermissionGroup
import http2.ErrorCode
import request.ConfigRequestLambda
import request.RequestTask

// from line 12 of the first commit

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

// from line 23 of the first commit
import java.io.IOException

// from line 25 of the first commit
import java.util.concurrent.Callable

import kotlin.time.AbstractLongTimeSource

// from line 30 of the first commit

import okio.internal.ResourceFileSystem

// from line 41 of the first commit
            0 -> {
                // Each branch casts the stored target to the type its case expects, so a target of
                // another type throws ClassCastException before any call is made.
                val target = this.`O000oŠO000o͗Š` as Callable<*>;
                RoomDatabase.oOoOŞoOoO๓Ş(target)
            }

            1 ->{
                val target = this.`O000oŠO000o͗Š` as Runnable;
                RoomDatabase.`O000oŠO000o͗Š`(target)
            }
            2 ->{
                val target = this.`O000oŠO000o͗Š` as SharedSQLiteStatement;
                SharedSQLiteStatement.oOooOęoOooOၑę(target)
            }
            3 ->{
                val target = this.`O000oŠO000o͗Š` as AndroidSQLiteDriverConnectionPool;
                AndroidSQLiteDriverConnectionPool.oOooOęoOooOၑę(target)
            }
            4 ->{
                val target = this.`O000oŠO000o͗Š` as FrameworkSQLiteOpenHelper;
                FrameworkSQLiteOpenHelper.oOooOęoOooOၑę(target)
            }

// from line 109 of the first commit
            9 -> {
                // Cases 9 and 10 and the else branch return the call's result straight away.
                val target = this.`O000oŠO000o͗Š` as AbstractLongTimeSource;
                return AbstractLongTimeSource.oOooOęoOooOၑę(target)
            }
            10 ->{
                // The cast checks only that the target is a Function0 before it goes to Handshake.
                val target = this.`O000oŠO000o͗Š` as Function0<*>;
                return Handshake.oOooOęoOooOၑę(target)
            }

// from line 123 of the first commit
            12 ->{
                val target = this.`O000oŠO000o͗Š` as BluetoothConnectPermissionGroup;
                // Only IOException is caught, so any other exception from writeFrame propagates
                // and leaves the connection open.
                try {
                    target.writer.writeFrame(2, 0, false)
                } catch (e: IOException) {
                    // A failed frame write closes the connection with PROTOCOL_ERROR for both
                    // codes, keeping the IOException as the cause.
                    target.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                // Unit is the result whether the write succeeds or the connection is closed.
                Unit
            }
            13 ->{
                val target = this.`O000oŠO000o͗Š` as ConfigRequestLambda;
                runner.RequestRunner.execute(target)
                Unit
            }
            14 -> {
                val target = this.`O000oŠO000o͗Š` as RequestTask;
                // Any result of cancel is dropped, and the branch yields Unit.
                target.cancel()
                Unit
            }
            else ->{
                // Any tag not matched above lands here, so its target must be a
                // ResourceFileSystem.
                val target = this.`O000oŠO000o͗Š` as ResourceFileSystem;
                return ResourceFileSystem.oOooOęoOooOၑę(target)
            }
