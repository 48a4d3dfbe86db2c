/*
 * A status effect that hooks the global before-break event in its constructor. It cancels breaks
 * of blocks in one tag while the player has CONFUSED, and either works on the held item or hurts
 * the player.
 */
package com.cyrevo.mqw.effect

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents
import net.minecraft.class_1291
import net.minecraft.class_1304
import net.minecraft.class_3481
import net.minecraft.class_3489
import net.minecraft.class_4081

class ConfusedEffect : class_1291(class_4081.field_18272, 0xB78317
) {
    init {
        // One listener is added for each constructed instance. CONFUSED is read only when an event
        // fires, so it is assigned by then.
        PlayerBlockBreakEvents.BEFORE.register(PlayerBlockBreakEvents.Before { world, player, pos, state, blockEntity ->
            if (!player.method_6059(ModStatusEffects.CONFUSED)) {
                true
            } else {
                if (!state.method_26164(class_3481.field_15475)) {
                    true
                } else {
                    val item = player.method_6047()
                    // If the held item matches this tag, it is copied and its stack is changed
                    // before the copy is handed on; otherwise the player takes 2 damage.
                    if (item.method_31573(class_3489.field_42612)) {
                        val copied = item.method_7972()
                        item.method_7934(1)
                        player.method_7328(copied, true)
                        copied.method_7970(10, player, class_1304.field_6173)
                    } else {
                        player.method_5643(world.method_48963().method_48830(), 2f)
                    }
                    // Both branches return false, which cancels the break.
                    false
                }
            }
        })
    }
}
