// Stand-in for Minecraft's PacketByteBuf: the bytes of a packet, written then read in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class PacketByteBuf {
    private ByteBuffer bytes = ByteBuffer.allocate(64);

    public void writeLong(long value) {
        if (bytes.remaining() < Long.BYTES) {
            bytes = ByteBuffer.allocate(bytes.capacity() * 2).put(bytes.flip());
        }
        bytes.putLong(value);
    }

    /** Turns from writing to reading what was written. */
    public void flip() {
        bytes.flip();
    }

    public long readLong() {
        return bytes.getLong();
    }
}
