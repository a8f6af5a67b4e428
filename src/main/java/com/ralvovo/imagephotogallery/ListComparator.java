/*
 * Contract for deciding whether two ArrayLists count as equal, with the rule left to implementers.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public interface ListComparator {
    public boolean areListsEqual(ArrayList list1, ArrayList list2);
}
