/*
 * Fills SharedStorage's event buffer past a lowered cap and checks which events remain and how the
 * buffer serializes for upload. The cap is a static field of Configuration, so the test saves its
 * default and restores it after each run.
 */
package es.sw.caminotool.infraesctructure.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.EventProperty;
import es.sw.caminotool.utils.Configuration;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The event buffer: capped, its last slot the buffer_is_full marker, uploaded as JSON. */
@RunWith(RobolectricTestRunner.class)
public class SharedStorageEventsTest {

    private final int mDefaultMax = Configuration.MAX_NUMBER_OF_EVENTS;

    @After
    public void restoreCap() {
        Configuration.MAX_NUMBER_OF_EVENTS = mDefaultMax;
    }

    @Test
    public void bufferEndsWithTheFullMarkerAtItsCap() {
        // With a cap of 3, five events are added. Events 1 and 2 stay, the third slot holds the
        // buffer_is_full marker, and events 3 to 5 are dropped.
        Configuration.MAX_NUMBER_OF_EVENTS = 3;
        SharedStorage storage = new SharedStorage(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 5; i++) {
            storage.addEvent(new Event("event_" + i,
                    Collections.singletonList(new EventProperty("shop_id", String.valueOf(i)))));
        }

        assertEquals(3, storage.getEvents().size());
        assertEquals("event_1", storage.getEvents().get(0).getName());
        assertEquals("event_2", storage.getEvents().get(1).getName());
        assertEquals("buffer_is_full", storage.getEvents().get(2).getName());
        // The event date varies from run to run, so only the JSON up to that key is compared.
        assertTrue(storage.getEventsAsParam().startsWith("[{\"name\":\"event_1\",\"event_date\":"));
        assertTrue(storage.getEventsAsParam().contains("\"properties\":[{\"name\":\"shop_id\",\"value\":\"1\"}]"));
    }
}
