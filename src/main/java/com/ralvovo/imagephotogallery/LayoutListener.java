/*
 * Declares five callbacks, each taking a LayoutTag. The extra data is either a second LayoutTag
 * with a Serializer, a Serializer alone, or a Function1.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public interface LayoutListener {
    void onFirstEvent(LayoutTag browserTag, LayoutTag lastTabTag, Serializer tuple);

    void onSecondEvent(LayoutTag tag, Serializer updateData);

    void onThirdEvent(LayoutTag activeTag, Function1 remainingTabs);

    void onFourthEvent(LayoutTag closedTag, Function1 remainingTabs);

    void onFifthEvent(LayoutTag tag, Function1 panelUpdate);
}
