package app.security.crypto;

public interface ByteStringSearchConstants {
    /**
     * Interface fields are implicitly static final, so implementers share this instance.
     */
    CompanionObject Companion = CompanionObject.INSTANCE;
}
