/*
 * Writes an application-info object into a data encoder context as six named fields in a fixed
 * order: app id, device model, a constant session SDK version, OS version, a constant production
 * log environment, and the nested Android app info. The class has no instance fields, so the
 * single shared INSTANCE serves every call.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ApplicationInfoEncoder implements Encoder2 {
    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();
    public static final FieldDescriptor APP_ID_KEY = FieldDescriptor.of("appId");
    public static final FieldDescriptor DEVICE_MODEL_KEY = FieldDescriptor.of("deviceModel");
    public static final FieldDescriptor SESSION_SDK_VERSION_KEY = FieldDescriptor.of("sessionSdkVersion");
    public static final FieldDescriptor OS_VERSION_KEY = FieldDescriptor.of("osVersion");
    public static final FieldDescriptor LOG_ENVIRONMENT_KEY = FieldDescriptor.of("logEnvironment");
    public static final FieldDescriptor ANDROID_APP_INFO_KEY = FieldDescriptor.of("androidAppInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The session SDK version is a literal here and is not read from the object, so every
        // encoded record carries the same value.
        String str = "3.0.3";
        // Both casts throw ClassCastException if the caller passes any other types.
        ApplicationInfo2 applicationInfo = (ApplicationInfo2) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        String str2 = applicationInfo.appId;
        dataEncoderContext.add(APP_ID_KEY, str2);
        String str3 = applicationInfo.deviceModel;
        dataEncoderContext.add(DEVICE_MODEL_KEY, str3);
        dataEncoderContext.add(SESSION_SDK_VERSION_KEY, str);
        String str4 = applicationInfo.osVersion;
        dataEncoderContext.add(OS_VERSION_KEY, str4);
        // The log environment is the production constant whatever the input holds.
        dataEncoderContext.add(LOG_ENVIRONMENT_KEY, LogEnvironment.LOG_ENVIRONMENT_PROD);
        dataEncoderContext.add(ANDROID_APP_INFO_KEY, applicationInfo.androidAppInfo);
    }
}
