/*
 * Wraps the app's private SharedPreferences file with typed reads and writes for flags, counters,
 * the download date, filters, the active KML URL and a capped event list. Sessions are stored as
 * their serialized string under their own key, while filters and events are stored as Gson JSON.
 * Every write uses apply, so it is queued asynchronously and the caller gets no success result.
 * Events are read, extended and rewritten as a whole list on each add.
 */
package es.sw.caminotool.infraesctructure.android.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.events.EventsUtils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SharedStorage {

    private static final String TAG = SharedStorage.class.getSimpleName();

    /**
     * Preference keys; renaming one leaves values stored under the old key unreachable.
     */
    private static final String SHOW_TUTORIAL = "show_tutorial";
    private static final String DOWNLOAD_DATE = "download_date";
    /**
     * Returned by getDownloadDate until saveDownloadDate has run; it follows the same dd/MM/yyyy
     * pattern as getDateFormatter.
     */
    private static final String DEFAULT_DOWNLOAD_DATE = "04/01/2018";
    private static final String FILTERS = "filters";
    private static final String OPEN_FILTERS = "open_filters";
    private static final String ACTIVE_KML_URL = "active_kml_url";
    private static final String ACTIVE_KML_URL_UPDATED_AT = "active_kml_url_updated_at";
    private static final String EVENTS = "events";
    private static final String FIRST_TIME_APP = "first_time_app";
    private static final String NUMBER_OF_SEARCHES_BY_USER = "number_of_searches_by_user";
    private static final String NUMBER_OF_TIMES_GOT_SOME_RESULT = "number_of_times_got_some_result";
    private static final String ETAG_CONNECTION_KML = "etag_connection_kml";

    private SharedPreferences mSharedPreferences;

    public SharedStorage(Context context) {
        // The preferences file is named after the app's package and is private to the app.
        mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void push(Session session) {
        mSharedPreferences.edit().putString(session.key(), session.serialize()).apply();
    }

    public void pull(Session session) throws EmptyStorageException {
        // A missing key and a stored empty string are treated alike: both throw
        // EmptyStorageException.
        String json = mSharedPreferences.getString(session.key(), "");
        if (json.isEmpty()) {
            throw EmptyStorageException.getInstance();
        }
        session.deserialize(json);
    }

    /**
     * Takes a raw key, such as a session's key(), and removes whatever is stored under it.
     */
    public void destroy(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    public boolean showTutorial() {
        // Defaults to true, so the tutorial counts as pending until tutorialShown is called.
        return mSharedPreferences.getBoolean(SHOW_TUTORIAL, true);
    }

    public void tutorialShown() {
        mSharedPreferences.edit().putBoolean(SHOW_TUTORIAL, false).apply();
    }

    public String getDownloadDate() {
        return mSharedPreferences.getString(DOWNLOAD_DATE, DEFAULT_DOWNLOAD_DATE);
    }

    public void saveDownloadDate() {
        Calendar calendar = Calendar.getInstance();
        // Stores today's date as text, for example 5 March 2018 becomes "05/03/2018".
        mSharedPreferences.edit().putString(DOWNLOAD_DATE, getDateFormatter().format(calendar.getTime())).apply();
    }

    private DateFormat getDateFormatter() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    }

    public Filters getFilters() {
        String json = mSharedPreferences.getString(FILTERS, null);
        // Returns null when nothing is saved or when Utils.isEmpty treats the stored string as
        // empty.
        if (Utils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, Filters.class);
    }

    public void saveFilters(Filters filters) {
        mSharedPreferences.edit().putString(FILTERS, new Gson().toJson(filters)).apply();
    }

    public void clearFilters() {
        mSharedPreferences.edit().remove(FILTERS).apply();
    }

    public boolean isOpenFilters() {
        return mSharedPreferences.getBoolean(OPEN_FILTERS, false);
    }

    public void openFilters() {
        mSharedPreferences.edit().putBoolean(OPEN_FILTERS, true).apply();
    }

    public String getActiveKmlUrl() {
        // Empty string when no URL has been saved yet.
        return mSharedPreferences.getString(ACTIVE_KML_URL, "");
    }

    public String getActiveKmlUrlUpdatedAt() {
        return mSharedPreferences.getString(ACTIVE_KML_URL_UPDATED_AT, "");
    }

    public void setActiveKmlUrl(String activeKmlUrl) {
        mSharedPreferences.edit().putString(ACTIVE_KML_URL, activeKmlUrl).apply();
    }

    public void setActiveKmlUrlUpdatedAt(String activeKmlUrl) {
        // The given value is stored under the updated-at key, separately from the URL itself.
        mSharedPreferences.edit().putString(ACTIVE_KML_URL_UPDATED_AT, activeKmlUrl).apply();
    }

    public boolean isFirstTimeInApp() {
        // Defaults to true until setFirstTimeInApp is called.
        return mSharedPreferences.getBoolean(FIRST_TIME_APP, true);
    }

    public void setFirstTimeInApp() {
        mSharedPreferences.edit().putBoolean(FIRST_TIME_APP, false).apply();
    }

    public int getNumberOfSearchesByUser() {
        return mSharedPreferences.getInt(NUMBER_OF_SEARCHES_BY_USER, 0);
    }

    public void increaseNumberOfSearchesByUser() {
        // Reads the current count and writes count + 1 as two separate steps, for example 0
        // becomes 1.
        int searches = getNumberOfSearchesByUser() + 1;
        mSharedPreferences.edit().putInt(NUMBER_OF_SEARCHES_BY_USER, searches).apply();
    }

    public int getNumberOfTimesGotSomeResult() {
        return mSharedPreferences.getInt(NUMBER_OF_TIMES_GOT_SOME_RESULT, 0);
    }

    public void increaseNumberOfTimesGotSomeResult() {
        int searches = getNumberOfTimesGotSomeResult() + 1;
        mSharedPreferences.edit().putInt(NUMBER_OF_TIMES_GOT_SOME_RESULT, searches).apply();
    }

    public boolean existsEvents() {
        // True whenever the key is present, even if the stored list is empty; clearEvents removes
        // the key.
        return mSharedPreferences.contains(EVENTS);
    }

    /**
     * If MAX_NUMBER_OF_EVENTS were 5, sizes 0 to 3 take the event, size 4 receives the
     * BUFFER_IS_FULL marker to reach 5, and from size 5 on, every event is dropped with only a log
     * line.
     */
    public void addEvent(Event event) {
        List<Event> events;
        if (existsEvents()) {
            events = getEvents();
        } else {
            events = new ArrayList<>();
        }

        // The last free slot is kept for the full marker, so real events never exceed
        // MAX_NUMBER_OF_EVENTS - 1.
        if (events.size() < Configuration.MAX_NUMBER_OF_EVENTS - 1) {
            events.add(event);
            setEvents(events);
            Log.d(TAG, "Event added: " + events.size() + " of " + Configuration.MAX_NUMBER_OF_EVENTS);
        } else if (events.size() == Configuration.MAX_NUMBER_OF_EVENTS - 1) {
            // The event passed in is discarded; the marker takes the final slot in its place.
            events.add(EventsUtils.BUFFER_IS_FULL);
            setEvents(events);
            Log.d(TAG, "Event " + EventsUtils.BUFFER_IS_FULL.getName() + " added: " + events.size() + " of " + Configuration.MAX_NUMBER_OF_EVENTS);
        } else {
            Log.d(TAG, "Events storage is fulled: " + events.size() + " of " + Configuration.MAX_NUMBER_OF_EVENTS);
        }
    }

    public void addEvents(List<Event> events) {
        // Each addEvent call reloads and rewrites the whole list, so the cap applies across the
        // batch.
        for (Event e: events) {
            addEvent(e);
        }
    }

    public void clearEvents() {
        mSharedPreferences.edit().remove(EVENTS).apply();
    }

    public String getEventsAsParam() {
        // Raw JSON array string as stored, or "" when no events exist.
        return mSharedPreferences.getString(EVENTS, "");
    }

    public List<Event> getEvents() {
        List<Event> events = new ArrayList<>();

        String eventsJson = mSharedPreferences.getString(EVENTS, null);
        if (eventsJson != null) {
            // A TypeToken is needed so Gson builds a List of Event rather than generic maps.
            Type listType = new TypeToken<List<Event>>(){}.getType();
            events = new Gson().fromJson(eventsJson, listType);
        }
        return events;
    }

    private void setEvents(List<Event> events) {
        mSharedPreferences.edit().putString(EVENTS, new Gson().toJson(events)).apply();
    }

}
