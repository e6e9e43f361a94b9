/*
 * Converts a ShopsCloud search response into a domain Shops result. Each shop is mapped through
 * ShopMapper, and the request id, query name, query id and original-query-empty flag are carried
 * along.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.ShopCloud;
import es.sw.caminotool.data.cloud.ShopsCloud;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.model.Shops;

import java.util.ArrayList;
import java.util.List;

public class ShopsMapper {

    public static Shops map(final ShopsCloud shopsCloud) {
        // A null response still yields a usable Shops, with an empty list, both flags false, and
        // null request and query fields.
        if (shopsCloud == null) return new Shops(new ArrayList<>(), false, null, null, null, false);

        List<Shop> list = new ArrayList<>();

        for (ShopCloud.ShopInnerCloud shopInnerCloud : shopsCloud.getShops())
            list.add(ShopMapper.map(shopInnerCloud));

        // This mapper always passes false as the second argument.
        return new Shops(list, false,
                shopsCloud.getApiRequestId(),
                shopsCloud.getQueryName(),
                shopsCloud.getQueryId(),
                shopsCloud.getOriginalQueryEmpty());
    }
}
