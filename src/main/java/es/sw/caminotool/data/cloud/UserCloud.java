/*
 * Gson model for a user response: UserCloud wraps one nested user object, and UserInnerCloud and
 * PendingSettlement receive JSON keys through their @SerializedName mappings. Unannotated fields
 * are matched by their own names under Gson's default naming. Both nested types are inner
 * (non-static) classes, so building one in code needs an enclosing UserCloud, as in outer.new
 * UserInnerCloud(...). Boxed fields stay null when their key is absent, while primitive ones keep
 * 0 or false.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds only the nested user and exposes it through a getter, with no setter.
 */
public class UserCloud {

    private UserInnerCloud user;

    public UserCloud(UserInnerCloud user) {
        this.user = user;
    }

    public UserInnerCloud getUser() {
        return user;
    }

    /**
     * Carries the profile, counters, a pending action, configuration pairs and the active KML map
     * settings for one user.
     */
    public class UserInnerCloud {

        private Integer id;

        @SerializedName("api_key")
        private String apiKey;

        /**
         * The JSON key is login_code although the field is loginId, so renaming the field is
         * harmless as long as the annotation stays.
         */
        @SerializedName("login_code")
        private String loginId;

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        private String email;

        @SerializedName("image_url")
        private String avatar;

        /**
         * Primitive, so an absent certified key reads as false rather than null.
         */
        private boolean certified;

        @SerializedName("welcome_code")
        private String welcomeCode;

        /**
         * Boxed Float, so a missing balance is null and callers must check before unboxing.
         */
        private Float balance;

        @SerializedName("number_of_validated_operations")
        private int numberOfValidatedOperations;

        /**
         * Same int-versus-Integer unboxing rule as numberOfValidatedOperations.
         */
        @SerializedName("number_of_movements")
        private int numberOfMovements;

        @SerializedName("unread_alarms_count")
        private Integer unreadAlarms;

        @SerializedName("number_of_favorites")
        private Integer numberOfFavorite;

        /**
         * The action type, its parameters and its expiry travel together, and the expiry is kept
         * as the raw string without parsing.
         */
        @SerializedName("action_type")
        private Integer actionType;

        @SerializedName("action_parameters")
        private String actionParam;

        @SerializedName("action_expires_at")
        private String expiresAt;

        /**
         * Nested JSON object that stays null when the key is absent.
         */
        @SerializedName("pending_authorization_settlement")
        private PendingSettlement pendingSettlement;

        @SerializedName("latest_movements")
        private List<MovementCloud> movements;

        @SerializedName("parameter_configurations")
        private List<NameValueCloud> configuration;

        @SerializedName("active_kml_url")
        private String activeKmlUrl;

        /**
         * Boxed, and its getter is named isShouldOpen... but returns Boolean, so an if test on it
         * needs a null check first.
         */
        @SerializedName("should_open_unread_alarms_url_after_login")
        private Boolean shouldOpenUnreadAlarmsUrlAfterLogin;

        @SerializedName("new_quick_searches")
        private List<QuickSearchCloud> quickSearchs;

        /**
         * The KML centre and zoom are boxed and each may be null independently of activeKmlUrl.
         */
        @SerializedName("kml_center_latitude")
        private Double kmlCenterLatitude;

        @SerializedName("kml_center_longitude")
        private Double kmlCenterLongitude;

        @SerializedName("kml_zoom_level")
        private Float kmlZoomLevel;

        @SerializedName("active_kml_url_updated_at")
        private String activeKmlUrlUpdatedAt;

        @SerializedName("query_id")
        private Integer queryId;

        @SerializedName("go_to_map")
        private Boolean goToMap;

        /**
         * Assigns each argument to the field of the same name; numberOfValidatedOperations and
         * numberOfMovements are unboxed here.
         */
        public UserInnerCloud(Integer id, String apiKey, String loginId, String firstName, String lastName, String email, String avatar, boolean certified, String welcomeCode, Float balance, Integer numberOfValidatedOperations, Integer numberOfMovements, Integer unreadAlarms, Integer numberOfFavorite, Integer actionType, String actionParam, String expiresAt, PendingSettlement pendingSettlement, List<MovementCloud> movements, List<NameValueCloud> configuration, String activeKmlUrl, Boolean shouldOpenUnreadAlarmsUrlAfterLogin, List<QuickSearchCloud> quickSearchs, Double kmlCenterLatitude, Double kmlCenterLongitude, Float kmlZoomLevel, String activeKmlUrlUpdatedAt, Integer queryId, Boolean goToMap) {
            this.id = id;
            this.apiKey = apiKey;
            this.loginId = loginId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.avatar = avatar;
            this.certified = certified;
            this.welcomeCode = welcomeCode;
            this.balance = balance;
            this.numberOfValidatedOperations = numberOfValidatedOperations;
            this.numberOfMovements = numberOfMovements;
            this.unreadAlarms = unreadAlarms;
            this.numberOfFavorite = numberOfFavorite;
            this.actionType = actionType;
            this.actionParam = actionParam;
            this.expiresAt = expiresAt;
            this.pendingSettlement = pendingSettlement;
            this.movements = movements;
            this.configuration = configuration;
            this.activeKmlUrl = activeKmlUrl;
            this.shouldOpenUnreadAlarmsUrlAfterLogin = shouldOpenUnreadAlarmsUrlAfterLogin;
            this.quickSearchs = quickSearchs;
            this.kmlCenterLatitude = kmlCenterLatitude;
            this.kmlCenterLongitude = kmlCenterLongitude;
            this.kmlZoomLevel = kmlZoomLevel;
            this.activeKmlUrlUpdatedAt = activeKmlUrlUpdatedAt;
            this.queryId = queryId;
            this.goToMap = goToMap;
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

        public boolean isCertified() {
            return certified;
        }

        public String getWelcomeCode() {
            return welcomeCode;
        }

        public Float getBalance() {
            return balance;
        }

        public Integer getNumberOfValidatedOperations() {
            return numberOfValidatedOperations;
        }

        public Integer getNumberOfMovements() {
            return numberOfMovements;
        }

        public Integer getUnreadAlarms() {
            return unreadAlarms;
        }

        public Integer getNumberOfFavorite() {
            return numberOfFavorite;
        }

        public Integer getActionType() {
            return actionType;
        }

        public String getActionParam() {
            return actionParam;
        }

        public String getExpiresAt() {
            return expiresAt;
        }

        public PendingSettlement getPendingSettlement() {
            return pendingSettlement;
        }

        public List<MovementCloud> getMovements() {
            return movements;
        }

        public List<NameValueCloud> getConfiguration() {
            return configuration;
        }

        public String getActiveKmlUrl() {
            return activeKmlUrl;
        }

        public Boolean isShouldOpenUnreadAlarmsUrlAfterLogin() {
            return shouldOpenUnreadAlarmsUrlAfterLogin;
        }

        public List<QuickSearchCloud> getQuickSearchs() {
            return quickSearchs;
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

        public Boolean getGoToMap() {
            return goToMap;
        }
    }

    /**
     * Inner class whose numeric fields are primitive, so absent keys give 0. The state, type and
     * date are plain strings.
     */
    public class PendingSettlement {
        private int id;
        private String state;
        private String type;
        private float amount;
        private String date;

        public PendingSettlement(int id, String state, String type, float amount, String date) {
            this.id = id;
            this.state = state;
            this.type = type;
            this.amount = amount;
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public float getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }
    }
}
