/*
 * Extension helpers that scan a stack's enchantment entries from class_1890.method_57532 for a
 * given key.
 */
package com.cyrevo.mqw.extensions

import net.minecraft.class_1799
import net.minecraft.class_1887
import net.minecraft.class_1890
import net.minecraft.class_5321

/**
 * <p>
 * 为类属性添加扩展函数以检测是否具有指定附魔。
 * param enchantmentKey: 附魔引用
 * return: 检测物品堆是否具有指定附魔
 */
fun class_1799.hasEnchantment(enchantmentKey: class_5321<class_1887>): Boolean {
    // Keys are compared with ===, by identity rather than equals.
    return class_1890.method_57532(this).method_57534().stream().anyMatch { enchantment ->
        enchantment.method_40224 { p -> p === enchantmentKey }
    }
}

/**
 * <p>
 * 为类属性添加扩展函数以检测是否具有指定附魔等级。
 * param enchantmentKey: 附魔引用
 * return: 检测物品堆是否具有指定附魔的等级
 */
fun class_1799.getEnchantmentLevel(enchantmentKey: class_5321<class_1887>): Int {
    // Returns the level of the first matching entry via method_8225, or 0 when no entry matches.
    return class_1890.method_57532(this).method_57534().stream()
        .filter { enchantment -> enchantment.method_40224 { p -> p === enchantmentKey } }
        .mapToInt { enchantment -> class_1890.method_8225(enchantment, this) }
        .findFirst().orElse(0)
}
