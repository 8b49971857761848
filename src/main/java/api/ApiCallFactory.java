package api;

import com.google.firebase.platforminfo.AutoValue_LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersion;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds the library-version component for one name and version pair; the returned component's
 * type argument is left unbound.
 */
public class ApiCallFactory {

    public static Component<?> createCall(String libraryName, String version) {
        AutoValue_LibraryVersion libraryVersion = new AutoValue_LibraryVersion(libraryName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ComponentFactory(libraryVersion);
        return builder.build();
    }
}
