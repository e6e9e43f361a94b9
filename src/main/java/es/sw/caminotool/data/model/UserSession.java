/*
 * Holds profile fields, an API key, counters, a balance, map view settings and two QuickSearch
 * lists. It implements Session by writing itself to JSON with Gson and loading JSON back into the
 * same instance. Partial refreshes go through update, updateEmail, updateLoginId and the two
 * quick-search setters, and each of these overwrites only its own fields. As a result, id and
 * apiKey keep the values from the constructor or the last deserialize. key returns one fixed name
 * for every instance.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.infraesctructure.android.session.Session;

import java.util.List;

public class UserSession implements Session {

    /**
     * The constant returned by key(). It is static, so Gson leaves it out of the JSON.
     */
    public static final String KEY = "UserSession";

    private Integer id;
    private String apiKey;
    private String loginId;
    private String firstName;
    private String lastName;
    private String avatarUrl;
    private String email;
    private boolean certified;
    private boolean showWelcomeCode;
    private int numberOfValidatedOperations;
    private int unreadAlarms;
    private int numberOfFavorites;
    private float balance;
    private String activeKmlUrl;
    private boolean shouldOpenUnreadAlarmsUrlAfterLogin;
    private List<QuickSearch> leftQuickSearches;
    private List<QuickSearch> rightQuickSearches;
    /**
     * These are boxed rather than primitive, so a missing map centre or zoom can stay null instead
     * of defaulting to 0.
     */
    private Double kmlCenterLatitude;
    private Double kmlCenterLongitude;
    private Float kmlZoomLevel;
    private String activeKmlUrlUpdatedAt;

    /**
     * Empty instance that deserialize can then fill from stored JSON.
     */
    public UserSession() {
    }

    public UserSession(Integer id, String apiKey, String loginId, String firstName, String lastName, String avatarUrl, String email,
                       boolean certified, boolean showWelcomeCode,
                       int numberOfValidatedOperations, int unreadAlarms, int numberOfFavorites, float balance, String activeKmlUrl,
                       boolean shouldOpenUnreadAlarmsUrlAfterLogin, List<QuickSearch> leftQuickSearches, List<QuickSearch> rightQuickSearches,
                       Double kmlCenterLatitude, Double kmlCenterLongitude, Float kmlZoomLevel, String activeKmlUrlUpdatedAt) {
        this.id = id;
        this.apiKey = apiKey;
        this.loginId = loginId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.email = email;
        this.certified = certified;
        this.showWelcomeCode = showWelcomeCode;
        this.numberOfValidatedOperations = numberOfValidatedOperations;
        this.unreadAlarms = unreadAlarms;
        this.numberOfFavorites = numberOfFavorites;
        this.balance = balance;
        this.activeKmlUrl = activeKmlUrl;
        this.shouldOpenUnreadAlarmsUrlAfterLogin = shouldOpenUnreadAlarmsUrlAfterLogin;
        this.leftQuickSearches = leftQuickSearches;
        this.rightQuickSearches = rightQuickSearches;
        this.kmlCenterLatitude = kmlCenterLatitude;
        this.kmlCenterLongitude = kmlCenterLongitude;
        this.kmlZoomLevel = kmlZoomLevel;
        this.activeKmlUrlUpdatedAt = activeKmlUrlUpdatedAt;
    }

    /**
     * Gson writes every non-static, non-transient field, including apiKey and both quick-search
     * lists, so the string holds the whole session.
     */
    @Override
    public String serialize() {
        return new Gson().toJson(this);
    }

    /**
     * Parses the JSON into a temporary instance, then copies each of its fields into this one, so
     * existing references to this object see the loaded values. Fields missing from the JSON come
     * back as null, 0 or false. Malformed text makes Gson throw before any field is changed.
     */
    @Override
    public void deserialize(String s) {
        UserSession userSession = new Gson().fromJson(s, UserSession.class);
        this.id = userSession.getId();
        this.apiKey = userSession.getApiKey();
        this.loginId = userSession.getLoginId();
        this.firstName = userSession.getFirstName();
        this.lastName = userSession.getLastName();
        this.avatarUrl = userSession.getAvatarUrl();
        this.email = userSession.getEmail();
        this.certified = userSession.isCertified();
        this.showWelcomeCode = userSession.isShowWelcomeCode();
        this.numberOfValidatedOperations = userSession.getNumberOfValidatedOperations();
        this.unreadAlarms = userSession.getUnreadAlarms();
        this.numberOfFavorites = userSession.getNumberOfFavorites();
        this.balance = userSession.getBalance();
        this.shouldOpenUnreadAlarmsUrlAfterLogin = userSession.isShouldOpenUnreadAlarmsUrlAfterLogin();
        this.leftQuickSearches = userSession.getLeftQuickSearches();
        this.rightQuickSearches = userSession.getRightQuickSearches();
        this.kmlCenterLatitude = userSession.getKmlCenterLatitude();
        this.kmlCenterLongitude = userSession.getKmlCenterLongitude();
        this.kmlZoomLevel = userSession.getKmlZoomLevel();
        this.activeKmlUrl = userSession.getActiveKmlUrl();
        this.activeKmlUrlUpdatedAt = userSession.getActiveKmlUrlUpdatedAt();
    }

    public Integer getId() {
        return id;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public boolean isCertified() {
        return certified;
    }

    public boolean isShowWelcomeCode() {
        return showWelcomeCode;
    }

    public int getNumberOfValidatedOperations() {
        return numberOfValidatedOperations;
    }

    public int getUnreadAlarms() {
        return unreadAlarms;
    }

    public int getNumberOfFavorites() {
        return numberOfFavorites;
    }

    public String getActiveKmlUrl() {
        return activeKmlUrl;
    }

    public boolean isShouldOpenUnreadAlarmsUrlAfterLogin() {
        return shouldOpenUnreadAlarmsUrlAfterLogin;
    }

    public List<QuickSearch> getLeftQuickSearches() {
        return leftQuickSearches;
    }

    public List<QuickSearch> getRightQuickSearches() {
        return rightQuickSearches;
    }

    public Double getKmlCenterLatitude() {
        return kmlCenterLatitude;
    }

    public Double getKmlCenterLongitude() {
        return kmlCenterLongitude;
    }

    public Float getKmlZoomLevel() {
        return kmlZoomLevel;
    }

    public String getActiveKmlUrlUpdatedAt() {
        return activeKmlUrlUpdatedAt;
    }

    /**
     * Refreshes the profile, counters, balance, KML and quick-search fields in one call. id,
     * apiKey, loginId, email and showWelcomeCode are not parameters, so they keep their current
     * values.
     */
    public void update(String firstName, String lastName, String avatarUrl, boolean certified,
                       int numberOfValidatedOperations, int unreadAlarms, int numberOfFavorites, float balance, String activeKmlUrl,
                       boolean shouldOpenUnreadAlarmsUrlAfterLogin,
                       List<QuickSearch> leftQuickSearches, List<QuickSearch> rightQuickSearches,
                       Double kmlCenterLatitude, Double kmlCenterLongitude, Float kmlZoomLevel, String activeKmlUrlUpdatedAt) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.certified = certified;
        this.numberOfValidatedOperations = numberOfValidatedOperations;
        this.unreadAlarms = unreadAlarms;
        this.numberOfFavorites = numberOfFavorites;
        this.balance = balance;
        this.activeKmlUrl = activeKmlUrl;
        this.shouldOpenUnreadAlarmsUrlAfterLogin = shouldOpenUnreadAlarmsUrlAfterLogin;
        this.leftQuickSearches = leftQuickSearches;
        this.rightQuickSearches = rightQuickSearches;
        this.kmlCenterLatitude = kmlCenterLatitude;
        this.kmlCenterLongitude = kmlCenterLongitude;
        this.kmlZoomLevel = kmlZoomLevel;
        this.activeKmlUrlUpdatedAt = activeKmlUrlUpdatedAt;
    }

    /**
     * Apart from the constructor and deserialize, this is the only place email changes.
     */
    public void updateEmail(String email) {
        this.email = email;
    }

    public void updateLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list also show up in this session.
     */
    public void updateLeftQuickSearck(List<QuickSearch> quickSearches) {
        this.leftQuickSearches = quickSearches;
    }

    public void updateRightQuickSearck(List<QuickSearch> quickSearches) {
        this.rightQuickSearches = quickSearches;
    }

    public float getBalance() {
        return balance;
    }

    /**
     * Each name part is used only if it is non-null and non-empty, and the last name gets a
     * leading space. First "A" and last "B" give "A B". First null and last "B" give " B", keeping
     * the space. Both null give "".
     */
    public String getFullName() {
        return (firstName != null && firstName.length() > 0 ? firstName : "") +
                (lastName != null && lastName.length() > 0 ? (" " + lastName) : "");
    }

    /**
     * Returns the same constant for every instance, so all UserSession objects share one key.
     */
    @Override
    public String key() {
        return KEY;
    }
}
