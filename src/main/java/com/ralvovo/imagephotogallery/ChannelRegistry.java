/*
 * Builds a two-level registry: a root node and a packet node, both created once as static fields,
 * with registerDefaults linking the packet node under the root and then filling it with five
 * entries.
 */
package com.ralvovo.imagephotogallery;

public abstract class ChannelRegistry {
    public static final ProtocolNode rootRegistry = new ProtocolNode(423732329);
    public static final ProtocolNode packetRegistry = new ProtocolNode(24999);

    public static void registerDefaults() {
        ChannelRegistry.rootRegistry.add(ChannelRegistry.packetRegistry);

        ChannelRegistry.packetRegistry.add(new StringValueInfo(18046));
        ChannelRegistry.packetRegistry.add(new StringValueInfo(18030));
        ChannelRegistry.packetRegistry.add(new StringValueInfo(18016));
        ChannelRegistry.packetRegistry.add(new NumberedPacket(18012));
        ChannelRegistry.packetRegistry.add(new SizedLayoutParams(3, 18094));
    }
}
