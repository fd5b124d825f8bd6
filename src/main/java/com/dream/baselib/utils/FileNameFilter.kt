package com.dream.baselib.utils

import java.io.File
import java.io.FileFilter

class FileNameFilter(
    private val logHelper: AppLogger
    , private val mode: Int
) : FileFilter {
    /**
     * Mode 0 checks the name against logFileSuffix; every other mode uses textFileSuffix.
     */
    override fun accept(pathname: File): Boolean {
        return when (mode) {
            0 -> pathname.name.endsWith(logHelper.logFileSuffix)
            else -> pathname.name.endsWith(logHelper.textFileSuffix)
        }
    }
}
