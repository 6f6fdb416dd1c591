/*
 * Room converters store BigDecimal as Double and back, and a null on either side becomes zero.
 */
package com.meltavex.events.base.data.db

import androidx.room.TypeConverter

import java.math.BigDecimal

class BigDecimalDoubleTypeConverter {

    @TypeConverter
    fun bigDecimalToDouble(decimal: BigDecimal?) = decimal?.toDouble() ?: 0.0

    @TypeConverter
    fun stringToBigDecimal(d: Double?) = d?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO

}
