/*
 * Zero-argument supplier whose result depends on mode. Modes 0 and 1 register a listener on the
 * registry's lazyDelegate under a fixed name. Mode 0 uses "dataBuilder" with showAction, and mode
 * 1 uses "positioner" with hideAction. Each then returns whatever the listener stored in a
 * ResultRef. Mode 1's builder is another DataSourceSupplier in mode 2, whose default branch
 * computes bounds. When nothing was stored, control leaves the switch, reaches
 * Intrinsics.o0000("result") and then throw null.
 */
package com.ralvovo.imagephotogallery;

public final class DataSourceSupplier implements ValueSupplier {
    public final int mode;
    public final ActionModeCoroutineCallback registry;
    public final NodeProvider source;

    public DataSourceSupplier(final ActionModeCoroutineCallback registry, final NodeProvider source, final int mode) {
        this.mode = mode;
        this.registry = registry;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final ActionModeCoroutineCallback $this$registerBuilders = this.registry;
                final ActionCallback action = $this$registerBuilders.showAction;
                final NodeProvider $block = this.source;
                final SwitchRunnable builder = new SwitchRunnable($block, 1);
                // result.element is read right after register returns, so the listener must fill
                // it during the register call for a value to be returned.
                final ResultRef result = new ResultRef();
                final LambdaDispatcher listener = new LambdaDispatcher(0, result, builder);
                $this$registerBuilders.lazyDelegate.register("dataBuilder", action, listener);
                final Object component = result.element;
                if (component != null) {
                    return (LayoutDataSource)component;
                }
                break;
            }
            case 1: {
                final ActionModeCoroutineCallback $this$registerBuilders2 = this.registry;
                final ActionCallback action2 = $this$registerBuilders2.hideAction;
                final NodeProvider $block2 = this.source;
                // The nested supplier is built with mode 2, so when the listener invokes it, it
                // runs the bounds computation in the default branch.
                final DataSourceSupplier builder2 = new DataSourceSupplier($this$registerBuilders2, $block2, 2);
                final ResultRef result2 = new ResultRef();
                final LambdaDispatcher listener2 = new LambdaDispatcher(0, result2, builder2);
                $this$registerBuilders2.lazyDelegate.register("positioner", action2, listener2);
                final Object component2 = result2.element;
                if (component2 != null) {
                    return (BoundsRect)component2;
                }
                break;
            }
            default: {
                final Object invoke = this.registry.gestureController.invoke();
                final Object o = invoke;
                // The node is kept only when isEmpty() returns true; a non-empty node becomes
                // null, and the method returns BoundsRect.ZERO.
                final BitTreeNode container = !((BitTreeNode)invoke).isEmpty() ? null : ((BitTreeNode)o);
                if (container == null) {
                    return BoundsRect.ZERO;
                }
                // The source's bounds for the container are translated by the point that
                // localToRoot returns for the packed offset 0L.
                return this.source.boundsOf(container).translate(container.localToRoot(0L));
            }
        }
        Intrinsics.o0000("result");
        throw null;
    }
}
