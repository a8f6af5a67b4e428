/*
 * Declares a source that reports readiness, supplies its item list and exposes a session.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public interface PageSource {
    boolean isReady();
    List getItems();
    BaseKeyframeAnimation getSession();
}
