package com.ralvovo.imagephotogallery;

/**
 * Marks a type that wraps a flow (ProxyWrapper); its users only store it, so it declares no members.
 */
public interface FlowHolder {
}
