/*
 * Runs under Robolectric and checks that a provider built from the application context yields a
 * 36-character ID, then the same ID on a second fetch.
 */
package appset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdProviderTest {
   @Test
   public void fallsBackToAKeptAppScopedId() {
      AppSetIdProvider provider = new AppSetIdProvider(RuntimeEnvironment.getApplication());
      String id = provider.fetchAppSetId().getResult().getId();
      // 36 is the length of a UUID string: 32 hex digits plus four hyphens.
      assertEquals(36, id.length());
      assertEquals(id, provider.fetchAppSetId().getResult().getId());
   }
}
