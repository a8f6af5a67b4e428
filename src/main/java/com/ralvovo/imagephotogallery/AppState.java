package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.room.RoomDatabase;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's stored settings (language, first install), the memories location DAO and the small
 * holders some tasks pass around, told apart by kind.
 */
public final class AppState implements Observer {
    public static AppState instance;
    /** Set when the detail screen should close as soon as it is back in front. */
    public static boolean finishRequested;

    public final int kind;
    public Object context;
    public Object uri;
    public Object callback;
    public boolean flag;
    public Object preferences;
    public Object editor;
    public RoomDatabase database;
    public View view;

    /** The settings store, read from the "language" preferences. */
    public AppState(Context context) {
        this.kind = 0;
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.editor = prefs.edit();
    }

    /** The DAO of the memories database's imagesLocation table. */
    public AppState(RoomDatabase database) {
        this.kind = 1;
        this.database = database;
    }

    public AppState(View view) {
        this.kind = 2;
        this.view = view;
    }

    public AppState(int kind) {
        this.kind = kind;
    }

    /** kind 22 holds a context and a document uri; kind 21 an owner and its observer. */
    public AppState(int kind, Object context, Object uri, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.callback = uri;
        this.flag = flag;
    }

    /** The chosen language code, empty when none was chosen. */
    public String getLanguage() {
        return ((SharedPreferences) this.preferences).getString("APP_LANGUAGE", "");
    }

    public String getLanguageCode() {
        return getLanguage();
    }

    // Kind 21 is the inner observer of a single mapped to another source: context is the parent's
    // disposable slot, callback the downstream single observer that gets the value or the error.
    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace((AtomicReference) this.context, disposable);
    }

    @Override
    public void onNext(Object value) {
        ((SingleObserver) this.callback).onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        ((SingleObserver) this.callback).onError(error);
    }

    @Override
    public void onComplete() {
    }
}
