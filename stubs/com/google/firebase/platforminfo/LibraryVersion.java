// Stand-in for Firebase's library version (com.google.firebase.platforminfo.LibraryVersion): a
// library name and its version.
package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
    public final String libraryName;
    public final String version;

    protected LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
