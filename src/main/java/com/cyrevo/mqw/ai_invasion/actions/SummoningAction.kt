/*
 * Spawns a batch of one entity type around the invasion's player and announces it. summonEntity
 * widens a square area with the count. spawnEntities picks a random column in that area for each
 * entity and keeps the fitting height nearest the player's own height, using searchForValidY to
 * scan three height bands. Each created entity passes through the overridable onCreateEntity
 * before it is added to the world, and two translated messages are broadcast afterwards.
 * Subclasses parse reply tags and cap their counts through summonCount.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1304
import net.minecraft.class_1308
import net.minecraft.class_1588
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1972
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2398
import net.minecraft.class_2561
import net.minecraft.class_2675
import net.minecraft.class_3218
import net.minecraft.class_3730
import net.minecraft.class_5712

abstract class SummoningAction(behavior: AIInvasionBehavior, val entityType: class_1299<*>) :
    AIAction(behavior) {
    protected fun summonEntity(count: Int) {
        // The half-width grows by 0.01 per entity: 100 entities give 9.0, so the offsets fall in
        // [-9, 9) blocks on x and z.
        val range = 8.0 + count * 0.01 // 随数量而增大
        val world = behavior.player.method_37908() as class_3218

        // The Boolean result is not read, so the messages below go out even when no entity could
        // be placed.
        spawnEntities(
            world,
            behavior.player,
            entityType,
            -range,
            range,
            count
        )
        val mainText =
            class_2561.method_43469("ai_invasion.summon", entityType.method_5897(), count)
        val aiText =
            class_2561.method_43469(
                "ai_invasion.order.summon",
                entityType.method_5897(),
                behavior.player.method_5477(),
                count
            )
        broadcast(mainText, aiText)
    }

    private fun spawnEntities(
        world: class_3218,
        player: class_1657,
        entityType: class_1299<*>,
        minRange: Double,
        maxRange: Double,
        spawnCount: Int
    ): Boolean {
        val random = Random()
        val playerPos = player.method_24515()
        var successfulSpawns = 0

        // 轮询生成每一个实体
        for (i in 0..<spawnCount) {
            var searchTop: Int?
            var searchBottom: Int?
            var nearestY: Int?
            var spawnX = 0.0
            var spawnY = 0.0
            var spawnZ = 0.0
            var spawnPos = class_2338(0, 0, 0)
            // Uniform in [minRange, maxRange); the column is drawn once per entity and is not
            // redrawn when no height fits.
            val offsetX = random.nextDouble() * (maxRange - minRange) + minRange
            val offsetZ = random.nextDouble() * (maxRange - minRange) + minRange
            spawnX = playerPos.method_10263() + offsetX
            // Three downward scans follow: from the world's method_31605 value to the player's y,
            // from the player's y to 0, and from 10 above to 10 below it.
            spawnZ = playerPos.method_10260() + offsetZ

            // 从世界高度向玩家所在 y 搜索合适的 y
            searchTop = searchForValidY(
                world,
                spawnX,
                spawnZ,
                world.method_31605() downTo player.method_23318().toInt()
            )
            // 从玩家所在 y 向下搜索合适的 y
            searchBottom = searchForValidY(
                world,
                spawnX,
                spawnZ,
                player.method_23318().toInt() downTo 0
            )
            // 搜索玩家周围 y+-10 的高度
            val searchCurrent = searchForValidY(
                world,
                spawnX,
                spawnZ,
                player.method_23318().toInt() + 10 downTo player.method_23318().toInt() - 10
            )

            // 取距离玩家 y 最近的可生成位置
            nearestY = listOfNotNull(searchTop, searchBottom, searchCurrent).minByOrNull { y ->
                distanceToPlayer(
                    player,
                    y
                )
            }

            if (searchTop == null && searchBottom == null && searchCurrent == null) nearestY = null

            // 如果找到了合适的 y，就生成实体，否则跳过
            if (nearestY != null) {
                // nearestY is the candidate closest to the player's truncated y, with ties going
                // to the earlier of top, bottom and current: a player at 64 with candidates 80, 60
                // and 70 has distances 16, 4 and 6, so the entity stands at 60.
                spawnY = nearestY.toDouble()
                // 更新实体生成的位置
                spawnPos = class_2338(floor(spawnX).toInt(), spawnY.toInt(), floor(spawnZ).toInt())
            }

            // 如果找到合适的 y，生成实体
            if (nearestY != null) {
                val entity = entityType.method_5883(world)
                // Uses the unrounded x and z, a random yaw in [0, 360) and zero pitch; spawnPos
                // only places the effects below.
                entity?.method_5808(spawnX, spawnY, spawnZ, random.nextFloat() * 360.0f, 0.0f)
                if (entity is class_1308) {
                    // Only class_1308 entities get method_5943, with the world's method_8404 value
                    // at their block and field_16469, before onCreateEntity runs.
                    entity.method_5943(
                        world,
                        world.method_8404(entity.method_24515()),
                        class_3730.field_16469,
                        null
                    )
                }
                if (entity != null) {
                    onCreateEntity(entity)
                }

                // The effects and the success count follow only when adding the entity to the
                // world returns true.
                if (world.method_30736(entity)) {
                    // 生成粒子效果
                    world.method_20290(2004, spawnPos, 0)
                    world.method_33596(entity, class_5712.field_28738, spawnPos)
                    if (entity is class_1308) {
                        entity.method_5990()
                    }
                    world.method_8503().method_3760().method_14581(
                        class_2675(
                            class_2398.field_11203,
                            false,
                            entity?.method_23317() ?: 0.0,
                            entity?.method_23318() ?: 0.0,
                            entity?.method_23321() ?: 0.0,
                            1.0f, 1.0f, 1.0f, 0.0f, 1
                        )
                    )
                    successfulSpawns++
                }
            }
        }

        // True if at least one requested entity was added.
        return successfulSpawns > 0
    }

    private fun searchForValidY(
        world: class_3218,
        x: Double,
        z: Double,
        range: IntProgression
    ): Int? {
        // Scans in the progression's order and returns the first match, so a downward range yields
        // the highest fitting y.
        for (i in range) {
            val spawnPos = class_2338(floor(x).toInt(), i, floor(z).toInt())
            val box = entityType.method_58629(x, i.toDouble(), z)
            // The block tested sits below the candidate by the ceiling of the gap between the
            // box's field_1325 and field_1322: a gap of 1.99 gives an offset of -2.
            val groundOffset = -ceil((box.field_1325 - box.field_1322)).toInt()
            // A y fits only when method_18026 accepts the box, the block below is neither reported
            // by method_26215 nor field_10164, and the biome at the candidate is not field_9473.
            val blockState = world.method_8320(spawnPos.method_10069(0, groundOffset, 0))

            // 检查是否是合适的生成位置（考虑空间、地面等条件）
            if (world.method_18026(box) && !blockState.method_26215() && !blockState.method_27852(class_2246.field_10164) &&
                !world.method_23753(spawnPos).method_40225(class_1972.field_9473)
            ) {
                return i // 找到合适的 y 位置
            }
        }
        return null // 如果在指定范围内找不到合适的位置
    }

    /**
     * Builds a new stack on every read; nextInt(0, 4) yields 0 to 3, so each of the four items has
     * an even chance.
     */
    private val randomHelmet: class_1799
        get() = when (ThreadLocalRandom.current().nextInt(0, 4)) {
            0 -> class_1799(class_1802.field_8267)
            1 -> class_1799(class_1802.field_8862)
            2 -> class_1799(class_1802.field_8283)
            3 -> class_1799(class_1802.field_8743)
            else -> class_1799(class_1802.field_8743)
        }

    /**
     * Hook for each created entity before it joins the world: class_1588 entities get a random
     * head item only while the player's world reports method_8530 and their field_6169 slot is
     * empty, so existing gear stays.
     */
    open fun onCreateEntity(entity: class_1297) {
        if (entity is class_1588 && behavior.player.method_37908().method_8530()) {
            val itemStack: class_1799 = entity.method_6118(class_1304.field_6169)
            if (itemStack.method_7960()) {
                entity.method_5673(class_1304.field_6169, randomHelmet)
            }
        }
    }

    /** The count a summon tag's digits ask for, at most MAX_SUMMON_COUNT; an overlong number asks for that many. */
    protected fun summonCount(digits: String): Int = digits.toIntOrNull()?.coerceAtMost(MAX_SUMMON_COUNT) ?: MAX_SUMMON_COUNT

    companion object {
        /** The most entities one summon tag spawns; a larger number in a reply spawns this many. */
        private const val MAX_SUMMON_COUNT = 100
    }

    /**
     * Whole-block vertical distance from the player's truncated y, used to rank candidate heights.
     */
    private fun distanceToPlayer(player: class_1657, y: Int?): Int {
        return if (y != null) {
            abs(y - player.method_23318().toInt())
        } else {
            Int.MAX_VALUE // 如果没有有效位置，返回一个非常大的值
        }
    }
}
