package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * The dashboard's card click: it gets the clicked HomeCategoryCard.
 */
public interface ItemsCallback extends Function1 {
}
