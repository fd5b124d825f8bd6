package app.security.crypto;

/**
 * Single shared instance; ByteStringSearchConstants exposes it as its Companion field.
 */
public final class CompanionObject {
    public static final CompanionObject INSTANCE = new CompanionObject();
}
