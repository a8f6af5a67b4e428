package com.ralvovo.imagephotogallery;

/**
 * Each produceValue runs a new AnimateValueCoroutine on the shared default fraction provider. The
 * constructor argument only sets continuation, which the coroutine can reach through this.
 */
public final class CoroutineFloatProvider implements FloatProducer {
    public Dispatcher2 continuation;
    public final FractionProvider dispatcher;

    public CoroutineFloatProvider(Dispatcher2 dispatcher2) {
        DefaultFractionProvider defaultProvider = FractionProviders.defaultProvider;
        this.continuation = dispatcher2;
        this.dispatcher = defaultProvider;
    }

    @Override
    public final Object produceValue(AnimationTarget target, float f, Continuation2 continuation3) {
        AnimateValueCoroutine animateValueCoroutine = new AnimateValueCoroutine(f, this, target, null);
        return CoroutineUtils.runInContext(this.dispatcher, animateValueCoroutine, continuation3);
    }
}
