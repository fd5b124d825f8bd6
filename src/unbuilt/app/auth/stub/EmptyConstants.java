package app.auth.stub;

/**
 * Has no members, fields or methods; it exists only as a type.
 */
public final class EmptyConstants {
}
