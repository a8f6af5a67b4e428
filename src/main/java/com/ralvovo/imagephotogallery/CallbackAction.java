/*
 * A single-argument function whose branch is fixed at construction and selects which of the
 * owner's handlers runs when it is invoked; every branch returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function1 {

	@Override
	public final Object invoke(Object p0) {
		
		PointerPosition position = (PointerPosition) p0;
        switch (this.branch) {
        case 0:
            // Branch 0 runs the cancel handler only when one is set.
            final Supplier1 onDismissRequest = this.owner.onCancel;
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            break;
            
        case 1:
        	 Owner node = this.owner;
        	 Supplier1 onDismiss = node.onDismiss;
        	 if (onDismiss != null) {
        		 onDismiss.invoke();
        	 }
        	 // After the dismiss handler, branch 1 also performs action 0 on the data handle read
        	 // from the composition local, but only when dismissOnTap is set.
        	 if (node.dismissOnTap) {
        		 ((DataHandle) ComposableFunctions.currentValueOf(node, CompositionLocals.localDataHandle)).perform(0);
        	 }
        	    break;
        
        default:
        	 final ClickableNode clickableNode = this.owner;
             // Any other branch runs the callback only when hasCallback is true.
             if (clickableNode.hasCallback) {
                 clickableNode.callback.invoke();
             }
   
  }
        return Unit.INSTANCE;
	}
	

    public final int branch;
    public final Owner owner;
    
    public CallbackAction(final Owner owner, final int n20) {
        this.branch = n20;
        this.owner = owner;
		
    }
}
