package com.ralvovo.imagephotogallery;

/**
 * One rollout assignment: the rollout, the parameter it sets and to what value, the variant and the
 * template version. RolloutAssignmentEncoder writes these five fields.
 * Plain stand-in of Crashlytics' RolloutAssignment (a library internal).
 */
public final class RolloutAssignmentImpl extends TypeRegistry3 {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutAssignmentImpl(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
