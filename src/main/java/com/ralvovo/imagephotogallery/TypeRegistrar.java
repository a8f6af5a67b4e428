/*
 * Builds a fixed tree of protocol nodes: registerAll attaches SECONDARY_ROOT and thirteen further
 * entries under ROOT, then three entries under SECONDARY_ROOT.
 */
package com.ralvovo.imagephotogallery;

public abstract class TypeRegistrar {
    /**
     * Both roots are created at class load, but they hold no children until registerAll runs.
     */
    public static final ProtocolNode ROOT = new ProtocolNode(357149030);
    public static final ProtocolNode SECONDARY_ROOT = new ProtocolNode(26916);

    public static void registerAll() {
        ROOT.add(SECONDARY_ROOT);
        ROOT.add(new NumberedPacket(29604));
        ROOT.add(new StringValueInfo(29572));
        ROOT.add(new NumberedPacket(3979555));
        ROOT.add(new StringValueInfo(3965867));
        ROOT.add(new NumberedPacket(4110627));
        ROOT.add(new StringValueInfo(3965883));
        ROOT.add(new NumberedPacket(17476));
        ROOT.add(new SizedLayoutParams(2, 2807729));
        ROOT.add(new IntSizeHolder(4, 17545));
        ROOT.add(new SizedLayoutParams(3, 17505));
        ROOT.add(new StringValueInfo(31657));
        ROOT.add(new StringValueInfo(19840));
        ROOT.add(new StringValueInfo(22337));
        SECONDARY_ROOT.add(new NumberedPacket(27132));
        SECONDARY_ROOT.add(new SizedLayoutParams(2, 27071));
        SECONDARY_ROOT.add(new NumberedPacket(27045));
    }
}
