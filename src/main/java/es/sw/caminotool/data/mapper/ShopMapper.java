/*
 * Converts a server shop record into the domain Shop. The ShopCloud overload unwraps to the inner
 * record. The inner overload copies the scalar fields and hands nested parts to PictureMapper,
 * FamilyPrimaryMapper, PropertyMapper, PropertyFamilyMapper, IdNameMapper and RatingMapper.
 * ShopsMapper and OperationMapper reach shops through it.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.ShopCloud;
import es.sw.caminotool.domain.model.Shop;

public class ShopMapper {

    /**
     * Unwraps the response and defers to the inner overload, so a wrapper whose inner shop is null
     * also yields null.
     */
    public static Shop map(final ShopCloud shopCloud) {
        if (shopCloud == null) return null;

        return map(shopCloud.getShop());
    }

    /**
     * A null inner record maps to null, and every other field is read from it directly.
     */
    public static Shop map(final ShopCloud.ShopInnerCloud shopInnerCloud) {
        if (shopInnerCloud == null) return null;

        // The arguments are positional, so their order must match the Shop constructor exactly.
        // Nullable boxed fields get defaults: operation expiration and z-index become 0 and CTA
        // type becomes -1. The flags for validating tickets, hiding from generic searches,
        // highlighting, showing on the map, favorite, street view and expanding ratings become
        // false. The id goes through Integer.valueOf before being passed.
        return new Shop(Integer.valueOf(shopInnerCloud.getId()),
                shopInnerCloud.getName(),
                shopInnerCloud.getCity(),
                shopInnerCloud.getLatitude(),
                shopInnerCloud.getLongitude(),
                PictureMapper.map(shopInnerCloud.getPictures()),
                shopInnerCloud.getAddress(),
                shopInnerCloud.getProvince(),
                shopInnerCloud.getZipCode(),
                shopInnerCloud.getPhone(),
                shopInnerCloud.getWhatsapp(),
                shopInnerCloud.getUrl(),
                shopInnerCloud.getEmail(),
                shopInnerCloud.getFacebookProfile(),
                shopInnerCloud.getTwitterProfile(),
                shopInnerCloud.getInstagramProfile(),
                shopInnerCloud.getBookingUrl(),
                shopInnerCloud.getOpenHours(),
                shopInnerCloud.getKitchenOpenHours(),
                shopInnerCloud.getBarOpenHours(),
                shopInnerCloud.isClosed(),
                shopInnerCloud.getClosingStartDate(),
                shopInnerCloud.getClosingEndDate(),
                shopInnerCloud.getMinPrice(),
                shopInnerCloud.getAvgPrice(),
                shopInnerCloud.getVideoThumbnailUrl(),
                shopInnerCloud.getVideoUrl(),
                shopInnerCloud.getDescription(),
                shopInnerCloud.getAvgRating(),
                shopInnerCloud.getNumberOfRatings(),
                shopInnerCloud.getNumberOfPictures(),
                shopInnerCloud.getUserFee(),
                shopInnerCloud.getAppFee(),
                shopInnerCloud.getOperationExpiration() == null ? 0 : shopInnerCloud.getOperationExpiration(),
                FamilyPrimaryMapper.map(shopInnerCloud.getFamily()),
                PropertyMapper.map(shopInnerCloud.getSpecialProperties()),
                PropertyFamilyMapper.map(shopInnerCloud.getNormalProperties()),
                IdNameMapper.map(shopInnerCloud.getRatableElements()),
                RatingMapper.map(shopInnerCloud.getRatings()),
                shopInnerCloud.getCanValidateTickets() == null ? false : shopInnerCloud.getCanValidateTickets(),
                IdNameMapper.map(shopInnerCloud.getSecondaryFamilies()),
                shopInnerCloud.isHiddenFromGenericSearches() == null ? false : shopInnerCloud.isHiddenFromGenericSearches(),
                shopInnerCloud.getCtaType() == null ? -1 : shopInnerCloud.getCtaType(),
                shopInnerCloud.getCtaText(),
                shopInnerCloud.getCtaParameters(),
                shopInnerCloud.isHighlighted() == null ? false : shopInnerCloud.isHighlighted(),
                shopInnerCloud.isShowOnMap() == null ? false : shopInnerCloud.isShowOnMap(),
                shopInnerCloud.isFavorite() == null ? false : shopInnerCloud.isFavorite(),
                shopInnerCloud.getZIndex() == null ? 0f : shopInnerCloud.getZIndex(),
                shopInnerCloud.getStartAt(),
                shopInnerCloud.getEndAt(),
                shopInnerCloud.isStreetViewAvailable() == null ? false : shopInnerCloud.isStreetViewAvailable(),
                shopInnerCloud.expandRatings() == null ? false : shopInnerCloud.expandRatings());
    }
}
