// Stand-in for Minecraft's Uuids (intermediary class_4844): the UUID packet codec.
package net.minecraft;

import java.util.UUID;

public final class class_4844 {
    public static final class_9139<PacketByteBuf, UUID> field_48453 = new class_9139<>() {
        @Override
        public UUID decode(PacketByteBuf buf) {
            return new UUID(buf.readLong(), buf.readLong());
        }

        @Override
        public void encode(PacketByteBuf buf, UUID value) {
            buf.writeLong(value.getMostSignificantBits());
            buf.writeLong(value.getLeastSignificantBits());
        }
    };

    private class_4844() {
    }
}
