/*
 * Extends RequestFactory with one method that builds a list from an object and a two-argument
 * function.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public interface ListProvider extends RequestFactory {

    List fetchList(Object obj, TwoArgFunction twoArgFunction);
}
