package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The buttons of an alert dialog with the message each one sends when clicked, the handler the
 * dismiss message goes through, and the dialog itself.
 */
public final class DialogButtonController {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
