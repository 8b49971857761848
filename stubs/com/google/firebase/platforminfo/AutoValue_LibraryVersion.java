// Stand-in for Firebase's generated LibraryVersion value class
// (com.google.firebase.platforminfo.AutoValue_LibraryVersion).
package com.google.firebase.platforminfo;

public final class AutoValue_LibraryVersion extends LibraryVersion {
    public AutoValue_LibraryVersion(String libraryName, String version) {
        super(libraryName, version);
    }
}
