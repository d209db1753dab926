/*
 * A single-method contract, met here by the Play-services client and the preferences-backed
 * fallback.
 */
package appsetapi;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
   Task<AppSetIdInfo> fetchAppSetId();
}
