/*
 * Defines the client-to-server payload carrying one entity UUID, identified by the release-items
 * identifier, and its codec that writes that UUID and rebuilds a payload from it.
 */
package com.cyrevo.mqw.networking

import java.util.UUID

import net.minecraft.class_4844
import net.minecraft.class_8710
import net.minecraft.class_9129
import net.minecraft.class_9139

/**
 * Client-to-server payload carrying the UUID of the entity whose items should be released.
 */
class ReleaseItemPayload: class_8710
{
    companion object
    {
        val ID = class_8710.class_9154<ReleaseItemPayload>(ModNetworkingConstants.RELEASE_ITEMS)
        // Encoding reads entityUuid; decoding builds an empty payload and assigns the read UUID,
        // so decoded instances always have it set.
        val CODEC: class_9139<class_9129, ReleaseItemPayload> = class_9139.method_56434(class_4844.field_48453,
                                                                                      ReleaseItemPayload::entityUuid
            ,
                                                                                      { uuid -> ReleaseItemPayload().apply { entityUuid = uuid } }
        )
    }

    lateinit var entityUuid: UUID

    override fun method_56479(): class_8710.class_9154<out class_8710>
    {
        return ID
    }
}
