package com.melredor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.melredor.db.entity.ProcedureResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseListener;
import unnamed.DbSaver;

/** A response saved through DbSaver comes back from the real AppDatabase to an observer. */
@RunWith(RobolectricTestRunner.class)
public class DbSaverTest {

    @Test
    public void savedProceduresAreObservedFromTheDatabase() throws Exception {
        final AppDatabase database = AppDatabase.provider.getDatabase(RuntimeEnvironment.getApplication());
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        final List<Object> received = new ArrayList<>();
        final List<String> saved = new ArrayList<>();
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onResponse(Object response, String api) {
                received.add(response);
            }

            @Override
            public void onError(String api) {
                saved.add(api);
            }
        };
        ArrayList<ProcedureResponse.ProcedureResultItem> items = new ArrayList<>();
        items.add(new ProcedureResponse.ProcedureResultItem("MRI", "7", false));
        items.add(new ProcedureResponse.ProcedureResultItem("OTHERS", "9", false));

        DbSaver.Companion.saveProcedure(new ProcedureResponse(1, new ArrayList<>(items), true), database, owner, listener, "procedure_list");
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("procedure_list", saved.get(0));

        DbSaver.Companion.observeProcedures(database, owner, listener, "procedure_list");
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ProcedureResponse stored = (ProcedureResponse) received.get(0);
        assertTrue(stored.getStatus());
        assertEquals("OTHERS", stored.getResult().get(1).getName());
        assertEquals(2, stored.getResult().size());
    }
}
