/*
 * A class_5146 contract with a saddle flag, an item count, and peek and pop accessors.
 */
package com.cyrevo.mqw.interfaces

import net.minecraft.class_1799
import net.minecraft.class_5146

interface EquippablePotteryJarSaddle : class_5146 {
    fun hasPotteryJarSaddle(): Boolean

    fun setPotteryJarSaddle(hasPotteryJarSaddle: Boolean)

    fun getPotteryJarSaddleItems(): Int

    fun getPotteryJarSaddleItem(): class_1799?

    fun popPotteryJarSaddleItem(): Boolean
}
