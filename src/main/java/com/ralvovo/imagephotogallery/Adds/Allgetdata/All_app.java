package com.ralvovo.imagephotogallery.Adds.Allgetdata;

import java.util.List;

/**
 * The "more apps" server's answer: the list of promoted apps.
 */
public class All_app {
    private List<Allapp_data> data;

    public List<Allapp_data> getData() {
        return data;
    }
}
