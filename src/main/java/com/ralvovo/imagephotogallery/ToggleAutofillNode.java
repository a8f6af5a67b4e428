package com.ralvovo.imagephotogallery;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

/**
 * A clickable node for a two-state toggle. The base class receives a ToggleCallback built from the
 * callback and the initial state. applySemantics publishes the toggle state, an autofill content
 * type, the fillable value and a click action.
 */
public final class ToggleAutofillNode extends ClickableNodeBase {
    public final NodeCallbackWrapper callbackWrapper;
    public boolean enabled;
    public Function1 callback;

    public ToggleAutofillNode(boolean enabled, NodeConfig semanticsConfig, boolean enforceEnabled, NodeRole role, Function1 callback) {
        // enabled is a primitive passed by value, so later writes to this.enabled reach
        // applySemantics but not this ToggleCallback.
        super(semanticsConfig, null, false, enforceEnabled, null, role, new ToggleCallback(callback, enabled, 3));
        this.enabled = enabled;
        this.callback = callback;
        this.callbackWrapper = new NodeCallbackWrapper(this, 18);
    }

    @Override
    public final void applySemantics(PropertySetter setter) {
        // true maps to On and false to Off.
        ToggleState state = enabled ? ToggleState.On : ToggleState.Off;
        Descriptor[] descriptors = DescriptorTable.properties;
        DrawStyle toggleKey = SemanticsProperties.toggleableState;
        Descriptor desc = descriptors[25];
        setter.set(toggleKey, state);

        AndroidContentDataType autofillType = PreferencesSerializer.toggle;
        DrawStyle contentDataTypeKey = SemanticsProperties.contentDataType;
        Descriptor desc2 = descriptors[9];
        setter.set(contentDataTypeKey, autofillType);

        boolean checked = enabled;
        // The autofill value mirrors the same flag through AutofillValue.forToggle, keeping it in
        // step with the toggle state.
        AutofillData fillableData = new AutofillData(AutofillValue.forToggle(checked));
        DrawStyle fillableDataKey = SemanticsProperties.fillableData;
        Descriptor desc3 = descriptors[10];
        setter.set(fillableDataKey, fillableData);

        SetterAction setTextAction = new SetterAction(setter, 25);
        // The click action has a null label and wraps a SetterAction built from the setter.
        setter.set(ActionKeys.clickAction, new LabeledAction(null, setTextAction));
    }
}
