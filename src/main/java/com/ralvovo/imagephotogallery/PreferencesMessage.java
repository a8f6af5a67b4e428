/*
 * Message type holding one map field, preferences_, keyed by strings, in the style of
 * protobuf-lite generated code. A single default instance is created and registered when the class
 * loads. Building, parsing and schema lookup go through dynamicMethod. parseFrom reads a whole
 * file stream into a fresh instance through the schema registry, freezes it, and checks that it is
 * initialized. Writes to the map go through mutablePreferences, which copies the map before the
 * first change.
 */
package com.ralvovo.imagephotogallery;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreferencesMessage extends MessageLite {
    private static final PreferencesMessage DEFAULT_INSTANCE;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared EMPTY map, which must never be written. That is why changes go through
     * mutablePreferences.
     */
    private ImmutableLinkedMap preferences_ = ImmutableLinkedMap.EMPTY;

    static {
        PreferencesMessage instance = new PreferencesMessage();
        DEFAULT_INSTANCE = instance;
        MessageLite.registerDefaultInstance(PreferencesMessage.class, instance);
    }

    /**
     * Copy-on-write. An immutable map, such as EMPTY or one frozen after parsing, is replaced by a
     * mutable copy before it is returned. Later calls reuse that copy.
     */
    public static ImmutableLinkedMap mutablePreferences(
            PreferencesMessage preferencesMessage) {
        ImmutableLinkedMap mapField = preferencesMessage.preferences_;
        // Without this copy, a write would change the shared EMPTY map, or a map another message
        // already depends on.
        if (!mapField.mutable) {
            preferencesMessage.preferences_ = mapField.mutableCopy();
        }
        return preferencesMessage.preferences_;
    }

    public static PreferencesMessageBuilder newBuilder() {
        // The operation code is translated by AnalyticsLogger.getMethodToInvoke before the switch,
        // so the case this reaches depends on that mapping.
        return (PreferencesMessageBuilder) ((GeneratedBuilder) DEFAULT_INSTANCE.dynamicMethod(5));
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Any code that maps outside 0 to 6 throws UnsupportedOperationException.
        switch (AnalyticsLogger.getMethodToInvoke(operation)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"preferences_", MapCodecs.STRING_MESSAGE_CODEC};
                PreferencesMessage preferencesMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(preferencesMessage, "", objArr);
            case 3:
                return new PreferencesMessage();
            case 4:
                return new PreferencesMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. PARSER is volatile, and it is checked again inside the
                // class lock, so concurrent callers build at most one LiteParser and all of them
                // see the same one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PreferencesMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LiteParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Map getPreferencesMap() {
        // Callers get a read-only view, so they cannot bypass mutablePreferences. The view follows
        // the map object current at the time of the call.
        return Collections.unmodifiableMap(this.preferences_);
    }

    public static PreferencesMessage parseFrom(FileInputStream stream) {
        try {
            MessageLite defaultInstance = DEFAULT_INSTANCE;
            CodedInput input = new StreamInputSource(stream);
            ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
            MessageLite message = defaultInstance.newMutableInstance();
            try {
                SchemaRegistry schemas = SchemaRegistry.INSTANCE;
                MessageSchema schema = schemas.schemaFor(message.getClass());
                InputReader reader = (InputReader) input.reader;
                // The input's existing reader is reused when it has one. Otherwise a new
                // InputReader is wrapped around the input.
                schema.mergeFrom(message, reader == null ? new InputReader(input) : reader, registry);
                // Freezing right after merging marks the parsed map immutable, so a later
                // mutablePreferences call copies it instead of changing it in place.
                schema.makeImmutable(message);
            } catch (InvalidMessageException e) {
                // Errors marked as thrown from the input are wrapped in a new
                // InvalidMessageException. Others are rethrown as they are.
                throw e.thrownFromInput ? new InvalidMessageException(e.getMessage(), e) : e;
            } catch (UninitializedException e) {
                throw new InvalidMessageException(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw new InvalidMessageException(e.getMessage(), e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw e;
            }
            // A merged message that fails the initialization check is rejected as an
            // InvalidMessageException.
            if (!MessageLite.isInitialized(message, true)) {
                Throwable e = new UninitializedException();
                throw new InvalidMessageException(e.getMessage());
            }
            return (PreferencesMessage) message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
