package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.serialization.ClassNameMatcher;

/**
 * Matches class names that equal one of the given full names (commons-io keeps its own matcher of
 * this kind package-private).
 */
public final class FullClassNameMatcher implements ClassNameMatcher {
    private final Set<String> classesSet;

    public FullClassNameMatcher(String... classes) {
        this.classesSet = new HashSet<>(Arrays.asList(classes));
    }

    @Override
    public boolean matches(String className) {
        return classesSet.contains(className);
    }
}
