/*
 * Describes a function reference by receiver, owner class, name, signature, arity and flags, and
 * gives it value equality. equals and hashCode use the same seven fields, so references that are
 * equal also hash alike. getOwner maps the owner class to a Kotlin package or class container, and
 * toString is handed to Kotlin reflection.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public class FunctionReferenceBase implements FunctionBase, Serializable {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    /**
     * Bit 0 of flags marks a top-level owner and the remaining bits are kept shifted down, so
     * flags 5 gives isTopLevel true and stored flags 2.
     */
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        boolean topLevel = false;
        if ((flags & 1) == 1) {
            topLevel = true;
        }
        this.isTopLevel = topLevel;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof FunctionReferenceBase)) {
            return false;
        } else {
            FunctionReferenceBase reference = (FunctionReferenceBase) other;
            boolean same;
            // Primitive fields are compared first, then receiver and owner with areEqual, which
            // accepts two nulls as equal, then name and signature.
            if (this.isTopLevel == reference.isTopLevel && this.arity == reference.arity && this.flags == reference.flags && Intrinsics.areEqual(this.receiver, reference.receiver) && Intrinsics.areEqual(this.owner, reference.owner) && this.name.equals(reference.name) && this.signature.equals(reference.signature)) {
                same = result;
            } else {
                same = false;
            }

            if (!same) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public KDeclarationContainer getOwner() {
        Class ownerClass = this.owner;
        KDeclarationContainer container;
        // A null owner yields null; otherwise isTopLevel chooses a package container over a class
        // container.
        if (ownerClass == null) {
            container = null;
        } else if (this.isTopLevel) {
            container = Reflection.getOrCreateKotlinPackage(ownerClass);
        } else {
            container = Reflection.getOrCreateKotlinClass(ownerClass);
        }
        return container;
    }

    @Override
    public int hashCode() {
        Object receiverValue = this.receiver;
        int receiverHash;
        if (receiverValue != null) {
            receiverHash = receiverValue.hashCode();
        } else {
            receiverHash = 0;
        }

        // A null receiver or owner counts as 0, which keeps the hash consistent with areEqual
        // treating two nulls as equal.
        int result = receiverHash * 31;
        Class ownerClass = this.owner;
        int ownerHash;
        if (ownerClass != null) {
            ownerHash = ownerClass.hashCode();
        } else {
            ownerHash = 0;
        }

        result = WindowUtils.hashString(WindowUtils.hashString((result + ownerHash) * 31, 31, this.name), 31, this.signature);
        int topLevelHash;
        if (this.isTopLevel) {
            // Distinct constants for true and false keep top-level and member references with
            // otherwise equal fields apart in the hash.
            topLevelHash = 1231;
        } else {
            topLevelHash = 1237;
        }

        return ((result + topLevelHash) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
