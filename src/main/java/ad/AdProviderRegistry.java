package ad;

/**
 * Holds the provider factory that makes each platform's ads.
 */
public class AdProviderRegistry {
    private static final AdProviderRegistry INSTANCE = new AdProviderRegistry();
    /**
     * There is one factory per process, made with the registry, and every caller gets that same
     * one.
     */
    private final AdProviderFactory providerFactory = new AdProviderFactory();

    public static AdProviderRegistry getInstance() {
        return INSTANCE;
    }

    public AdProviderFactory getProviderFactory() {
        return providerFactory;
    }
}
