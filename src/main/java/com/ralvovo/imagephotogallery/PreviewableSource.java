/*
 * Combines ValueHolder6 and CoroutineScope2 into one type and adds no members.
 */
package com.ralvovo.imagephotogallery;

public interface PreviewableSource extends ValueHolder6, CoroutineScope2 {

}
