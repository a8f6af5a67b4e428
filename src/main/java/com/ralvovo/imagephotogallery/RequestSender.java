package com.ralvovo.imagephotogallery;

public interface RequestSender  {

   // Adds a single entry wrapping the given content to the scope's buffer.
   static  void sendRequest(RequestSender sender, nh1 content) {
        SwitchLambda switchLambda =new SwitchLambda(null, 24);
        ContentLambda composableEffectHolder = new ContentLambda(content,2);
        ComposableEffectHolder lambdaWrapper = new ComposableEffectHolder(composableEffectHolder, true, -857469575);
        IntervalEntry entry = new IntervalEntry(null, switchLambda, lambdaWrapper);
        ((BuilderScope) sender).buffer.add(1, entry);

    }

}
