/*
 * An expression holding one string; describe returns literal= followed by it, so "abc" gives
 * literal=abc and null gives literal=null.
 */
package com.ralvovo.imagephotogallery;

public final class LiteralExpression extends ExpressionBase {
    public String fun;

    public LiteralExpression(String value) {
        this.fun = value;
    }

    @Override
    public final String describe() {
        return "literal=" + this.fun;
    }
}
