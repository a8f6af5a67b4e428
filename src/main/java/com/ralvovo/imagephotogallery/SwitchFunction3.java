/*
 * A single Function whose behaviour is chosen by the id given at construction, switched on every
 * apply call. The ids cover palette lookups on a DynamicScheme, matchers built from a class's full
 * name, text forms of a Path, and empty lists. The argument must be the type its case casts to, or
 * a ClassCastException follows.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.file.PathUtils;

public final class SwitchFunction3 implements Function {
    public final int id;

    public SwitchFunction3(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            // Cases 0 to 3 are the color library's own scheme-to-palette lookups; the app never
            // picks them. The library keeps those lambdas private, so the scheme's palettes are read
            // directly.
            case 0:
                return ((DynamicScheme) obj).neutralPalette;
            case 1:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 2:
                return ((DynamicScheme) obj).primaryPalette;
            case 3:
                return ((DynamicScheme) obj).secondaryPalette;
            case 4: {
                // The key is cast and then ignored; each call returns a new empty list, as cases
                // 5, 10, 12 and default also do.
                String key = (String) obj;
                return new ArrayList<>();
            }
            case 5: {
                String key = (String) obj;
                return new ArrayList<>();
            }
            case 6:
                // Cases 6 and 7 build the same matcher from the class's fully qualified name.
                return new FullClassNameMatcher(((Class) obj).getName());
            case 7:
                return new FullClassNameMatcher(((Class) obj).getName());
            case 8:
                // Cases 8 and 11 give the same text for a path, but for null only case 11 returns
                // "null"; case 8 throws.
                return ((Path) obj).toString();
            case 9:
                // Returns the last name element of the path as a string.
                return PathUtils.getFileNameString((Path) obj);
            case 10: {
                String key = (String) obj;
                return new ArrayList<>();
            }
            case 11:
                return Objects.toString((Path) obj);
            case 12: {
                String key = (String) obj;
                return new ArrayList<>();
            }
            default: {
                String key = (String) obj;
                return new ArrayList<>();
            }
        }
    }
}
