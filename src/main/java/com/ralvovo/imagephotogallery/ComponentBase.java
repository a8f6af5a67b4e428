/*
 * Abstract alias of BaseComponent that declares no members of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class ComponentBase extends BaseComponent {
}
