/*
 * Checks that ConnectionChecker follows the network as it changes: connected by default and not
 * connected once no active network remains.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionCheckerTest {

	@Test
	public void connectedOnlyWhileAnActiveNetworkIsConnected() {
		Context app = RuntimeEnvironment.getApplication();
		ConnectionChecker checker = ConnectionChecker.getInstance(app);
		// Robolectric starts with a connected active network.
		assertTrue(checker.isConnected());
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
		// The same checker now answers false, so each call reads the current network state.
		assertFalse(checker.isConnected());
	}
}
