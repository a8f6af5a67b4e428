package com.ralvovo.imagephotogallery;

/**
 * Five callbacks, each taking a LayoutTag plus a payload, and implementers must supply all five.
 */
public interface LayoutListener {
    void onFirstEvent(LayoutTag browserTag, LayoutTag lastTabTag, Serializer tuple);

    void onSecondEvent(LayoutTag tag, Serializer updateData);

    void onThirdEvent(LayoutTag activeTag, ActionFunction remainingTabs);

    void onFourthEvent(LayoutTag closedTag, ActionFunction remainingTabs);

    void onFifthEvent(LayoutTag tag, ActionFunction panelUpdate);
}
