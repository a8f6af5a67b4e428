/*
 * Holds one-line static wrappers around platform APIs. They create and configure RenderNode
 * objects (position, clipping, camera distance, translation, rotation, shadow colours), set or
 * clear a NotificationManager notification delegate, read a RecoverableSecurityException's user
 * action, map an inspector int property and build an UninitializedPropertyMapException. Nothing is
 * stored between calls, so callers own every node returned.
 */
package com.ralvovo.imagephotogallery;

import android.app.NotificationManager;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.graphics.RenderNode;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class RenderNodeHelper {

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() { return new InspectionCompanion.UninitializedPropertyMapException(); }
    public static RemoteAction getUserAction(RecoverableSecurityException receiver) { return receiver.getUserAction(); }
    /**
     * The name is only a debug label; each call returns a new, separate node.
     */
    public static RenderNode createGraphicsLayer() { return new RenderNode("graphicsLayer"); }
    /**
     * Lets the named package post notifications on this app's behalf until the delegate is
     * cleared.
     */
    public static void setGmsNotificationDelegate(NotificationManager obj) { obj.setNotificationDelegate("com.google.android.gms"); }
    public static void setCameraDistance(RenderNode node, float f) { node.setCameraDistance(f); }
    /**
     * Has the same effect as setClipToBounds(node, false).
     */
    public static void disableClipToBounds(RenderNode node) { node.setClipToBounds(false); }
    public static void setAmbientShadowColor(RenderNode node, int color) {  node.setAmbientShadowColor(color); }
    /**
     * Takes left, top, right and bottom in pixels, so the node's width is r minus l.
     */
    public static void setPosition(RenderNode node, int l, int t, int r, int b)  {   node.setPosition(l, t, r, b); }
    public static void setClipToBounds(RenderNode node, boolean haha) { node.setClipToBounds(haha);  }
    /**
     * Passing null removes any delegate set by setGmsNotificationDelegate.
     */
    public static void clearNotificationDelegate(NotificationManager obj) {  obj.setNotificationDelegate(null);  }
    public static RenderNode createOffscreenMainLayer() { return new RenderNode("OffscreenLayer.main");  }
    public static void setSpotShadowColor(RenderNode node, int color)  {  node.setSpotShadowColor(color);  }
    public static void setTranslationX(RenderNode node, float f)  {  node.setTranslationX(f); }
    public static RenderNode createOffscreenShadowLayer() { return new RenderNode("OffscreenLayer.shadow");}
    /**
     * The angle is in degrees, as with setRotationY.
     */
    public static void setRotationZ(RenderNode node, float f)  {   node.setRotationZ(f); }
    /**
     * Registers an int property named iconPadding for the given attribute and returns the id used
     * to write its value.
     */
    public static int mapIconPadding(PropertyMapper mapper, int fromAttribute) { return mapper.mapInt("iconPadding", fromAttribute); }
    public static void setRotationY(RenderNode node, float f)  {   node.setRotationY(f);  }
    public static void setTranslationY(RenderNode node, float f)  {   node.setTranslationY(f); }
}
