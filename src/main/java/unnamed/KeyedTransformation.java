package unnamed;

/**
 * A transformation that names itself in memory cache keys.
 */
public interface KeyedTransformation {
    String getCacheKey();
}
