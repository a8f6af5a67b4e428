/*
 * Resolves a guideline widget's position inside ConstraintLayout's dependency graph.
 * setupDependencies links the run's start node to one edge of the parent's horizontal or vertical
 * run, sets a margin, and makes the widget's own start and end nodes depend on it. update then
 * derives a percentage position from the first target, and applyToWidget copies the resolved value
 * into the widget's x or y. setupDependencies must run before update, because update reads
 * targets.get(0).
 */
package com.ralvovo.imagephotogallery;

public final class ConstraintUpdater
        extends WidgetRun
{
    @Override
    public final void update(Dependency dependency)
    {
        DependencyNode node = start;
        // Nothing happens until the node's targets are ready, and a node that is already resolved
        // keeps its value.
        if (!node.readyToSolve)
        {
            return;
        }
        if (node.resolved)
        {
            return;
        }
        DependencyNode target = (DependencyNode) node.targets.get(0);
        ConstraintSet guideline = (ConstraintSet) widget;
        // Adding 0.5 before the int cast rounds to nearest: a target value of 999 with percent 0.3
        // gives 299.7 + 0.5 = 300.2, stored as 300.
        node.resolve((int) (target.value * guideline.percent + 0.5F));
    }

    @Override
    public final void setupDependencies()
    {
        ConstraintHolder constraintHolder = widget;
        ConstraintSet guideline = (ConstraintSet) constraintHolder;
        int begin = guideline.relativeBegin;
        int end = guideline.relativeEnd;
        int orientation = guideline.orientation;
        DependencyNode node = start;
        // Orientation 1 attaches to the parent's horizontal run and later sets x; any other value
        // uses the vertical run and sets y.
        if (orientation == 1)
        {
            if (begin != -1)
            {
                node.targets.add(constraintHolder.parent.horizontalRun.start);
                widget.parent.horizontalRun.start.dependencies.add(node);
                // A begin offset anchors to the parent start with a positive margin, while an end
                // offset anchors to the parent end with a negated margin, so end 40 gives margin
                // -40.
                node.margin = begin;
            } else if (end != -1)
            {
                node.targets.add(constraintHolder.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependencies.add(node);
                node.margin = -end;
            } else
            {
                // With both offsets at -1 the node targets the parent end and is marked
                // delegateToWidgetRun; update then scales that target's value by percent.
                node.delegateToWidgetRun = true;
                node.targets.add(constraintHolder.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependencies.add(node);
            }
            addDependency(widget.horizontalRun.start);
            addDependency(widget.horizontalRun.end);
        } else
        {
            if (begin != -1)
            {
                node.targets.add(constraintHolder.parent.verticalRun.start);
                widget.parent.verticalRun.start.dependencies.add(node);
                node.margin = begin;
            } else if (end != -1)
            {
                node.targets.add(constraintHolder.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependencies.add(node);
                node.margin = -end;
            } else
            {
                node.delegateToWidgetRun = true;
                node.targets.add(constraintHolder.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependencies.add(node);
            }
            addDependency(widget.verticalRun.start);
            addDependency(widget.verticalRun.end);
        }
    }

    @Override
    public final void clear()
    {
        start.reset();
    }

    @Override
    public final void applyToWidget()
    {
        ConstraintHolder constraintHolder = widget;
        int i = ((ConstraintSet)constraintHolder).orientation;
        DependencyNode node = start;
        if (i == 1)
        {
            constraintHolder.x = node.value;
        } else
        {
            constraintHolder.y = node.value;
        }
    }

    @Override
    public final boolean supportsWrapComputation()
    {
        return false;
    }

    /**
     * Records the link in both directions: start lists the node among its dependencies, and the
     * node lists start among its targets.
     */
    public final void addDependency(DependencyNode dependencyNode)
    {
        DependencyNode node = start;
        node.dependencies.add(dependencyNode);
        dependencyNode.targets.add(node);
    }

    public ConstraintUpdater(ConstraintHolder constraintHolder)
    {
        super(constraintHolder);
    }
}
