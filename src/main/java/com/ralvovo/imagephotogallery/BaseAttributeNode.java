/*
 * Keeps float settings for a ConstraintLayout helper reference in several string-keyed maps and
 * reads them back by key, giving 0 for any key that is not present.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import java.util.HashMap;

public abstract class BaseAttributeNode extends HelperReference {
    /**
     * baseValues and extraValues start out null, unlike the final maps created below, so only
     * their two getters test for null before the lookup.
     */
    public HashMap baseValues;
    public HashMap extraValues;
    public float defaultScale = 0.5f;
    public final HashMap customValues = new HashMap();
    public final HashMap ratioValues = new HashMap();
    public final HashMap pixelValues = new HashMap();
    public ChainStyle spreadMode = ChainStyle.SPREAD;

    public BaseAttributeNode(State viewModel, State.Helper width) {
        super(viewModel, width);
    }

    /**
     * Returns the stored value unboxed; a key mapped to something other than a Float throws
     * ClassCastException, and a key mapped to null throws NullPointerException.
     */
    public final float getBaseFloat(String key) {
        HashMap baseValues = this.baseValues;
        if (baseValues == null || !baseValues.containsKey(key)) {
            return 0.0f;
        }
        return ((Float) this.baseValues.get(key)).floatValue();
    }

    public final float getExtraFloat(String key) {
        HashMap extraValues = this.extraValues;
        if (extraValues == null || !extraValues.containsKey(key)) {
            return 0.0f;
        }
        return ((Float) this.extraValues.get(key)).floatValue();
    }

    public final float getPixelFloat(String key) {
        HashMap hashMap = this.pixelValues;
        return hashMap.containsKey(key) ? ((Float) hashMap.get(key)).floatValue() : 0.0f;
    }

    public final float getRatioFloat(String key) {
        HashMap hashMap = this.ratioValues;
        return hashMap.containsKey(key) ? ((Float) hashMap.get(key)).floatValue() : 0.0f;
    }
}
