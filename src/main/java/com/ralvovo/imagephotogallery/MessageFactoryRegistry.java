package com.ralvovo.imagephotogallery;

/**
 * A ServiceRegistry that combines other ServiceRegistries to look up message factories.
 */
public final class MessageFactoryRegistry implements ServiceRegistry {

    /**
     * Must be set before use. Order matters because the first registry that reports support wins.
     */
    public ServiceRegistry[] factories;

    /**
     * Obtain the message factory instance for the given classOfMessage.
     *
     * @param classOfMessage the type of the message to create the factory for
     * @return a message factory instance
     */
    @Override
    public final MessageFactory getService(Class classOfMessage) {
        // If two registries support the same type, the earlier one in the array is used.
        for (ServiceRegistry factory : factories) {
            if (factory.hasService(classOfMessage)) {
                return factory.getService(classOfMessage);
            }
        }

        // Also thrown when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: "
                + classOfMessage.getName());
    }

    /**
     * Indicates whether a factory for the given <code>classOfMessage</code> is available in this registry.
     *
     * @param classOfMessage to check for
     * @return true if there is at least one registry that can create it
     */
    @Override
    public final boolean hasService(Class classOfMessage) {
        for (ServiceRegistry factory : factories) {
            if (factory.hasService(classOfMessage)) {
                return true;
            }
        }
        // An empty array always gives false.
        return false;
    }
}
