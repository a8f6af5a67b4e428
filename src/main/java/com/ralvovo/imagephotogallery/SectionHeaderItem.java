package com.ralvovo.imagephotogallery;

/**
 * A date (or initial letter) section label in a grouped media list; AlbumRepository.groupByDate
 * puts one before the first media of each group.
 */
public final class SectionHeaderItem {
    public String sectionLabel;
    public String dateLabel;
    public long dateModified;
    public long dateTaken;
}
