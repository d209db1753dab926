/*
 * Checked exception whose only data is an int status code; getMessage() stays null.
 */
package commonapi;

public class AppSetApiException extends Exception {
   private final int mStatusCode;

   public AppSetApiException(int statusCode) {
      mStatusCode = statusCode;
   }

   public int getStatusCode() {
      return mStatusCode;
   }
}
