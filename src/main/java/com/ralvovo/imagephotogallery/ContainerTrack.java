package com.ralvovo.imagephotogallery;

/**
 * One subtitle track of a video container: its language and title, and the file its text goes to.
 */
public class ContainerTrack {
    public String language = "eng";
    public String title = "";
    public String outputPath;
    public int number;

    public ContainerTrack() {
    }

    /** A track read with its number, name and language, kept as read. */
    public ContainerTrack(int number, String title, String language) {
        this.number = number;
        this.title = title;
        this.language = language;
    }

    public String getTitle() {
        return this.title;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /** Called once every entry has been parsed; a track with nothing buffered has nothing to do. */
    public void finalizeTrack() {
    }
}
