/*
 * Reads the attributes of the Motion styleable array into public fields. attributeIndexMap maps
 * each styleable index to a case of the switch. SparseIntArray.get returns 0 for an index that is
 * not mapped, and no case handles 0, so such attributes are skipped. Each field uses its current
 * value as the default, so a reused object layers the new values over the old ones.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class StyleAttributes {

    /**
     * Keys are styleable indices and values are the switch cases 1 to 10, with each index mapped
     * to exactly one case.
     */
    public static final SparseIntArray attributeIndexMap;
    public float firstFloatValue;
    public float floatValue;
    public float secondFloatValue;
    public int integerValue;
    public int intValue;
    public int secondIntegerValue;
    public String resourceName;
    public int resourceId;
    public int unitType;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        attributeIndexMap = sparseIntArray;
        sparseIntArray.append(3, 1);
        attributeIndexMap.append(5, 2);
        attributeIndexMap.append(9, 3);
        attributeIndexMap.append(2, 4);
        attributeIndexMap.append(1, 5);
        attributeIndexMap.append(0, 6);
        attributeIndexMap.append(4, 7);
        attributeIndexMap.append(8, 8);
        attributeIndexMap.append(7, 9);
        attributeIndexMap.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Motion);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount and getIndex walk only the attributes that are actually set, not every
        // slot of the array.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (attributeIndexMap.get(index)) {
                case 1:
                    this.firstFloatValue = obtainStyledAttributes.getFloat(index, this.firstFloatValue);
                    break;
                case 2:
                    this.intValue = obtainStyledAttributes.getInt(index, this.intValue);
                    break;
                case 3:
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                    } else {
                        String namedValue = androidx.constraintlayout.core.motion.utils.Easing.NAMED_EASING[obtainStyledAttributes.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // unitType is passed as the fallback, so the field keeps its value if nothing
                    // resolves.
                    this.unitType = AttributeLookup.lookupId(obtainStyledAttributes, index, this.unitType);
                    break;
                case 6:
                    this.integerValue = obtainStyledAttributes.getInteger(index, this.integerValue);
                    break;
                case 7:
                    this.floatValue = obtainStyledAttributes.getFloat(index, this.floatValue);
                    break;
                case 8:
                    this.secondIntegerValue = obtainStyledAttributes.getInteger(index, this.secondIntegerValue);
                    break;
                case 9:
                    this.secondFloatValue = obtainStyledAttributes.getFloat(index, this.secondFloatValue);
                    break;
                case 10:
                    TypedValue peekValue = obtainStyledAttributes.peekValue(index);
                    int valueType = peekValue.type;
                    // TypedValue type 1 is a reference and type 3 is a string. A reference is
                    // stored as its resource ID. A string is stored as resourceName and is also
                    // resolved to an ID when it contains a slash after its first character, giving
                    // -1 if it cannot be resolved.
                    if (valueType != 1) {
                        if (valueType == 3) {
                            String string = obtainStyledAttributes.getString(index);
                            this.resourceName = string;
                            if (string.indexOf("/") > 0) {
                                this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                                break;
                            }
                        } else {
                            obtainStyledAttributes.getInteger(index, this.resourceId);
                            break;
                        }
                    } else {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                    break;
            }
        }
        // The TypedArray must be recycled after the last read and not used afterwards.
        obtainStyledAttributes.recycle();
    }
}
