/*
 * Concrete subclass of SignInBaseImpl with no members, so the abstract callback stub can be
 * instantiated.
 */
package app.ads.parcel;

public class SignInBaseClient extends SignInBaseImpl {
}
