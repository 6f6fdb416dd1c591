package app.versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

/**
 * Factory for components that register a {@link LibraryVersionInfo}.
 *
 * <ul>
 *   <li>{@link #createVersionComponent} — component with a fixed library name and version string.
 *   <li>{@link #createExtractedComponent} — component that reads the version from the
 *       {@link Context} supplied by the container.
 * </ul>
 */
public abstract class LibraryVersionComponents {

    /**
     * Creates a {@link Component} that registers a {@link LibraryVersionInfo} with a fixed
     * library name and version.
     *
     * @param name    library identifier
     * @param version version string
     * @return component that emits a single {@link LibraryVersionInfo}
     */
    @SuppressWarnings("unchecked")
    public static Component createVersionComponent(String name, String version) {
        // The value is created eagerly, so name and version are fixed when the component is built.
        return Component.intoSet(
                LibraryVersionInfo.create(name, version),
                LibraryVersionInfo.class);
    }

    /**
     * Creates a {@link Component} that extracts the library version from the
     * {@link Context} provided by the container.
     *
     * @param name             library identifier
     * @param versionExtractor logic to extract the version from a {@link Context}
     * @return component that emits a single {@link LibraryVersionInfo}
     */
    public static Component createExtractedComponent(
            String name,
            VersionExtractor versionExtractor) {
        // Needs a Context from the container; the version is only computed when the container
        // creates the component.
        return Component.intoSetBuilder(LibraryVersionInfo.class)
                .add(Dependency.required(Context.class))
                .factory(container -> createVersionFromContext(name, versionExtractor, container))
                .build();
    }

    @SuppressWarnings("unchecked")
    private static LibraryVersionInfo createVersionFromContext(
            String name,
            VersionExtractor versionExtractor,
            ComponentContainer container) {
        // Extraction runs inside the factory, so a failing extractor fails the creation of this
        // component.
        Context context = container.get(Context.class);
        String extractedVersion = versionExtractor.extractVersion(context);
        // The extracted version goes straight to create; a null result is not handled here.
        return LibraryVersionInfo.create(name, extractedVersion);
    }

    /**
     * Extracts a library version string from an Android {@link Context}.
     */
    public interface VersionExtractor {
        /**
         * Returns the version string for this library.
         *
         * @param context application context
         * @return version string
         */
        String extractVersion(Object context);
    }
}
