/*
 * Builds one of three objects from a component container, chosen by the kind number fixed at
 * construction. Kind 0 assembles a RemoteMessaging from the container's Context, the key of its
 * AppOptions, the set of PreferencesSerializer entries, a VersionPublisher provider and the
 * Executor registered under the stored qualifier. Kind 1 hands the qualifier and container to the
 * messaging registrar.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.components.ComponentContainer;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory2 implements TaskProcessor {
    public final int kind;
    public final TypeTokenPair qualifier;

    public ComponentFactory2(TypeTokenPair typeTokenPair, int i) {
        this.kind = i;
        this.qualifier = typeTokenPair;
    }

    @Override
    public final Object process(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return new RemoteMessaging((Context) container.get(Context.class), ((AppOptions) container.get(AppOptions.class)).getKey(), container.setOf(TypeTokenPair.of(PreferencesSerializer.class)), container.getProvider(VersionPublisher.class), (Executor) container.getQualified(this.qualifier));
            case 1:
                return FirebaseMessagingRegistrar.OooO00o(this.qualifier, container);
            // Every kind other than 0 or 1, negatives included, goes to the remote-config
            // registrar.
            default:
                return RemoteConfigRegistrar.OooO00o(this.qualifier, container);
        }
    }
}
