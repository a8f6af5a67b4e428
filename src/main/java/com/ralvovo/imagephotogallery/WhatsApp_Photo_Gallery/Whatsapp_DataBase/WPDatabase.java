/*
 * Declares a Room database, schema version 1, that holds the ActionArgs entity and hands out a
 * single ActionContext accessor.
 */
package com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralvovo.imagephotogallery.ActionArgs;
import com.ralvovo.imagephotogallery.ActionContext;

@Database(entities = {ActionArgs.class}, version = 1)
public abstract class WPDatabase extends RoomDatabase {

    public abstract ActionContext getWpDlDao();
}
