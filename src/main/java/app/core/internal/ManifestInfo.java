/*
 * Pairs a Request2 with an integer index, both fixed at construction.
 */
package app.core.internal;

public final class ManifestInfo {

    public final Request2 request;
    public final int index;

    public ManifestInfo(Request2 hlsMasterPlaylist, int id) {
        request = hlsMasterPlaylist;
        index = id;
    }
}
