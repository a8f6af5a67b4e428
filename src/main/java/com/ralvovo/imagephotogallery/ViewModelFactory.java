package com.ralvovo.imagephotogallery;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // The fragment manager's own view model; its constructor is package-private, so it is
        // reached the way its FACTORY does, with state saved automatically (true).
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.fragment.app.FragmentManagerViewModel").getDeclaredConstructor(boolean.class);
            constructor.setAccessible(true);
            return (ViewModel) constructor.newInstance(true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
