package com.ralvovo.imagephotogallery;

public interface RequestSender  {

   // Adds a single entry wrapping the given content to the scope's buffer.
   static  void sendRequest(RequestSender sender, kotlin.jvm.functions.Function3 content) {
        SwitchLambda switchLambda =new SwitchLambda(null, 24);
        ItemBodyLambda composableEffectHolder = new ItemBodyLambda(content, 2);
        ComposableEffectHolder lambdaWrapper = new ComposableEffectHolder(composableEffectHolder, true, -857469575);
        ListItemInterval entry = new ListItemInterval(null, switchLambda, lambdaWrapper);
        ((BuilderScope) sender).buffer.add(1, entry);

    }

}
