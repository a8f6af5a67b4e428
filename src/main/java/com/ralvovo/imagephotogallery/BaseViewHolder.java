package com.ralvovo.imagephotogallery;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A modifier node that reports where its item view was placed, together with a composition local
 * value it reads at that time.
 */
public class BaseViewHolder extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Function2<LayoutCoordinates, Object, Unit> onItemViewHolderCreated;

    public BaseViewHolder(Function2<LayoutCoordinates, Object, Unit> onItemViewHolderCreated) {
        this.onItemViewHolderCreated = onItemViewHolderCreated;
    }
}
