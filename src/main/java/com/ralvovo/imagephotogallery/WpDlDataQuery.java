/*
 * A single Function1 that runs one of eight branches, chosen by kind, on the string argument:
 * executing SQL on a database, setting accessibility semantics properties, joining text, or
 * querying the WpDlData table by path. The caller must pass the object type that the chosen kind
 * casts to, or the cast throws. Every throwable raised inside invoke leaves through sneakyThrow
 * unchanged, so checked exceptions escape without being declared.
 */
package com.ralvovo.imagephotogallery;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WpDlDataQuery implements Function1 {
    /**
     * Branch selector: 0 runs SQL, 1 sets the state description, 2 and 3 set the content
     * description with role 5, 4 joins text, 5 sets the test tag, and 6 looks up a row. Any other
     * value runs an existence check.
     */
    public final int kind;
    public final String argument;

    public WpDlDataQuery(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit;
        try {
            int i = this.kind;
            unit = Unit.INSTANCE;
            String str = this.argument;
            switch (i) {
                case 0:
                    // The auto-closing database's execSQL step, run on the open delegate.
                    ((SupportSQLiteDatabase) object).execSQL(str);
                    return unit;
                case 1:
                    PropertySetter propertySetter1 = (PropertySetter) object;
                    Descriptor[] descriptorArr1 = DescriptorTable.properties;
                    DrawStyle propertyKey = SemanticsProperties.stateDescription;
                    Descriptor descriptor = DescriptorTable.properties[2];
                    propertySetter1.set(propertyKey, str);
                    return unit;
                case 2:
                    // Cases 2 and 3 do the same work: they wrap the argument in a one-element list
                    // as the content description and set role 5.
                    PropertySetter propertySetter = (PropertySetter) object;
                    Descriptor[] descriptorArr = DescriptorTable.properties;
                    propertySetter.set(SemanticsProperties.contentDescription, CollectionsKt.listOf(str));
                    DescriptorTable.setRole(propertySetter, 5);
                    return unit;
                case 3:
                    PropertySetter propertySetter2 = (PropertySetter) object;
                    Descriptor[] descriptorArr2 = DescriptorTable.properties;
                    propertySetter2.set(SemanticsProperties.contentDescription, CollectionsKt.listOf(str));
                    DescriptorTable.setRole(propertySetter2, 5);
                    return unit;
                case 4:
                    String text = (String) object;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Blank input competes on length with the argument. With argument "abc" and
                    // text " " the result is "abc"; with argument "ab" and text "  " the result is
                    // the text, because ties favor it. Non-blank input is passed to
                    // AnalyticsLogger.concat after the argument.
                    if (StringsKt.isBlank(text)) {
                        // keep the longer of the two blank values
                        if (text.length() >= str.length()) {
                            str = text;
                        }
                    } else {
                        str = AnalyticsLogger.concat(str, text);
                    }
                    return str;
                case 5:
                    PropertySetter propertySetter3 = (PropertySetter) object;
                    Descriptor[] descriptorArr3 = DescriptorTable.properties;
                    propertySetter3.set(SemanticsProperties.testTag, str);
                    return unit;
                case 6:
                    // Only the first matching row is read, and null is returned if none match. A
                    // null argument binds SQL NULL, and path = NULL matches no row, so that case
                    // also yields null.
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM WpDlData WHERE path = ?");
                    try {
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        // Column indexes are looked up by name, so the query fails here if any of
                        // the four columns is missing.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show");
                        Object o = null;
                        if (statement.step()) {
                            ActionArgs actionArgs = new ActionArgs();
                            // The id and show values are read as long and narrowed to int.
                            actionArgs.id = (int) statement.getLong(columnIndexOrThrow);
                            if (statement.isNull(columnIndexOrThrow2)) {
                                actionArgs.name = null;
                            } else {
                                actionArgs.name = statement.getText(columnIndexOrThrow2);
                            }
                            if (statement.isNull(columnIndexOrThrow3)) {
                                actionArgs.path = null;
                            } else {
                                actionArgs.path = statement.getText(columnIndexOrThrow3);
                            }
                            actionArgs.show = (int) statement.getLong(columnIndexOrThrow4);
                            o = actionArgs;
                        }
                        // The statement is closed on the success path, and on the catch path
                        // before rethrowing.
                        statement.close();
                        return o;
                    } catch (Throwable th2) {
                        statement.close();
                        throw th2;
                    }
                default:
                    // EXISTS yields one row holding 0 or 1. A nonzero value gives true, and the
                    // result is false if no row comes back.
                    SQLiteStatement statement2 = ((SQLiteConnection) object).prepare("SELECT EXISTS(SELECT * FROM WpDlData WHERE path = ?)");
                    try {
                        if (str == null) {
                            statement2.bindNull(1);
                        } else {
                            statement2.bindText(1, str);
                        }
                        boolean z = false;
                        if (statement2.step()) {
                            if (((int) statement2.getLong(0)) != 0) {
                                z = true;
                            }
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable th3) {
            // Rethrows the same throwable object without wrapping it, so callers see the original
            // exception type.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
