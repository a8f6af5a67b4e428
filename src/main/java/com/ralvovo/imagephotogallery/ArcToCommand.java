/*
 * Immutable value holding the parameters of an elliptical arc segment: two radii, an angle theta,
 * two boolean flags and a start point. equals, hashCode and toString all cover the same seven
 * fields in the same order, so two commands built from equal arguments compare equal and hash
 * alike.
 */
package com.ralvovo.imagephotogallery;

/**
 * Path command describing an elliptical arc segment.
 */
public final class ArcToCommand extends PathCommand {
    /**
     * Start point of the arc, in the same coordinate space as the radii.
     */
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalEllipseRadius;
    /**
     * Paired with isPositiveArc, selects one of the candidate arcs through the same endpoints.
     */
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public ArcToCommand(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
                        boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3, false, false);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArcToCommand)){
            return false;
        }
        ArcToCommand arcToCommand = (ArcToCommand) other;
        // Float.compare is used instead of ==, so two NaN fields compare equal and 0.0f differs
        // from -0.0f, which matches the Float.hashCode values used in hashCode.
        int equals = Float.compare(this.horizontalEllipseRadius, arcToCommand.horizontalEllipseRadius);
        if (equals != 0) {
            return false;
        }

        equals = Float.compare(this.verticalEllipseRadius, arcToCommand.verticalEllipseRadius);
        if (equals != 0) {
            return false;
        }

        equals = Float.compare(this.theta, arcToCommand.theta);
        if (equals != 0) {
            return false;
        }

        // The booleans need no special handling and are compared directly.
        if (this.isMoreThanHalf != arcToCommand.isMoreThanHalf) {
            return false;
        }

        if (this.isPositiveArc != arcToCommand.isPositiveArc) {
            return false;
        }

        equals = Float.compare(this.arcStartX, arcToCommand.arcStartX);
        if (equals != 0) {
            return false;
        }

        return Float.compare(this.arcStartY, arcToCommand.arcStartY) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from the first field and, for each later field, multiplies by 31 and adds that
        // field's hash, in the same order equals checks them.
        int hash = Float.hashCode(this.horizontalEllipseRadius);

        hash = (hash * 31) + Float.hashCode(this.verticalEllipseRadius);
        hash = (hash * 31) + Float.hashCode(this.theta);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        hash = (hash * 31) + Boolean.hashCode(this.isMoreThanHalf);
        hash = (hash * 31) + Boolean.hashCode(this.isPositiveArc);
        hash = (hash * 31) + Float.hashCode(this.arcStartX);

        return (hash * 31) + Float.hashCode(this.arcStartY);
    }

    @Override
    public String toString() {
        // Produces text like ArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0,
        // theta=0.0, isMoreThanHalf=false, isPositiveArc=true, arcStartX=3.0, arcStartY=4.0).
        StringBuilder sb = new StringBuilder();
        sb.append("ArcTo");
        sb.append("(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", ");
        sb.append("verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", ");
        sb.append("theta=");
        sb.append(this.theta);
        sb.append(", ");
        sb.append("isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", ");
        sb.append("isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", ");
        sb.append("arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", ");
        sb.append("arcStartY=");
        sb.append(this.arcStartY);
        sb.append(')');

        return sb.toString();
    }
}
