/*
 * Declares a fixed set of named DrawStyle keys as static finals, each built once when the class
 * initialises. Every key gets a name string, and some also get a flag and a merge policy from
 * ViewPropertySetter or MergePolicies. Four constructor forms are used: name with flag and policy,
 * name with the int 0, name alone, and name with a policy only.
 */
package com.ralvovo.imagephotogallery;

public abstract class SemanticsProperties {
    public static final DrawStyle contentDescription;
    public static final DrawStyle stateDescription;
    public static final DrawStyle progressBarRangeInfo;
    public static final DrawStyle paneTitle;
    public static final DrawStyle selectableGroup;
    public static final DrawStyle collectionInfo;
    public static final DrawStyle collectionItemInfo;
    public static final DrawStyle heading;
    public static final DrawStyle disabled;
    public static final DrawStyle liveRegion;
    public static final DrawStyle focused;
    public static final DrawStyle isContainer;
    public static final DrawStyle isTraversalGroup;
    public static final DrawStyle isSensitiveData;
    public static final DrawStyle invisibleToUser;
    public static final DrawStyle hideFromAccessibility;
    public static final DrawStyle contentType;
    public static final DrawStyle contentDataType;
    public static final DrawStyle fillableData;
    public static final DrawStyle traversalIndex;
    public static final DrawStyle horizontalScrollAxisRange;
    public static final DrawStyle verticalScrollAxisRange;
    public static final DrawStyle isPopup;
    public static final DrawStyle isDialog;
    public static final DrawStyle role;
    public static final DrawStyle testTag;
    public static final DrawStyle linkTestMarker;
    public static final DrawStyle text;
    public static final DrawStyle textSubstitution;
    public static final DrawStyle isShowingTextSubstitution;
    public static final DrawStyle inputText;

    public static final DrawStyle editableText;
    public static final DrawStyle textSelectionRange;
    public static final DrawStyle imeAction;
    public static final DrawStyle selected;
    public static final DrawStyle toggleableState;
    public static final DrawStyle password;
    public static final DrawStyle error;
    public static final DrawStyle indexForKey;
    public static final DrawStyle isEditable;
    public static final DrawStyle maxTextLength;
    public static final DrawStyle shape;

    static {
        // The LIST_MERGE policy held in this local is used only for ContentDescription.
        ViewPropertySetter mergePolicy = ViewPropertySetter.LIST_MERGE;
        // The flag true goes with ContentDescription, PaneTitle, IsPopup, IsDialog, Role and Text,
        // while TestTag, LinkTestMarker and Shape pass false.
        contentDescription = new DrawStyle("ContentDescription", true, mergePolicy);
        // This int-0 form passes no policy argument and is also used for the collection, heading,
        // focus, scroll-range, text-input, selection, password and error keys below.
        stateDescription = new DrawStyle("StateDescription", 0);

        progressBarRangeInfo = new DrawStyle("ProgressBarRangeInfo", 0);


        paneTitle = new DrawStyle("PaneTitle", true, MergePolicies.PANE_TITLE_MERGE);
        selectableGroup = new DrawStyle("SelectableGroup", 0);

        collectionInfo = new DrawStyle("CollectionInfo", 0);


        collectionItemInfo = new DrawStyle("CollectionItemInfo", 0);
        heading = new DrawStyle("Heading", 0);
        disabled = new DrawStyle("Disabled", 0);
        liveRegion = new DrawStyle("LiveRegion", 0);
        focused = new DrawStyle("Focused", 0);
        isContainer = new DrawStyle("IsContainer", 0);
        // The name-only form is shared by IsTraversalGroup, IsSensitiveData, TextSubstitution,
        // IsShowingTextSubstitution, IndexForKey, IsEditable and MaxTextLength.
        isTraversalGroup = new DrawStyle("IsTraversalGroup");
        isSensitiveData = new DrawStyle("IsSensitiveData");

        // The name-plus-policy form, with no flag, is also used for ContentType, ContentDataType,
        // FillableData and TraversalIndex, whose policies come from both ViewPropertySetter and
        // MergePolicies.
        invisibleToUser = new DrawStyle("InvisibleToUser", ViewPropertySetter.UNIT_MERGE_B);
        hideFromAccessibility = new DrawStyle("HideFromAccessibility", ViewPropertySetter.UNIT_MERGE_A);

        contentType = new DrawStyle("ContentType", ViewPropertySetter.SLOT_MERGE);
        contentDataType = new DrawStyle("ContentDataType", ViewPropertySetter.MESSAGE_SCOPE_CANCEL);
        fillableData = new DrawStyle("FillableData", ViewPropertySetter.STATE_MERGE);
        traversalIndex = new DrawStyle("TraversalIndex", MergePolicies.TRAVERSAL_INDEX_MERGE);
        horizontalScrollAxisRange = new DrawStyle("HorizontalScrollAxisRange", 0);
        verticalScrollAxisRange = new DrawStyle("VerticalScrollAxisRange", 0);
        isPopup = new DrawStyle("IsPopup", true, MergePolicies.POPUP_MERGE);
        isDialog = new DrawStyle("IsDialog", true, ViewPropertySetter.UNMERGEABLE_DIALOG);
        role = new DrawStyle("Role", true, MergePolicies.ROLE_MERGE);
        // TestTag and LinkTestMarker pass false with their own MergePolicies entries, unlike Role
        // and Text beside them, which pass true.
        testTag = new DrawStyle("TestTag", false, MergePolicies.TEST_TAG_MERGE);

        linkTestMarker = new DrawStyle("LinkTestMarker", false, MergePolicies.LINK_TEST_MARKER_MERGE);
        text = new DrawStyle("Text", true, MergePolicies.TEXT_MERGE);
        textSubstitution = new DrawStyle("TextSubstitution");
        isShowingTextSubstitution = new DrawStyle("IsShowingTextSubstitution");

        // InputText, EditableText and TextSelectionRange, like ImeAction, Selected,
        // ToggleableState, Password and Error, use the int-0 form and so get no explicit policy
        // here.
        inputText = new DrawStyle("InputText", 0);
        editableText = new DrawStyle("EditableText", 0);
        textSelectionRange = new DrawStyle("TextSelectionRange", 0);

        imeAction = new DrawStyle("ImeAction", 0);
        selected = new DrawStyle("Selected", 0);
        toggleableState = new DrawStyle("ToggleableState", 0);

        password = new DrawStyle("Password", 0);
        error = new DrawStyle("Error", 0);
        indexForKey = new DrawStyle("IndexForKey");
        isEditable = new DrawStyle("IsEditable");
        maxTextLength = new DrawStyle("MaxTextLength");

        // Every field is assigned exactly once in this block, so each key is a single instance
        // shared for as long as the class is loaded.
        shape = new DrawStyle("Shape", false, MergePolicies.SHAPE_MERGE);
    }
}
