package com.ralvovo.imagephotogallery;

/**
 * A saved WhatsApp status file: a row of the WpDlData table (id, title, path, show), whose title
 * column holds name, the file name the save screens fill in and the saved viewer shows, plus the
 * kind they fill in (type and mediaType: 0 image, 1 video).
 */
public class ActionArgs {
    public int id;
    public String path;
    public int show;

    public String name;
    public int type;
    public int mediaType;

    public ActionArgs() {
    }
}
