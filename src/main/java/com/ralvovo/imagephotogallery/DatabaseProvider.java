/*
 * Keeps one Room-built WPDatabase per process: the first getInstance call builds it, and every
 * later call returns that same provider.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import androidx.room.Room;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase.WPDatabase;

/**
 * Holds the one WPDatabase of the process, opened on first use.
 */
public final class DatabaseProvider {
    private static DatabaseProvider instance;
    public final WPDatabase database;

    private DatabaseProvider(Context context) {
        // The application context keeps the database from holding on to the caller's context, and
        // allowMainThreadQueries lets callers query on the UI thread.
        database = Room.databaseBuilder(context.getApplicationContext(), WPDatabase.class, "WpDlData.db").allowMainThreadQueries().build();
    }

    /**
     * The method is synchronized so two threads arriving first cannot each build a database.
     */
    public static synchronized DatabaseProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseProvider(context);
        }
        return instance;
    }
}
