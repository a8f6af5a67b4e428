/*
 * One static, mutable, raw-typed list shared by all callers, starting empty.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public abstract class PendingItems {
    public static ArrayList items = new ArrayList<>();
}
