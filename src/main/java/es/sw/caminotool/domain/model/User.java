/*
 * Holds a user account's profile, balance, counters, quick searches and KML map settings. The full
 * constructor sets every field. The two shorter ones leave email, the welcome-code flag, the
 * movement, alarm and favourite counters, the action, the expiry and the pending settlement at
 * their defaults, and create empty lists for what they do not receive. Only avatar and the two
 * quick-search lists have setters. getFullName and isPendingSettlement derive values, and the
 * quick-search getters never return null.
 */
package es.sw.caminotool.domain.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class User {
    private Integer id;
    private String apiKey, loginId, firstName, lastName, email, avatar;
    private boolean certified, showWelcomeCode;
    private float balance;
    private int numberOfValidatedOperations, numberOfMovements;
    private int unreadAlarms, numberOfFavorites;
    /**
     * actionType and actionParam are set only by the full constructor; the shorter ones leave them
     * at 0 and null.
     */
    private int actionType;
    private String actionParam;
    /**
     * Only the full constructor sets the expiry, so it is null for users built with either shorter
     * constructor.
     */
    private Calendar expiresAt;
    /**
     * A null value means there is no pending settlement, and isPendingSettlement then reports
     * false.
     */
    private PendingSettlement pendingSettlement;
    private List<Movement> movements;
    private List<IdName> configuration;
    private String activeKmlUrl;
    private boolean shouldOpenUnreadAlarmsUrlAfterLogin;
    private List<QuickSearch> leftQuickSearches, rightQuickSearches;
    private Double kmlCenterLatitude;
    private Double kmlCenterLongitude;
    private Float kmlZoomLevel;
    private String activeKmlUrlUpdatedAt;
    private Integer queryId;
    private Boolean goToMap;

    /**
     * Stores every argument as given, including the lists, without copying them or checking for
     * null.
     */
    public User(Integer id, String apiKey, String loginId, String firstName, String lastName,
                String email, String avatar, boolean certified, boolean showWelcomeCode,
                float balance, int numberOfValidatedOperations, int numberOfMovements,
                int unreadAlarms, int numberOfFavorites, int actionType, String actionParam,
                Calendar expiresAt, PendingSettlement pendingSettlement,
                List<Movement> movements, List<IdName> configuration, String activeKmlUrl,
                boolean shouldOpenUnreadAlarmsUrlAfterLogin, List<QuickSearch> leftQuickSearches,
                List<QuickSearch> rightQuickSearches, Double kmlCenterLatitude,
                Double kmlCenterLongitude, Float kmlZoomLevel, String activeKmlUrlUpdatedAt, Integer queryId, Boolean goToMap) {
        this.id = id;
        this.apiKey = apiKey;
        this.loginId = loginId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatar = avatar;
        this.certified = certified;
        this.showWelcomeCode = showWelcomeCode;
        this.balance = balance;
        this.numberOfValidatedOperations = numberOfValidatedOperations;
        this.numberOfMovements = numberOfMovements;
        this.unreadAlarms = unreadAlarms;
        this.numberOfFavorites = numberOfFavorites;
        this.actionType = actionType;
        this.actionParam = actionParam;
        this.expiresAt = expiresAt;
        this.pendingSettlement = pendingSettlement;
        this.movements = movements;
        this.configuration = configuration;
        this.activeKmlUrl = activeKmlUrl;
        this.shouldOpenUnreadAlarmsUrlAfterLogin = shouldOpenUnreadAlarmsUrlAfterLogin;
        this.leftQuickSearches = leftQuickSearches;
        this.rightQuickSearches = rightQuickSearches;
        this.kmlCenterLatitude = kmlCenterLatitude;
        this.kmlCenterLongitude = kmlCenterLongitude;
        this.kmlZoomLevel = kmlZoomLevel;
        this.activeKmlUrlUpdatedAt = activeKmlUrlUpdatedAt;
        this.queryId = queryId;
        this.goToMap = goToMap;
    }

    /**
     * Omits email, showWelcomeCode, numberOfMovements, unreadAlarms, numberOfFavorites,
     * actionType, actionParam, expiresAt and pendingSettlement, so those keep Java defaults
     * (false, 0 or null) and isPendingSettlement returns false. movements and configuration get
     * fresh empty lists, so their getters return non-null values.
     */
    public User(Integer id, String apiKey, String loginId, String firstName, String lastName,
                String avatar, boolean certified, int numberOfValidatedOperations,
                float balance, String activeKmlUrl, boolean shouldOpenUnreadAlarmsUrlAfterLogin,
                List<QuickSearch> leftQuickSearches, List<QuickSearch> rightQuickSearches,
                Double kmlCenterLatitude, Double kmlCenterLongitude, Float kmlZoomLevel,
                String activeKmlUrlUpdatedAt, Integer queryId, Boolean goToMap) {
        this.id = id;
        this.apiKey = apiKey;
        this.loginId = loginId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.certified = certified;
        this.numberOfValidatedOperations = numberOfValidatedOperations;
        this.balance = balance;
        this.activeKmlUrl = activeKmlUrl;
        this.shouldOpenUnreadAlarmsUrlAfterLogin = shouldOpenUnreadAlarmsUrlAfterLogin;
        this.leftQuickSearches = leftQuickSearches;
        this.rightQuickSearches = rightQuickSearches;
        this.kmlCenterLatitude = kmlCenterLatitude;
        this.kmlCenterLongitude = kmlCenterLongitude;
        this.kmlZoomLevel = kmlZoomLevel;
        this.activeKmlUrlUpdatedAt = activeKmlUrlUpdatedAt;
        this.queryId = queryId;
        this.goToMap = goToMap;
        movements = new ArrayList<>();
        configuration = new ArrayList<>();
    }

    /**
     * Works like the previous constructor, except that configuration comes from the caller and is
     * stored as given, possibly null. Only movements is replaced by a fresh empty list.
     */
    public User(Integer id, String apiKey, String loginId, String firstName, String lastName,
                String avatar, boolean certified, int numberOfValidatedOperations,
                float balance, List<IdName> configuration, String activeKmlUrl,
                boolean shouldOpenUnreadAlarmsUrlAfterLogin, List<QuickSearch> leftQuickSearches,
                List<QuickSearch> rightQuickSearches, Double kmlCenterLatitude,
                Double kmlCenterLongitude, Float kmlZoomLevel, String activeKmlUrlUpdatedAt,
                Integer queryId, Boolean goToMap) {
        this.id = id;
        this.apiKey = apiKey;
        this.loginId = loginId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.certified = certified;
        this.numberOfValidatedOperations = numberOfValidatedOperations;
        this.balance = balance;
        this.configuration = configuration;
        this.activeKmlUrl = activeKmlUrl;
        this.shouldOpenUnreadAlarmsUrlAfterLogin = shouldOpenUnreadAlarmsUrlAfterLogin;
        this.leftQuickSearches = leftQuickSearches;
        this.rightQuickSearches = rightQuickSearches;
        this.kmlCenterLatitude = kmlCenterLatitude;
        this.kmlCenterLongitude = kmlCenterLongitude;
        this.kmlZoomLevel = kmlZoomLevel;
        this.activeKmlUrlUpdatedAt = activeKmlUrlUpdatedAt;
        this.queryId = queryId;
        this.goToMap = goToMap;
        movements = new ArrayList<>();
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

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Starts with firstName when it is non-empty, then appends a space and lastName when lastName
     * is non-empty. Example: "First" and "Last" give "First Last". A null firstName with "Last"
     * gives " Last", with a leading space. Both null or empty give "".
     */
    public String getFullName() {
        String name = firstName != null && firstName.length() > 0 ? firstName : "";
        name += lastName != null && lastName.length() > 0 ? " " + lastName : "";
        return name;
    }

    public boolean isCertified() {
        return certified;
    }

    public boolean isShowWelcomeCode() {
        return showWelcomeCode;
    }

    public float getBalance() {
        return balance;
    }

    public int getNumberOfValidatedOperations() {
        return numberOfValidatedOperations;
    }

    public int getNumberOfMovements() {
        return numberOfMovements;
    }

    public int getUnreadAlarms() {
        return unreadAlarms;
    }

    public int getNumberOfFavorites() {
        return numberOfFavorites;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionParam() {
        return actionParam;
    }

    public Calendar getExpiresAt() {
        return expiresAt;
    }

    public PendingSettlement getPendingSettlement() {
        return pendingSettlement;
    }

    /**
     * Depends only on whether a PendingSettlement object is held; the object's contents are not
     * inspected.
     */
    public boolean isPendingSettlement() {
        return pendingSettlement != null;
    }

    public List<Movement> getMovements() {
        return movements;
    }

    public List<IdName> getConfiguration() {
        return configuration;
    }

    public String getActiveKmlUrl() {
        return activeKmlUrl;
    }

    public boolean isShouldOpenUnreadAlarmsUrlAfterLogin() {
        return shouldOpenUnreadAlarmsUrlAfterLogin;
    }

    /**
     * A null field yields a new empty list that is not stored, so adding to it changes nothing on
     * the user. A non-null field is returned itself, so edits to it are shared with the user. Use
     * setLeftQuickSearches to replace the list.
     */
    public List<QuickSearch> getLeftQuickSearches() {
        return leftQuickSearches == null ? new ArrayList<>() : leftQuickSearches;
    }

    public void setLeftQuickSearches(List<QuickSearch> leftQuickSearches) {
        this.leftQuickSearches = leftQuickSearches;
    }

    /**
     * Handles null the same way as getLeftQuickSearches: a null field gives a new, unstored empty
     * list, otherwise the stored list itself is returned.
     */
    public List<QuickSearch> getRightQuickSearches() {
        return rightQuickSearches == null ? new ArrayList<>() : rightQuickSearches;
    }

    public void setRightQuickSearches(List<QuickSearch> rightQuickSearches) {
        this.rightQuickSearches = rightQuickSearches;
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

    public Integer getQueryId() {
        return queryId;
    }

    /**
     * A boxed Boolean, so callers must handle null when the value was not supplied.
     */
    public Boolean getGoToMap() {
        return goToMap;
    }
}
