/*
 * Writes an operating-system description into an encoder context as four named fields: platform,
 * version, build version and jailbroken. A single shared instance serves every call.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder3 {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    /**
     * Both arguments are cast to concrete types, so any other info object or context fails with
     * ClassCastException, and the four fields are written in the order their keys are declared.
     */
    @Override
    public final void encode(Object deviceInfo, Object objectEncoderContext)
            throws IOException {
        OperatingSystemInfo device = (OperatingSystemInfo) deviceInfo;
        DataEncoderContext encoderContext = (DataEncoderContext) objectEncoderContext;
        AutoOperatingSystemInfo info = (AutoOperatingSystemInfo) device;
        int platform = info.platform;
        encoderContext.addInt(PLATFORM_KEY, platform);
        String version = info.version;
        encoderContext.add(VERSION_KEY, version);
        encoderContext.add(BUILD_VERSION_KEY, info.buildVersion);
        encoderContext.addBoolean(JAILBROKEN_KEY, info.jailbroken);
    }
}
