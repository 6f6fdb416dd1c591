/*
 * Returns the Kotlin runtime's version string, or null when the Kotlin classes cannot be loaded.
 */
package app.versioning;

import kotlin.KotlinVersion;

public abstract class VersionDetector {
   public static String getLibraryVersion() {
      String version = null;

      try {
         version = KotlinVersion.CURRENT.toString();
         return  version;
      } catch (NoClassDefFoundError e) {
         return  version;
      }
   }
}
