/*
 * Builds a user agent string from library versions. component() registers a factory that collects
 * every LibraryVersionInfo in the container and formats them once. getUserAgent then appends the
 * libraries held by the shared VersionStore on each call.
 */
package app.versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoComponent implements VersionComponent {
   private final String versionString;
   private final VersionStore store;

   VersionInfoComponent(Set libraries, VersionStore store) {
      this.versionString = formatLibraries(libraries);
      this.store = store;
   }

   @SuppressWarnings("unchecked")
    public static Component component() {
      return Component.builder(VersionComponent.class).add(Dependency.setOf(LibraryVersionInfo.class)).factory(container -> VersionInfoComponent.createComponent(container)).build();
   }

   private static VersionComponent createComponent(ComponentContainer container) {
      return new VersionInfoComponent(container.setOf(LibraryVersionInfo.class), VersionStore.getInstance());
   }

   /** Joins the libraries as "name/version" entries separated by spaces. */
   private static String formatLibraries(Set libraries) {
      StringBuilder builder = new StringBuilder();
      Iterator it = libraries.iterator();

      while(it.hasNext()) {
         LibraryVersionInfo lib = (LibraryVersionInfo)it.next();
         builder.append(lib.getLibraryName());
         builder.append('/');
         builder.append(lib.getVersion());
         // Adds a space only between entries, e.g. {a/1, b/2} gives "a/1 b/2". An empty set gives
         // an empty string, and the order follows the set's iterator.
         if (it.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   @Override
    public String getUserAgent() {
      String base = this.versionString;
      // The store is read fresh on each call, e.g. base "a/1" with store {c/3} gives "a/1 c/3". An
      // empty store returns the base alone.
      if (this.store.getLibraries().isEmpty()) {
          return this.versionString;
      }
      String registered = formatLibraries(this.store.getLibraries());
      StringBuilder builder = new StringBuilder();
      builder.append(base);
      builder.append(" ");
      builder.append(registered);
      return builder.toString();
   }
}
