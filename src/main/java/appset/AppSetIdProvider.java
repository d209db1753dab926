/*
 * Fetches an app set ID from a client backed by Google Play services. When that fails with certain
 * status codes, it asks a fallback client instead. It also rewrites two other failure codes into
 * readable messages. Both clients are set once in the constructor and reused on every fetch.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import appsetapi.AppSetIdClient;
import appsetapi.AppSetIdInfo;
import commonapi.AppSetApiException;

/**
 * A wrapper for {@link AppSetIdClient} that implements the fallback logic between an
 * {@link AppSetIdClient} backed by Google Play services and a fallback client.
 */
public final class AppSetIdProvider implements AppSetIdClient {
   private final AppSetIdClient mFallbackClient;
   private final AppSetIdClient mPrimaryClient;

   public AppSetIdProvider(Context context) {
      GoogleApiAvailabilityLight googleApiAvailability = GoogleApiAvailabilityLight.getInstance();
      mPrimaryClient = new PlayAppSetClient(context, googleApiAvailability);
      // The fallback client comes from a shared getInstance accessor, while each provider builds
      // its own primary client.
      mFallbackClient = FallbackAppSetClient.getInstance(context);
   }

   // 判断是否走这个fallback
   private boolean shouldFallback(Exception exception) {
      // A null exception also returns false here, because instanceof is false for null.
      if (!(exception instanceof AppSetApiException)) {
         return false;
      }

      AppSetApiException ase = (AppSetApiException) exception;
      // Only codes 43001, 43002, 43003 and 17 choose the fallback; any other code, such as 43000,
      // does not.
      int statusCode = ase.getStatusCode();

      // 43001-43003: API unavailable or outdated services; 17: API not connected
      if (statusCode == 43001
              || statusCode == 43002
              || statusCode == 43003
              || statusCode == 17) {
         return true;
      }

      return false;
   }

   @Override
   public Task<AppSetIdInfo> fetchAppSetId() {
      return mPrimaryClient
              .fetchAppSetId()
              .continueWithTask(
                      t -> {
                         // Only failed tasks go on to the fallback or the error rewriting.
                         if (t.isSuccessful() || t.isCanceled()) {
                            return t;
                         }
                         Exception e = t.getException();
                         if (shouldFallback(e)) {
                            // The fallback's task is returned as is, so its failure skips the
                            // 43000/15 message rewriting below.
                            return mFallbackClient.fetchAppSetId();
                         }

                         if (e instanceof AppSetApiException) {
                            int statusCode = ((AppSetApiException) e).getStatusCode();
                            // 43000: internal error; 15: timeout
                            if (statusCode == 43000) {
                               // The new exception drops the original status code and cause.
                               return Tasks.forException(
                                       new Exception(
                                               "Failed to get app set ID due to an internal error. Please try again later."));
                            } else if (statusCode == 15) {
                               return Tasks.forException(
                                       new Exception(

                                               "The operation to get app set ID timed out. Please try again later."));
                            }
                         }
                         // Every other failure is returned as the original failed task.
                         return t;
                      });
   }

}
