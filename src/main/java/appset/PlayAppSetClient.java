/*
 * Fetches the app set ID from Play services as a completed task. Any availability result other
 * than 0 fails the task with status 17 before the provider is called. Otherwise it calls method
 * fetchAppSetId on the com.google.android.gms.appset authority and wraps the returned bundle's id
 * string.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import appsetapi.AppSetIdClient;
import appsetapi.AppSetIdInfo;
import commonapi.AppSetApiException;

final class PlayAppSetClient implements AppSetIdClient {
   private final Context mContext;
   private final GoogleApiAvailabilityLight mGoogleApiAvailability;

   PlayAppSetClient(Context context, GoogleApiAvailabilityLight googleApiAvailability) {
      mContext = context;
      mGoogleApiAvailability = googleApiAvailability;
   }

   @Override
   public Task<AppSetIdInfo> fetchAppSetId() {
      if (mGoogleApiAvailability.isGooglePlayServicesAvailable(mContext) != 0) {
         return Tasks.forException(new AppSetApiException(17));
      }
      try {
         return Tasks.forResult(new AppSetIdInfo(mContext.getContentResolver()
                 .call("com.google.android.gms.appset", "fetchAppSetId", null, null).getString("id")));
      } catch (IllegalArgumentException e) {
         // ContentResolver.call throws this when no provider serves the authority.
         return Tasks.forException(new AppSetApiException(43001));
      }
   }
}
