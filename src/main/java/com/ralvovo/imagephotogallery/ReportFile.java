package com.ralvovo.imagephotogallery;

/**
 * One named file of a crash report's files payload; FileContent holds its name and bytes.
 */
public abstract class ReportFile {
}
