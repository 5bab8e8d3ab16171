// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: the bytes of one message, read back in the order they were written.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public FriendlyByteBuf writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
        return this;
    }

    public int readInt() {
        int value = ByteBuffer.wrap(written.toByteArray()).getInt(readerIndex);
        readerIndex += Integer.BYTES;
        return value;
    }
}
