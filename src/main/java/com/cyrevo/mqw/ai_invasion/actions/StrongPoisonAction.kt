/*
 * Spawns entities of its summoning type for each tag in the reply. Each class_1686 entity gets a
 * random potion and is then lifted through the air above its spawn block.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import java.util.concurrent.ThreadLocalRandom
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_1686
import net.minecraft.class_1802
import net.minecraft.class_1842
import net.minecraft.class_1844
import net.minecraft.class_1847
import net.minecraft.class_3218
import net.minecraft.class_6880

class StrongPoisonAction(behavior: AIInvasionBehavior) : SummoningAction(behavior, class_1299.field_6045) {
    override fun getSystemPrompt(): String {
        return "<剧毒药水从天而降>"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        val pattern = Regex("<剧毒药水从天而降>")
        for (match in pattern.findAll(gptReply)) {
            // The upper bound is exclusive, so each tag spawns 5 to 9 entities.
            summonEntity(ThreadLocalRandom.current().nextInt(5, 10))
            refreshTimer()
        }
    }

    private fun getRandomPotion(): class_6880<class_1842>{
        // Values 0 to 4 each pick one entry, so else is reached only by 4 and each of the five
        // potions has equal odds.
        return when (ThreadLocalRandom.current().nextInt(0, 5)) {
            0 -> class_1847.field_8982
            1 -> class_1847.field_8996
            2 -> class_1847.field_8975
            3 -> class_1847.field_50155
            else -> class_1847.field_50156
        }
    }

    override fun onCreateEntity(entity: class_1297) {
        if(entity is class_1686){
            // Only class_1686 instances are changed; any other entity is left as created.
            entity.method_16940(class_1844.method_57400(class_1802.field_8436, getRandomPotion()))

            // 向上移动到空气方块中,最多移动maxY格
            var pos = entity.method_24515()
            val maxY = 15
            // If the block above is not air, pos stays put and later checks test that same block.
            // It therefore climbs only through an unbroken air column: three air blocks under a
            // solid one lift it three.
            for(i in 0 until maxY){
                if(entity.method_37908().method_8320(pos.method_10069(0, 1, 0)).method_26215()){
                    pos = pos.method_10069(0, 1, 0)
                }
            }

            // Passes the climbed block's integer coordinates, converted to doubles.
            entity.method_5814(pos.method_10263().toDouble(), pos.method_10264().toDouble(), pos.method_10260().toDouble())
        }
    }
}
