/*
 * onEnter resets okToScale to StateDefaults.NONE, and run2 sets the observable value to true and
 * stores a ToggleState(true) in the prefs provider.
 */
package com.ralvovo.imagephotogallery;

public final class ToggleCallbacks extends Callback4 {
    public final PrefsProvider prefs;
    public final ObservableValue value;

    public ToggleCallbacks(ObservableValue observableValue, PrefsProvider preferences) {
        this.value = observableValue;
        this.prefs = preferences;
    }

    @Override
    public final void onEnter() {
        this.prefs.okToScale = StateDefaults.NONE;
    }

    @Override
    public final void run2() {
        this.value.setValue(true);
        this.prefs.okToScale = new ToggleState(true);
    }
}
