/*
 * Gives an app-scoped ID without Play services: a shared instance keeps a random UUID in private
 * preferences, creating and saving it on the first fetch, and returns it as a completed task.
 * Synchronizing the fetch stops two concurrent first calls from saving different IDs.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import appsetapi.AppSetIdClient;
import appsetapi.AppSetIdInfo;

import java.util.UUID;

final class FallbackAppSetClient implements AppSetIdClient {
   private static FallbackAppSetClient sInstance;
   private final SharedPreferences mPreferences;

   private FallbackAppSetClient(Context context) {
      mPreferences = context.getSharedPreferences("app_set", Context.MODE_PRIVATE);
   }

   static synchronized FallbackAppSetClient getInstance(Context context) {
      if (sInstance == null) {
         sInstance = new FallbackAppSetClient(context.getApplicationContext());
      }
      return sInstance;
   }

   @Override
   public synchronized Task<AppSetIdInfo> fetchAppSetId() {
      String id = mPreferences.getString("id", null);
      if (id == null) {
         id = UUID.randomUUID().toString();
         // apply() writes to disk later, yet later reads of these preferences see the new ID at
         // once.
         mPreferences.edit().putString("id", id).apply();
      }
      return Tasks.forResult(new AppSetIdInfo(id));
   }
}
