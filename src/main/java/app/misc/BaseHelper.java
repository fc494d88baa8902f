package app.misc;

/** The base of ExtendedHelper; its callers use no member of it. */
public class BaseHelper {
}
