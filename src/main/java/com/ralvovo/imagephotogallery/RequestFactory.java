/*
 * createRequest forwards to createRequestWithListeners with null as the fourth argument, so
 * implementers need to supply only the five-argument method.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface RequestFactory extends IntrinsicMeasureScope {

  default MeasureResult createRequest(int i, int i2, Map map, Function1 function1) {
    return createRequestWithListeners(i, i2, map, null, function1);
  }

  MeasureResult createRequestWithListeners(int i, int i2, Map map, Function1 function1, Function1 block);

}
