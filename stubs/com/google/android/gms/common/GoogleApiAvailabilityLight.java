package com.google.android.gms.common;

import android.content.Context;

/** Stand-in for Play services' availability check: this device has none, so 1 (missing). */
public class GoogleApiAvailabilityLight {
   public static GoogleApiAvailabilityLight getInstance() {
      return new GoogleApiAvailabilityLight();
   }

   public int isGooglePlayServicesAvailable(Context context) {
      return 1;
   }
}
