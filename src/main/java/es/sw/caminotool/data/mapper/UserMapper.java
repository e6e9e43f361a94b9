/*
 * Converts the server's UserCloud response into the domain User. It pulls in the pending
 * settlement, movements, configuration and quick searches through the other mappers. The public
 * map unwraps the inner user and fills the User constructor positionally, while private helpers
 * map the pending settlement and parse the expiry date.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.UserCloud;
import es.sw.caminotool.domain.model.PendingSettlement;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.utils.Utils;

import java.util.Calendar;

public class UserMapper {

    public static User map(final UserCloud userCloud) {
        if (userCloud == null) return null;

        // Expects the wrapper to hold a user, because only the wrapper itself is null-checked.
        UserCloud.UserInnerCloud userInnerCloud = userCloud.getUser();

        // The ninth argument is true when the welcome code is null or zero-length and false for a
        // code such as "ABC". When missing, unread alarms and the favorite count default to 0, the
        // action type to -1 and the open-alarms flag to false. The quick-search list is read
        // twice, once filtered to left orientation and once to right.
        return new User(userInnerCloud.getId(),
                userInnerCloud.getApiKey(),
                userInnerCloud.getLoginId(),
                userInnerCloud.getFirstName(),
                userInnerCloud.getLastName(),
                userInnerCloud.getEmail(),
                userInnerCloud.getAvatar(),
                userInnerCloud.isCertified(), userInnerCloud.getWelcomeCode() == null || userInnerCloud.getWelcomeCode().length() == 0,
                userInnerCloud.getBalance(),
                userInnerCloud.getNumberOfValidatedOperations(),
                userInnerCloud.getNumberOfMovements(),
                userInnerCloud.getUnreadAlarms() == null ? 0 : userInnerCloud.getUnreadAlarms(),
                userInnerCloud.getNumberOfFavorite() == null ? 0 : userInnerCloud.getNumberOfFavorite(),
                userInnerCloud.getActionType() == null ? -1 : userInnerCloud.getActionType(),
                userInnerCloud.getActionParam(),
                parseDate(userInnerCloud.getExpiresAt()),
                UserMapper.map(userInnerCloud.getPendingSettlement()),
                MovementMapper.map(userInnerCloud.getMovements()),
                NameValueMapper.map(userInnerCloud.getConfiguration()),
                userInnerCloud.getActiveKmlUrl(),
                userInnerCloud.isShouldOpenUnreadAlarmsUrlAfterLogin() == null ? false : userInnerCloud.isShouldOpenUnreadAlarmsUrlAfterLogin(),
                QuickSearchMapper.mapLeftOrientation(userCloud.getUser().getQuickSearchs()),
                QuickSearchMapper.mapRightOrientation(userCloud.getUser().getQuickSearchs()),
                userInnerCloud.getKmlCenterLatitude(),
                userInnerCloud.getKmlCenterLongitude(),
                userInnerCloud.getKmlZoomLevel(),
                userInnerCloud.getActiveKmlUrlUpdatedAt(),
                userInnerCloud.getQueryId(),
                userInnerCloud.getGoToMap());
    }

    /**
     * This overload is picked by its UserCloud.PendingSettlement argument type, and null input
     * gives null.
     */
    private static PendingSettlement map(final UserCloud.PendingSettlement pendingSettlement) {
        if (pendingSettlement == null) return null;

        return new PendingSettlement(pendingSettlement.getId(), pendingSettlement.getState(), pendingSettlement.getType(), pendingSettlement.getAmount(), pendingSettlement.getDate());
    }

    /**
     * Strings that Utils.isEmpty reports as empty map to a null Calendar instead of being passed
     * on to Utils.parseDate.
     */
    private static Calendar parseDate(final String date) {
        if (Utils.isEmpty(date)) return null;

        return Utils.parseDate(date);
    }
}
