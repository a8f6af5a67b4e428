/*
 * Adapts CoroutineScope3.emit into a three-argument function: the first argument is the receiver,
 * the second the emitted value and the third the continuation. One shared INSTANCE is used.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunction extends FunctionReferenceImpl
    implements ThreeArgFunction {
  public static final EmitFunction INSTANCE =
      new EmitFunction(3, CoroutineScope3.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return ((CoroutineScope3) obj).emit(obj2, (Continuation2) obj3);
  }

  public EmitFunction(int arity, Class receiver, String name, String signature, int flags) {
    super(arity, receiver, name, signature, flags);
  }
}
