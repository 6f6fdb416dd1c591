/*
 * Immutable pair of a library name and a version, both of which must be non-null when it is built.
 */
package app.versioning;

final class LibraryVersion extends LibraryVersionInfo {
   private final String libraryName;
   private final String version;

   LibraryVersion(String libraryName, String version) {
      // Fails fast with a NullPointerException naming the missing argument, so the getters, equals
      // and hashCode never meet a null field.
      if (libraryName == null) {
         throw new NullPointerException("Null libraryName");
      } else {
         this.libraryName = libraryName;
         if (version == null) {
            throw new NullPointerException("Null version");
         } else {
            this.version = version;
         }
      }
   }

   @Override
    public String getLibraryName() {
      return this.libraryName;
   }

   @Override
    public String getVersion() {
      return this.version;
   }

   @Override
    public boolean equals(Object o) {
      // Equal to any LibraryVersionInfo whose getters return the same name and version, not only
      // to other LibraryVersion objects.
      boolean isEqual = false;
      if (o == this) {
         isEqual = true;
      } else if (o instanceof LibraryVersionInfo) {
         LibraryVersionInfo other = (LibraryVersionInfo)o;
         if (this.libraryName.equals(other.getLibraryName())) {
            if (this.version.equals(other.getVersion())) {
               isEqual = true;
            }
         }
      }
      return isEqual;
   }

   @Override
    public int hashCode() {
      // Mixes the two hashes with the multiplier 1000003, and int overflow simply wraps. An equal
      // name and version always give the same hash, as equals requires.
      return (this.libraryName.hashCode() ^ 1000003)*1000003 ^ this.version.hashCode();
   }

   @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LibraryVersion{libraryName=");
      builder.append(this.libraryName);
      builder.append(", version=");
      builder.append(this.version);
      builder.append("}");
      return builder.toString();
   }
}
