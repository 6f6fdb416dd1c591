/*
 * Carries one transfer's progress plus its input and output Bundles.
 */
package com.meltavex.events.domain.model

import android.os.Bundle
import androidx.annotation.IntDef

/**
 * A transfer of a file. operation: 0 upload, 1 download; status: 1 pending, 2 running,
 * 3 done, 4 failed. NULL stands for "no operation".
 */
data class FileOperation(
    val id: Long,
    @Operation val operation: Int,
    @OperationStatus val status: Int,
    val progress: Int,
    val inputData: Bundle,
    val outputData: Bundle
) {
    /**
     * Compares identity, not equals: a copy holding NULL's values is a different object, so it is
     * not null here.
     */
    val isNull: Boolean get() = this === NULL

    /**
     * Renames the Java method, since the isNull property's getter already takes the name isNull().
     */
    @JvmName("isNullOperation")
    fun isNull(): Boolean = isNull

    @IntDef(0, 1)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Operation

    @IntDef(1, 2, 3, 4)
    @Retention(AnnotationRetention.SOURCE)
    annotation class OperationStatus

    companion object {
        @JvmField
        val NULL = FileOperation(-1, -1, -1, 0, Bundle.EMPTY, Bundle.EMPTY)
    }
}
