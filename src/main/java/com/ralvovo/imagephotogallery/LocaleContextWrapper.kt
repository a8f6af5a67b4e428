package com.ralvovo.imagephotogallery

import android.content.Context
import android.content.ContextWrapper

/** Wraps the context already configured for the screen's locale. */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
