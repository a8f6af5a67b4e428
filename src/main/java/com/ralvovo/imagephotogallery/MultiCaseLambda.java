/*
 * One Function1 class whose behaviour is picked by the captured kind: 0 to 4 each have their own
 * branch, and any other value takes the default branch. Every branch uses the single long captured
 * at construction, casting the invoke argument to the type that branch expects.
 */
package com.ralvovo.imagephotogallery;

import androidx.room.support.AutoClosingRoomOpenHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiCaseLambda implements Function1 {
    public final int kind;
    public final long argument;

    /**
     * The long comes first and the kind second.
     */
    public MultiCaseLambda(long permissionState, int kind) {
        this.kind = kind;
        this.argument = permissionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DensityProvider $this$drawWithCache = (DensityProvider) obj;
                // The upper 32 bits of the packed size hold the float bits of the width, so the
                // radius is half the width. For example, a width of 100 gives a radius of 50.
                float radius = Float.intBitsToFloat((int) ($this$drawWithCache.density.getSize() >> 32)) / 2.0f;
                return $this$drawWithCache.createDrawBuilder(new RenderCommand(radius, DataProcessorKt.createBitmapHelper($this$drawWithCache, radius), new Tuple(this.argument, 5)));
            case 1:
                // Cases 1 and 2 pass the captured long and the query straight on to helper methods
                // of AutoClosingSupportSQLiteDatabase.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.OooOOo(this.argument, (SupportQuery) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.OoooOO0(this.argument, (SupportQuery) obj);
            case 3:
                // The callback runs only when both the job and the continuation are present;
                // otherwise the call does nothing. A thrown exception still resumes the
                // continuation, as a failure result.
                long retVal = this.argument;
                ContinuationHandler continuationHandler = (ContinuationHandler) obj;
                Function1 callback = continuationHandler.job;
                if (callback != null) {
                    CancellableContinuation cancellableContinuation = continuationHandler.continuation;
                    if (cancellableContinuation != null) {
                        Object result;
                        try {
                            result = callback.invoke(retVal);
                        } catch (Throwable e) {
                            // Deliver the failure to the continuation instead of throwing
                            result = ResultFactory.createFailure(e);
                        }
                        cancellableContinuation.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                PropertySetter receiver = (PropertySetter) obj;
                DrawStyle drawStyle = DrawDefaults.defaultStyle;
                receiver.set(drawStyle, new Event(SelectionSide.Cursor, this.argument, Anchor.Middle, true));
                return Unit.INSTANCE;
            // Stores the captured long under Key2.key; unlike the other branches, this one returns
            // null rather than Unit.
            default:
                Writer2 writer = (Writer2) obj;
                Long valueOf = this.argument;
                writer.writeValue(Key2.key, valueOf);
                return null;
        }
    }
}
