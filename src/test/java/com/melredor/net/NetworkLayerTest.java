/*
 * Robolectric test of the repository's network path against the per-test backend. The test stops
 * the server before calling, and checks that an authenticated call with no answer comes back as a
 * failed response with an empty message.
 */
package com.melredor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melredor.model.CommonResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.repository.AppRepository;
import com.melredor.ui.Screens;

/** AppRepository through BaseApi and BidsApi against the stubs/ backend. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Turns alternating keys and values into a map; form("dr_id", "1") gives {dr_id=1}, and an odd
     * count runs past the end of the array and throws.
     */
    static HashMap<String, String> form(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void authenticatedCallWithoutAServerAnswerGivesTheDefaultFailure() throws Exception {
        // Stopped before the call, so the request has no server to reach.
        backend.server.stop();
        // The first argument is passed through as given, and the form supplies dr_id;
        // Screens.await returns the response the repository delivers.
        CommonResponse answer = Screens.await(new AppRepository().getDashboard("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", form("dr_id", "1")));
        assertFalse(answer.getStatus());
        // The default failure has a false status and an empty message, not null.
        assertEquals("", answer.getMessage());
    }
}
