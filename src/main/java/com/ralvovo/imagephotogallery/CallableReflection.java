/*
 * Describes a reflected callable by its name, parameters, type parameters, return type, visibility
 * and modifiers, and invokes it either positionally through call or by an argument map through
 * callBy.
 */
package com.ralvovo.imagephotogallery;

import kotlin.reflect.KVisibility;
import kotlin.reflect.KType;

import java.util.List;
import java.util.Map;

public interface CallableReflection extends AnnotationHolder {

	   List getParameters();

	   Object call(Object... args);

	   Object callBy(Map args);

	   String getName();

	   List getTypeParameters();

	   KType getReturnType();

	   boolean isSuspend();

	   boolean isFinal();

	   boolean isOpen();

	   boolean isAbstract();

	   KVisibility getVisibility();
	

}
