/*
 * A character style that, on each draw-state update, applies the stored progress to the paint and
 * sets the Shader obtained from a lazy value built with ShaderFactory.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {


	public final float progress;
	public final ObservableValue colorState;

	public final LazyValue shader;
	public final ColorStops colors;

	public ShaderSpan(ColorStops colors, float progress) {
		this.colors = colors;
		this.progress = progress;
		this.colorState = UriUtils.createState(new TimestampValue(9205357640488583168L));
		this.shader = UriUtils.createLazy(new ShaderFactory(this,10));
	}

	@Override
	public final void updateDrawState(TextPaint textPaint) {
		CursorCloser.applyProgress(textPaint, this.progress);
		// The cast requires the lazy value to yield a Shader; any other type throws
		// ClassCastException here.
		textPaint.setShader((Shader) this.shader.getValue());
	}

}
