/*
 * An edible item whose consumption returns a stack to the eater and deals 200 damage from the
 * OVER_EATING damage source. method_7836 delegates to class_5328.method_29282. method_7881 and
 * method_7853 fix the use length and kind. method_7861 runs once using finishes and picks its
 * result by the user's type.
 */
package com.cyrevo.mqw.item

import com.cyrevo.mqw.damage.ModDamageSources
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1282
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_174
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1839
import net.minecraft.class_1937
import net.minecraft.class_3222
import net.minecraft.class_3468
import net.minecraft.class_5328
import net.minecraft.class_7924

class CowBucket(settings: class_1792.class_1793?) : class_1792(settings) {

    override fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
        // Only class_3222 users get the criterion trigger and the stat increment; other entities
        // go straight on.
        if (user is class_3222) {
            class_174.field_1198.method_8821(
                user, stack
            )
            user.method_7259(class_3468.field_15372.method_14956(this))
        }
        if (!world.field_9236) {
            user.method_6012()
        }
        // Players get the stack built by class_5328.method_30270 from the used stack and a new
        // class_1802.field_8550 stack. Other living entities just lose one item from the used
        // stack.
        if (user is class_1657) {
            val itemStack: class_1799 = class_5328.method_30270(
                stack,
                user,
                class_1799(class_1802.field_8550),
                false
            )
            // The source is looked up by the OVER_EATING key in the world's class_7924.field_42534
            // registry on every use, and the same lookup is repeated in the other branch.
            val damageSource: class_1282 = class_1282(
                world.method_30349().method_30530(class_7924.field_42534).method_40290(
                    ModDamageSources.OVER_EATING
                )
            )
            // The damage is applied after the return stack is built, and both branches use the
            // same amount.
            user.method_5643(damageSource, 200f)
            return itemStack
        } else {
            stack.method_57008(1, user)
            val damageSource: class_1282 = class_1282(
                world.method_30349().method_30530(class_7924.field_42534).method_40290(
                    ModDamageSources.OVER_EATING
                )
            )
            user.method_5643(damageSource, 200f)
            return stack
        }
    }

    /**
     * This returns 32 for every stack and user, and never reads the nullable parameters.
     */
    override fun method_7881(stack: class_1799?, user: class_1309?): Int {
        return 32
    }

    override fun method_7853(stack: class_1799?): class_1839 {
        return class_1839.field_8950
    }


    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799> {
        return class_5328.method_29282(world, user, hand)
    }
}
