/*
 * Immutable wrapper for the ID string that the clients' tasks carry; null isn't rejected.
 */
package appsetapi;

public final class AppSetIdInfo {
   private final String mId;

   public AppSetIdInfo(String id) {
      mId = id;
   }

   public String getId() {
      return mId;
   }
}
