/*
 * Robolectric test checking that asking for the app set ID info without Play services gives a
 * failed task carrying an ApiException.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdProviderTest {

    @Test
    public void withoutPlayServicesTheTaskFailsWithStatus17() {
        Task<AppSetIdInfo> task = new AppSetIdProvider(RuntimeEnvironment.getApplication()).getAppSetIdInfo();
        // Runs the queued main looper work, so the task has finished before the checks.
        ShadowLooper.idleMainLooper();

        assertFalse(task.isSuccessful());
        // The cast assumes the exception is an ApiException; any other type fails the test with a
        // ClassCastException.
        assertEquals(17, ((ApiException) task.getException()).getStatusCode());
    }
}
