package es.sw.caminotool.stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import es.sw.caminotool.stubserver.StubData.Device;
import es.sw.caminotool.stubserver.StubData.FailReason;
import es.sw.caminotool.stubserver.StubData.Family;
import es.sw.caminotool.stubserver.StubData.Movement;
import es.sw.caminotool.stubserver.StubData.Operation;
import es.sw.caminotool.stubserver.StubData.Property;
import es.sw.caminotool.stubserver.StubData.PropertyValue;
import es.sw.caminotool.stubserver.StubData.QuickSearch;
import es.sw.caminotool.stubserver.StubData.Rating;
import es.sw.caminotool.stubserver.StubData.Settlement;
import es.sw.caminotool.stubserver.StubData.Shop;
import es.sw.caminotool.stubserver.StubData.StoredQuery;
import es.sw.caminotool.stubserver.StubData.User;
import es.sw.caminotool.stubserver.StubData.WelcomeCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The calls of the replacement backend (see StubServer), each computed from StubData and the
 * request's parameters (query and form fields merged). StubServer runs one call at a time.
 */
class StubApi {

    static final String DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";
    private static final String STATE_VALIDATED = "validated";
    private static final String STATE_COMPLETED = "completed";
    private static final String STATE_FAILED = "failed";
    private static final String STATE_PENDING_SETTLEMENT = "pending_authorization";
    private static final int LATEST_MOVEMENTS = 5;

    private final StubData mData;
    private final Gson mGson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private int mApiRequestId;

    StubApi(StubData data) {
        mData = data;
    }

    static class Reply {
        int status = 200;
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
    }

    static class ApiError extends Exception {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static JsonObject errorBody(String code, String message) {
        JsonObject exception = new JsonObject();
        exception.addProperty("code", code);
        exception.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("exception", exception);
        return body;
    }

    private static ApiError invalid(String message) {
        return new ApiError(422, "422", message);
    }

    private static ApiError business(String code, String message) {
        return new ApiError(422, code, message);
    }

    private static ApiError notFound(String message) {
        return new ApiError(404, "404", message);
    }

    void handle(String method, String endpoint, Map<String, String> p, Reply r) throws ApiError {
        switch (endpoint) {
            case "users/login_with_api_key":
                checkAppVersion(p);
                User known = mData.userByApiKey(p.get("api_key"));
                if (known == null) throw new ApiError(401, "401", "Unknown api_key");
                r.body = login(known, p, null, null);
                return;
            case "users/login_with_identity":
                checkAppVersion(p);
                checkProvider(p);
                r.body = login(mData.userByProviderUid(p.get("provider_uid")), p, "103", "No user is registered with this account");
                return;
            case "users/create":
                checkAppVersion(p);
                r.body = register(p);
                return;
            case "devices/create":
                registerPushDevice(p);
                return;
            default:
                break;
        }
        User user = mData.userByApiKey(p.get("api_key"));
        if (user == null) throw new ApiError(401, "401", "A valid api_key is needed");
        switch (endpoint) {
            case "users/show": r.body = wrap("user", userJson(user)); break;
            case "users/delete": mData.users.remove(user); break;
            case "users/logout": logout(user, p); break;
            case "users/must_close_browser": r.body = wrap("boolean", wrapValue(user.mustCloseBrowser)); break;
            case "users/nullify_action":
                user.actionType = null;
                user.actionParameters = null;
                user.actionExpiresAt = null;
                break;
            case "favorites/create": r.body = favorite(user, p, true); break;
            case "favorites/delete": r.body = favorite(user, p, false); break;
            case "shops/search": r.body = searchShops(user, p, r); break;
            case "shops/show": r.body = wrap("shop", shopJson(requiredShop(p, "id"), user)); break;
            case "families/search": r.body = families(); break;
            case "properties/search": r.body = properties(p); break;
            case "pictures/search": r.body = pictures(p, r); break;
            case "operations/create": r.body = wrap("operation", operationJson(createOperation(user, p))); break;
            case "operations/complete": r.body = completeOperation(user, p); break;
            case "operations/search": r.body = searchOperations(user, p, r); break;
            case "movements/search": r.body = searchMovements(user, p, r); break;
            case "settlements/create": r.body = createSettlement(user, p); break;
            case "welcome_codes/use": useWelcomeCode(user, p); break;
            case "app_events/create_multiple": storeEvents(user, p); break;
            case "quick_searches/update": r.body = updateQuickSearch(user, p); break;
            default: throw notFound("Unknown call " + method + " " + endpoint);
        }
    }

    // --- session -------------------------------------------------------------------------------

    private void checkAppVersion(Map<String, String> p) throws ApiError {
        String version = p.get("app_version_name");
        if (version != null && mData.minAppVersion != null && compareVersions(version, mData.minAppVersion) < 0) {
            throw business("113", "Please update the app: version " + mData.minAppVersion + " or later is needed");
        }
    }

    private static void checkProvider(Map<String, String> p) throws ApiError {
        if (!"google_oauth2".equals(p.get("provider_name"))) throw invalid("Unknown provider_name");
        if (isEmpty(p.get("provider_uid"))) throw invalid("provider_uid is needed");
    }

    private JsonObject login(User user, Map<String, String> p, String unknownCode, String unknownMessage) throws ApiError {
        if (user == null) throw business(unknownCode, unknownMessage);
        user.loginCode = newKey();
        keepDevice(user, p);
        return wrap("user", userJson(user));
    }

    private JsonObject register(Map<String, String> p) throws ApiError {
        checkProvider(p);
        if (mData.userByProviderUid(p.get("provider_uid")) != null) throw invalid("This account is already registered");
        User user = new User();
        user.id = mData.nextId++;
        user.apiKey = newKey();
        user.providerUid = p.get("provider_uid");
        user.firstName = p.get("first_name");
        user.lastName = p.get("last_name");
        user.email = p.get("email");
        user.imageUrl = p.get("image_url");
        for (QuickSearch quickSearch : mData.defaultQuickSearches) {
            user.quickSearches.add(mGson.fromJson(mGson.toJson(quickSearch), QuickSearch.class));
        }
        mData.users.add(user);
        return login(user, p, null, null);
    }

    private static void keepDevice(User user, Map<String, String> p) {
        Device device = device(user, p.get("device_unique_identifier"));
        if (device == null) return;
        device.operatingSystem = p.get("mobile_operating_system_name");
        device.operatingSystemVersion = p.get("mobile_operating_system_version_name");
        device.manufacturer = p.get("device_manufacturer_name");
        device.model = p.get("device_model_name");
        device.appVersion = p.get("app_version_name");
    }

    /** The user's device with this identifier, added when new; null without an identifier. */
    private static Device device(User user, String uniqueIdentifier) {
        if (isEmpty(uniqueIdentifier)) return null;
        for (Device device : user.devices) if (uniqueIdentifier.equals(device.uniqueIdentifier)) return device;
        Device device = new Device();
        device.uniqueIdentifier = uniqueIdentifier;
        user.devices.add(device);
        return device;
    }

    private void registerPushDevice(Map<String, String> p) throws ApiError {
        User user = mData.userByApiKey(p.get("api_key"));
        if (user == null) throw new ApiError(401, "401", "A valid api_key is needed");
        Device device = device(user, p.get("device_unique_identifier"));
        if (device == null || isEmpty(p.get("device_token"))) throw invalid("device_unique_identifier and device_token are needed");
        device.token = p.get("device_token");
    }

    private static void logout(User user, Map<String, String> p) {
        String identifier = p.get("unique_identifier");
        for (Device device : new ArrayList<>(user.devices)) {
            if (identifier != null && (identifier.equals(device.uniqueIdentifier) || identifier.equals(device.token))) {
                user.devices.remove(device);
            }
        }
    }

    // --- catalogue and search ------------------------------------------------------------------

    private JsonObject favorite(User user, Map<String, String> p, boolean add) throws ApiError {
        Shop shop = requiredShop(p, "shop_id");
        user.favoriteShopIds.remove(Integer.valueOf(shop.id));
        if (add) user.favoriteShopIds.add(shop.id);
        return wrap("shop", shopJson(shop, user));
    }

    private JsonObject families() {
        JsonArray families = new JsonArray();
        for (Family family : mData.families) families.add(idName(family.id, family.name));
        return wrap("families", families);
    }

    /** One family's properties; without family_id all but the routes (the routes family's). */
    private JsonObject properties(Map<String, String> p) throws ApiError {
        Integer familyId = optionalInt(p, "family_id");
        JsonArray properties = new JsonArray();
        for (Property property : mData.properties) {
            if (familyId != null ? property.familyId == familyId : property.familyId != mData.routesFamilyId) {
                properties.add(idName(property.id, property.name));
            }
        }
        return wrap("properties", properties);
    }

    private JsonObject pictures(Map<String, String> p, Reply r) throws ApiError {
        Shop shop = requiredShop(p, "shop_id");
        return wrap("pictures", mGson.toJsonTree(page(shop.pictures, p, mData.picturesPerPage, r)));
    }

    /**
     * The three forms of shops/search: filter fields, arbitrary k=v pairs with the same keys, or a
     * stored query (query_id) whose query string gives them. Shops hidden from generic searches
     * show only in query searches. result_type=full (the download) answers every match in one
     * page, or "115" above maxDownloadResults.
     */
    private JsonObject searchShops(User user, Map<String, String> p, Reply r) throws ApiError {
        Map<String, String> criteria = p;
        StoredQuery query = null;
        Integer queryId = optionalInt(p, "query_id");
        if (queryId != null) {
            for (StoredQuery stored : mData.queries) if (stored.id == queryId) query = stored;
            if (query == null) throw notFound("Unknown query_id " + queryId);
            criteria = new HashMap<>(parseQueryString(query.queryString));
            for (String key : Arrays.asList("distance_latitude", "distance_longitude")) {
                if (p.containsKey(key)) criteria.put(key, p.get(key));
            }
        }
        String action = p.get("search_source_action");
        boolean querySearch = query != null || (action != null && action.startsWith("query_"));
        List<Shop> found = new ArrayList<>();
        for (Shop shop : mData.shops) {
            if ((querySearch || !shop.hiddenFromGenericSearches) && matches(shop, criteria, user)) found.add(shop);
        }
        found.sort(order(criteria));

        List<Shop> page;
        if ("full".equals(p.get("result_type")) && !p.containsKey("page")) {
            if (found.size() > mData.maxDownloadResults) {
                throw business("115", "Too many shops to download (" + found.size() + "): zoom in and try again");
            }
            page = found;
            paginationHeaders(r, found.size(), 1, 1, Math.max(1, found.size()));
        } else {
            page = page(found, p, mData.perPage, r);
        }
        JsonArray shops = new JsonArray();
        for (Shop shop : page) shops.add(shopJson(shop, user));
        JsonObject body = wrap("shops", shops);
        body.addProperty("api_request_id", ++mApiRequestId);
        if (query != null) {
            body.addProperty("query_name", query.name);
            body.addProperty("query_id", query.id);
        }
        body.addProperty("original_query_empty", found.isEmpty());
        return body;
    }

    private boolean matches(Shop shop, Map<String, String> c, User user) throws ApiError {
        String text = c.get("text");
        if (!isEmpty(text) && !containsIgnoreCase(text, shop.name, shop.description, shop.city)) return false;
        String location = c.get("location");
        if (!isEmpty(location) && !containsIgnoreCase(location, shop.city, shop.province, shop.address, shop.zipCode)) return false;
        List<Integer> familyIds = intList(c.get("family_ids"));
        if (!familyIds.isEmpty() && !familyIds.contains(shop.familyId) && !containsAny(shop.secondaryFamilyIds, familyIds)) return false;
        // properties and routes: one of the asked ids of each property family
        Map<Integer, List<Integer>> askedByFamily = new HashMap<>();
        for (int id : intList(c.get("property_ids"))) {
            Property property = mData.property(id);
            int family = property != null ? property.familyId : -1;
            askedByFamily.computeIfAbsent(family, k -> new ArrayList<>()).add(id);
        }
        List<Integer> shopPropertyIds = new ArrayList<>();
        for (PropertyValue value : shop.properties) shopPropertyIds.add(value.id);
        for (List<Integer> asked : askedByFamily.values()) if (!containsAny(shopPropertyIds, asked)) return false;
        Integer maxMinPrice = optionalInt(c, "max_min_price");
        if (maxMinPrice != null && shop.minPrice > maxMinPrice) return false;
        Integer maxDistanceToWay = optionalInt(c, "max_distance_to_way");
        if (maxDistanceToWay != null && shop.distanceToWay > maxDistanceToWay) return false;
        Double minLat = optionalDouble(c, "bbox_min_latitude");
        Double minLng = optionalDouble(c, "bbox_min_longitude");
        Double maxLat = optionalDouble(c, "bbox_max_latitude");
        Double maxLng = optionalDouble(c, "bbox_max_longitude");
        if (minLat != null && minLng != null && maxLat != null && maxLng != null
                && (shop.latitude < minLat || shop.latitude > maxLat || shop.longitude < minLng || shop.longitude > maxLng)) {
            return false;
        }
        if ("true".equals(c.get("can_validate_tickets")) && !shop.canValidateTickets) return false;
        return !"true".equals(c.get("only_favorites")) || user.favoriteShopIds.contains(shop.id);
    }

    private Comparator<Shop> order(Map<String, String> c) throws ApiError {
        Comparator<Shop> byRating = Comparator.comparingDouble((Shop s) -> -averageRating(s));
        Comparator<Shop> order;
        String name = c.get("order");
        Double lat = optionalDouble(c, "distance_latitude");
        Double lng = optionalDouble(c, "distance_longitude");
        if ("distance".equals(name) && lat != null && lng != null) {
            order = Comparator.comparingDouble(s -> distanceInMeters(lat, lng, s.latitude, s.longitude));
        } else if ("min_price".equals(name)) {
            order = Comparator.comparingDouble(s -> s.minPrice);
        } else if ("award".equals(name)) {
            order = Comparator.comparingInt(s -> -s.award);
        } else {
            order = byRating;
        }
        return order.thenComparingInt(s -> s.id);
    }

    // --- operations and money ------------------------------------------------------------------

    /**
     * A business failure (the shop can't validate, a wrong PIN, paid_amount above the balance) is
     * an operation in state "failed" with its reason, answered 2xx like a success.
     */
    private Operation createOperation(User user, Map<String, String> p) throws ApiError {
        Shop shop = requiredShop(p, "shop_id");
        float price = requiredFloat(p, "price");
        float paid = p.containsKey("paid_amount") ? requiredFloat(p, "paid_amount") : 0f;
        if (price <= 0 || paid < 0) throw invalid("price must be above 0 and paid_amount not below 0");
        Operation operation = new Operation();
        operation.id = mData.nextId++;
        operation.shopId = shop.id;
        operation.price = price;
        operation.paidAmount = paid;
        operation.date = operationDate(p.get("date"));
        operation.userFeePercentage = p.containsKey("user_fee_percentage") ? requiredFloat(p, "user_fee_percentage") : shop.userFeePercentage;
        operation.dinamediaFeePercentage = p.containsKey("dinamedia_fee_percentage") ? requiredFloat(p, "dinamedia_fee_percentage") : shop.dinamediaFeePercentage;
        operation.ticketNumber = p.get("ticket_number");
        operation.ticketDate = p.get("ticket_date");
        operation.numberOfPeople = optionalInt(p, "number_of_people");
        if (!shop.canValidateTickets) {
            fail(operation, 1, "This shop does not validate tickets");
        } else if (shop.pinCode == null || !shop.pinCode.equals(p.get("pin_code"))) {
            fail(operation, 2, "The PIN code is not correct");
        } else if (paid > user.balance + 0.001f) {
            fail(operation, 3, "The amount to pay is above your balance");
        } else {
            operation.state = STATE_VALIDATED;
            user.numberOfValidatedOperations++;
            addMovement(user, "ticket_validation", 0f, shop.name, "Ticket validated");
            if (paid > 0) {
                user.balance = round(user.balance - paid);
                addMovement(user, paid >= price ? "full_shop_payment" : "partial_shop_payment", -paid, shop.name, "Paid with your balance");
            }
        }
        user.operations.add(operation);
        return operation;
    }

    private static void fail(Operation operation, int code, String reason) {
        operation.state = STATE_FAILED;
        operation.operationFailReason = new FailReason();
        operation.operationFailReason.id = code;
        operation.operationFailReason.code = code;
        operation.operationFailReason.reason = reason;
    }

    /** shop_ratings: a JSON array of {"id": ratable property id, "rating": stars}. */
    private JsonObject completeOperation(User user, Map<String, String> p) throws ApiError {
        Operation operation = userOperation(user, requiredInt(p, "id"));
        if (!STATE_VALIDATED.equals(operation.state)) throw invalid("This operation can't be rated");
        Shop shop = mData.shop(operation.shopId);
        List<Rating> ratings;
        try {
            Rating[] parsed = mGson.fromJson(p.get("shop_ratings"), Rating[].class);
            ratings = parsed == null ? new ArrayList<>() : Arrays.asList(parsed);
        } catch (JsonParseException e) {
            throw invalid("shop_ratings is not a JSON array of ratings");
        }
        for (Rating rating : ratings) {
            if (!shop.ratablePropertyIds.contains(rating.id)) throw invalid("Property " + rating.id + " is not rated at this shop");
        }
        shop.ratings.addAll(ratings);
        shop.numberOfRatings++;
        operation.ratings = ratings;
        operation.state = STATE_COMPLETED;
        float reward = round(operation.price * operation.userFeePercentage);
        user.balance = round(user.balance + reward);
        addMovement(user, "ticket_completion", reward, shop.name, "Reward for rating your visit");
        JsonObject result = new JsonObject();
        result.addProperty("new_balance", user.balance);
        result.add("operation", operationJson(operation));
        return wrap("completion_result", result);
    }

    private JsonObject searchOperations(User user, Map<String, String> p, Reply r) throws ApiError {
        String state = p.get("state");
        List<Operation> found = new ArrayList<>();
        for (Operation operation : user.operations) if (state == null || state.equals(operation.state)) found.add(operation);
        found.sort(Comparator.comparingLong((Operation o) -> -time(o.date)).thenComparingInt(o -> -o.id));
        JsonArray operations = new JsonArray();
        for (Operation operation : page(found, p, mData.perPage, r)) operations.add(operationJson(operation));
        return wrap("operations", operations);
    }

    private JsonObject searchMovements(User user, Map<String, String> p, Reply r) throws ApiError {
        return wrap("movements", mGson.toJsonTree(page(newestFirst(user.movements), p, mData.perPage, r)));
    }

    /** "106" while one is pending; amount above 0 and up to the balance; paypal needs email, halcash phone. */
    private JsonObject createSettlement(User user, Map<String, String> p) throws ApiError {
        if (user.pendingSettlement != null) throw business("106", "You already have a cash-out waiting for authorization");
        float amount = requiredFloat(p, "amount");
        String type = p.get("type");
        if (amount <= 0 || amount > user.balance + 0.001f) throw invalid("The amount must be above 0 and not above your balance");
        if (!("paypal".equals(type) && !isEmpty(p.get("email"))) && !("halcash".equals(type) && !isEmpty(p.get("phone")))) {
            throw invalid("A paypal cash-out needs an email, a halcash one a phone");
        }
        Settlement settlement = new Settlement();
        settlement.id = mData.nextId++;
        settlement.state = STATE_PENDING_SETTLEMENT;
        settlement.type = type;
        settlement.amount = amount;
        settlement.date = now();
        settlement.email = p.get("email");
        settlement.phone = p.get("phone");
        user.balance = round(user.balance - amount);
        addMovement(user, type + "_settlement", -amount, null, "Cash-out by " + type);
        user.pendingSettlement = settlement;
        user.settlements.add(settlement);
        JsonObject body = new JsonObject();
        body.addProperty("id", settlement.id);
        body.addProperty("status", settlement.state);
        return body;
    }

    /** "110" unknown code, "112" this user already has one, "111" a single-use code someone else has. */
    private void useWelcomeCode(User user, Map<String, String> p) throws ApiError {
        String asked = p.get("code") == null ? "" : p.get("code").trim();
        WelcomeCode code = null;
        for (WelcomeCode welcomeCode : mData.welcomeCodes) if (welcomeCode.code.equalsIgnoreCase(asked)) code = welcomeCode;
        if (code == null) throw business("110", "This code is not valid");
        if (!isEmpty(user.welcomeCode)) throw business("112", "You have already used a welcome code");
        if (code.singleUse && !code.usedBy.isEmpty()) throw business("111", "This code is already in use");
        code.usedBy.add(user.id);
        user.welcomeCode = code.code;
    }

    private void storeEvents(User user, Map<String, String> p) throws ApiError {
        try {
            for (JsonElement event : new JsonParser().parse(p.get("app_events")).getAsJsonArray()) {
                JsonObject stored = event.getAsJsonObject();
                stored.addProperty("user_id", user.id);
                mData.events.add(stored);
            }
        } catch (RuntimeException e) {
            throw invalid("app_events is not a JSON array of events");
        }
    }

    private JsonObject updateQuickSearch(User user, Map<String, String> p) throws ApiError {
        int id = requiredInt(p, "id");
        for (QuickSearch quickSearch : user.quickSearches) {
            if (quickSearch.id == id) {
                quickSearch.value = p.get("query_string");
                return wrap("quick_search", mGson.toJsonTree(quickSearch));
            }
        }
        // The app offers to save the filters of a search by stored query under that query's id.
        for (StoredQuery stored : mData.queries) {
            if (stored.id == id) {
                stored.queryString = p.get("query_string");
                QuickSearch quickSearch = new QuickSearch();
                quickSearch.id = id;
                quickSearch.value = stored.queryString;
                return wrap("quick_search", mGson.toJsonTree(quickSearch));
            }
        }
        throw notFound("Unknown quick search " + id);
    }

    private void addMovement(User user, String type, float amount, String shopName, String description) {
        Movement movement = new Movement();
        movement.id = mData.nextId++;
        movement.date = now();
        movement.amount = round(amount);
        movement.balance = user.balance;
        movement.movementType = type;
        movement.shopName = shopName;
        movement.movementDescription = description;
        user.movements.add(movement);
    }

    private Operation userOperation(User user, int id) throws ApiError {
        for (Operation operation : user.operations) if (operation.id == id) return operation;
        throw notFound("Unknown operation " + id);
    }

    // --- JSON of the answers -------------------------------------------------------------------

    private JsonObject userJson(User user) {
        JsonObject json = mGson.toJsonTree(user).getAsJsonObject();
        for (String internal : Arrays.asList("provider_uid", "must_close_browser", "pending_settlement", "favorite_shop_ids",
                "quick_searches", "devices", "movements", "operations", "settlements")) {
            json.remove(internal);
        }
        json.addProperty("number_of_movements", user.movements.size());
        json.addProperty("number_of_favorites", user.favoriteShopIds.size());
        if (user.pendingSettlement != null) {
            JsonObject settlement = mGson.toJsonTree(user.pendingSettlement).getAsJsonObject();
            settlement.remove("phone");
            settlement.remove("email");
            json.add("pending_authorization_settlement", settlement);
        } else {
            json.add("pending_authorization_settlement", JsonNull.INSTANCE);
        }
        List<Movement> latest = newestFirst(user.movements);
        json.add("latest_movements", mGson.toJsonTree(latest.subList(0, Math.min(LATEST_MOVEMENTS, latest.size()))));
        json.add("parameter_configurations", mGson.toJsonTree(mData.configuration));
        json.add("new_quick_searches", mGson.toJsonTree(user.quickSearches));
        return json;
    }

    private JsonObject shopJson(Shop shop, User user) {
        JsonObject json = mGson.toJsonTree(shop).getAsJsonObject();
        for (String internal : Arrays.asList("pin_code", "family_id", "secondary_family_ids", "properties", "special_properties",
                "ratable_property_ids", "ratings", "distance_to_way", "award")) {
            json.remove(internal);
        }
        json.add("family", mGson.toJsonTree(mData.family(shop.familyId)));
        JsonArray secondary = new JsonArray();
        for (int id : shop.secondaryFamilyIds) secondary.add(idName(id, mData.family(id).name));
        json.add("secondary_families", secondary);

        JsonArray special = new JsonArray();
        for (PropertyValue value : shop.specialProperties) {
            JsonObject item = propertyValue(value);
            item.addProperty("hex_color", value.hexColor);
            special.add(item);
        }
        json.add("special_shop_properties", special);
        Map<Integer, JsonArray> byFamily = new LinkedHashMap<>();
        for (PropertyValue value : shop.properties) {
            byFamily.computeIfAbsent(mData.property(value.id).familyId, k -> new JsonArray()).add(propertyValue(value));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<Integer, JsonArray> group : byFamily.entrySet()) {
            JsonObject item = new JsonObject();
            item.add("family", idName(group.getKey(), mData.family(group.getKey()).name));
            item.add("shop_properties", group.getValue());
            groups.add(item);
        }
        json.add("normal_shop_properties_grouped_by_family", groups);

        JsonArray ratable = new JsonArray();
        JsonArray averages = new JsonArray();
        for (int id : shop.ratablePropertyIds) {
            JsonObject property = idName(id, mData.ratableProperty(id).name);
            ratable.add(property);
            float sum = 0;
            int count = 0;
            for (Rating rating : shop.ratings) if (rating.id == id) { sum += rating.rating; count++; }
            JsonObject average = new JsonObject();
            average.add("ratable_property", property);
            if (count > 0) average.addProperty("average_rating", round(sum / count));
            averages.add(average);
        }
        json.add("ratable_properties", ratable);
        json.add("shop_ratings_grouped_by_ratable_property", averages);
        json.addProperty("average_rating", round(averageRating(shop)));
        json.addProperty("number_of_pictures", shop.pictures.size());
        long now = System.currentTimeMillis();
        json.addProperty("closed_now_according_to_closing_dates", shop.closingDatesStart != null && shop.closingDatesEnd != null
                && time(shop.closingDatesStart) <= now && now <= time(shop.closingDatesEnd));
        json.addProperty("is_favorite", user != null && user.favoriteShopIds.contains(shop.id));
        return json;
    }

    private JsonObject operationJson(Operation operation) {
        JsonObject json = mGson.toJsonTree(operation).getAsJsonObject();
        for (String internal : Arrays.asList("shop_id", "ticket_number", "ticket_date", "number_of_people", "paid_amount", "ratings")) {
            json.remove(internal);
        }
        Shop shop = mData.shop(operation.shopId);
        if (shop != null) json.add("shop", shopJson(shop, null));
        return json;
    }

    private JsonObject propertyValue(PropertyValue value) {
        JsonObject item = new JsonObject();
        item.add("property", idName(value.id, mData.property(value.id).name));
        item.addProperty("value", value.value);
        return item;
    }

    private static JsonObject idName(int id, String name) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", name);
        return json;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject json = new JsonObject();
        json.add(key, value);
        return json;
    }

    private static JsonObject wrapValue(boolean value) {
        JsonObject json = new JsonObject();
        json.addProperty("value", value);
        return json;
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The asked page (from 1) of the list, with the X-Total, X-Page, X-Total-Pages and X-Per-Page headers. */
    private static <T> List<T> page(List<T> all, Map<String, String> p, int perPage, Reply r) throws ApiError {
        Integer asked = optionalInt(p, "page");
        int page = asked == null ? 1 : asked;
        if (page < 1) throw invalid("page starts at 1");
        int totalPages = Math.max(1, (all.size() + perPage - 1) / perPage);
        paginationHeaders(r, all.size(), page, totalPages, perPage);
        int from = Math.min(all.size(), (page - 1) * perPage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    private static void paginationHeaders(Reply r, int total, int page, int totalPages, int perPage) {
        r.headers.put("X-Total", String.valueOf(total));
        r.headers.put("X-Page", String.valueOf(page));
        r.headers.put("X-Total-Pages", String.valueOf(totalPages));
        r.headers.put("X-Per-Page", String.valueOf(perPage));
    }

    private static List<Movement> newestFirst(List<Movement> movements) {
        List<Movement> sorted = new ArrayList<>(movements);
        sorted.sort(Comparator.comparingLong((Movement m) -> -time(m.date)).thenComparingInt(m -> -m.id));
        return sorted;
    }

    private static float averageRating(Shop shop) {
        float sum = 0;
        for (Rating rating : shop.ratings) sum += rating.rating;
        return shop.ratings.isEmpty() ? 0f : sum / shop.ratings.size();
    }

    private Shop requiredShop(Map<String, String> p, String key) throws ApiError {
        int id = requiredInt(p, key);
        Shop shop = mData.shop(id);
        if (shop == null) throw notFound("Unknown shop " + id);
        return shop;
    }

    private static int requiredInt(Map<String, String> p, String key) throws ApiError {
        Integer value = optionalInt(p, key);
        if (value == null) throw invalid(key + " is needed");
        return value;
    }

    private static Integer optionalInt(Map<String, String> p, String key) throws ApiError {
        String value = p.get(key);
        if (isEmpty(value)) return null;
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw invalid(key + " must be an integer");
        }
    }

    private static float requiredFloat(Map<String, String> p, String key) throws ApiError {
        Double value = optionalDouble(p, key);
        if (value == null) throw invalid(key + " is needed");
        return value.floatValue();
    }

    private static Double optionalDouble(Map<String, String> p, String key) throws ApiError {
        String value = p.get(key);
        if (isEmpty(value)) return null;
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw invalid(key + " must be a number");
        }
    }

    private static List<Integer> intList(String value) throws ApiError {
        List<Integer> ids = new ArrayList<>();
        if (isEmpty(value)) return ids;
        try {
            for (String id : value.split(",")) if (!id.trim().isEmpty()) ids.add(Integer.valueOf(id.trim()));
        } catch (NumberFormatException e) {
            throw invalid("ids must be integers separated by commas: " + value);
        }
        return ids;
    }

    private static Map<String, String> parseQueryString(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    private static boolean containsIgnoreCase(String needle, String... fields) {
        String lower = needle.trim().toLowerCase(Locale.ROOT);
        for (String field : fields) if (field != null && field.toLowerCase(Locale.ROOT).contains(lower)) return true;
        return false;
    }

    private static boolean containsAny(List<Integer> values, List<Integer> wanted) {
        Set<Integer> set = new HashSet<>(values);
        for (Integer value : wanted) if (set.contains(value)) return true;
        return false;
    }

    private static double distanceInMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Numeric parts compared in turn: "1.9.3" is below "1.29.0". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long left = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long right = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (left != right) return left < right ? -1 : 1;
        }
        return 0;
    }

    private static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date());
    }

    /** The PIN entry date the app sends (UTC, dd/MM/yyyy HH:mm:s), in the server's zone; now without one. */
    private static String operationDate(String utc) throws ApiError {
        if (isEmpty(utc)) return now();
        SimpleDateFormat in = new SimpleDateFormat("dd/MM/yyyy HH:mm:s", Locale.ROOT);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(in.parse(utc));
        } catch (ParseException e) {
            throw invalid("date must be dd/MM/yyyy HH:mm:ss");
        }
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static float round(float value) {
        return Math.round(value * 100) / 100f;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
