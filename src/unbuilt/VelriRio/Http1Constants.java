package VelriRio;

/**
 * Single shared instance, exposed through StreamCodec as its Companion field.
 */
public final class Http1Constants {
    public static final Http1Constants INSTANCE = new Http1Constants();

}
