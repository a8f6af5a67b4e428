/*
 * Node that fills a result holder with a reference to its current state, reusing the incoming
 * object when it is a ResultHolder and creating one otherwise.
 */
package com.ralvovo.imagephotogallery;

public final class ResultTransformer extends NodeBase implements CoroutineTransform {
    public ResultState stateHolder;

    @Override
    public final Object transformResult(ScreenDensity density, Object obj) {
        ResultHolder resultHolder;
        if (obj instanceof ResultHolder) {
            resultHolder = (ResultHolder) obj;
        } else {
            resultHolder = null;
        }
        if (resultHolder == null) {
            resultHolder = new ResultHolder();
        }
        ResultState value = this.stateHolder;
        // The reference is replaced on every call and wraps the state as it is now, which may be
        // null.
        resultHolder.reference = new StateReference(value);
        return resultHolder;
    }
}
