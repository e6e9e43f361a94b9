/*
 * Maps a family id and three display flags to an Android drawable resource id, without keeping any
 * state. Each listed family owns five drawables: a plain one and variants suffixed _, __, _f and
 * _f_. The flags are tested in a fixed order: favorite first, then circle, then selection. The
 * first flag that matches fixes the suffix, so any combination yields one icon. Ids without their
 * own case, such as 42, 43, 0 or negatives, get the varios set, the same one family 14 uses.
 */
package es.sw.caminotool.utils;

import es.sw.caminotool.R;

/**
 * Has only a static method and no fields, so calls need no instance and share nothing.
 */
public class IconUtils {

    /**
     * When isFavorite is true, the suffix is _f_ if isSelected is true, otherwise _f. When
     * isFavorite is false, the suffix is __ if withCircle is true, otherwise _ if isSelected is
     * true, otherwise none. withCircle is never consulted for favorites. Example: family 7 with
     * isFavorite false and both other flags true returns transporte__; the same call with
     * isFavorite true returns transporte_f_.
     */
    public static int getOfflineIcon(int idFamily, boolean isSelected, boolean withCircle, boolean isFavorite){
        // Left unassigned here because every case and the default assign it on every path.
        int icon;
        // Labels match by value, not by source order, so case 44 sitting between 27 and 28 behaves
        // as if it came last.
        switch (idFamily) {
            case 1:
                // Both branches below always replace this starting value, so id 1 never returns
                // varios; with all flags false it returns comer_y_beber.
                icon = R.drawable.varios;
                // Favorite is decided before circle, so isFavorite true with withCircle true and
                // isSelected false still returns comer_y_beber_f.
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.comer_y_beber_f_;
                    else icon = R.drawable.comer_y_beber_f;
                }else {
                    // Circle wins over selection: with withCircle and isSelected both true, the
                    // result is comer_y_beber__, not comer_y_beber_.
                    if(withCircle) icon = R.drawable.comer_y_beber__;
                    else if (isSelected) icon = R.drawable.comer_y_beber_;
                    else icon = R.drawable.comer_y_beber;
                }
                // Each break keeps control from falling into the next case, whose assignments
                // would replace this icon.
                break;
            case 2:
                // As in case 1, this first assignment is overwritten by the nested branches; here
                // it matches the all-false result, alojamiento.
                icon = R.drawable.alojamiento;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.alojamiento_f_;
                    else icon = R.drawable.alojamiento_f;
                }
                else{
                    if(withCircle) icon = R.drawable.alojamiento__;
                    else if (isSelected) icon = R.drawable.alojamiento_;
                    else icon = R.drawable.alojamiento;
                }
                break;
            // Family 3 with only isSelected true returns compras_; turning isFavorite on as well
            // returns compras_f_.
            case 3:
                icon = R.drawable.compras;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.compras_f_;
                    else icon = R.drawable.compras_f;
                }else {
                    if(withCircle) icon = R.drawable.compras__;
                    else if (isSelected)
                        icon = R.drawable.compras_;
                    else icon = R.drawable.compras;
                }
                break;
            // Family 4 with all flags false passes every test and returns plain experiencias.
            case 4:
                icon = R.drawable.experiencias;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.experiencias_f_;
                    else icon = R.drawable.experiencias_f;
                }else {
                    if(withCircle) icon = R.drawable.experiencias__;
                    else if (isSelected)
                        icon = R.drawable.experiencias_;
                    else icon = R.drawable.experiencias;
                }
                break;
            // Family 5 with isFavorite true and isSelected false returns excursiones_f whatever
            // withCircle holds.
            case 5:
                icon = R.drawable.excursiones;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.excursiones_f_;
                    else icon = R.drawable.excursiones_f;
                }else {
                    if(withCircle) icon = R.drawable.excursiones__;
                    else if (isSelected)
                        icon = R.drawable.excursiones_;
                    else icon = R.drawable.excursiones;
                }
                break;
            // Family 6 with only withCircle true returns libreria__.
            case 6:
                icon = R.drawable.libreria;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.libreria_f_;
                    else icon = R.drawable.libreria_f;
                }else {
                    if(withCircle) icon = R.drawable.libreria__;
                    else if (isSelected)
                        icon = R.drawable.libreria_;
                    else icon = R.drawable.libreria;
                }
                break;
            // Family 7 with only isSelected true returns transporte_.
            case 7:
                icon = R.drawable.transporte;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.transporte_f_;
                    else icon = R.drawable.transporte_f;
                }else {
                    if(withCircle) icon = R.drawable.transporte__;
                    else if (isSelected)
                        icon = R.drawable.transporte_;
                    else icon = R.drawable.transporte;
                }
                break;
            // Family 8 as a favorite without selection gives farmacia_f, and adding withCircle
            // leaves that unchanged.
            case 8:
                icon = R.drawable.farmacia;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.farmacia_f_;
                    else icon = R.drawable.farmacia_f;
                }else {
                    if(withCircle) icon = R.drawable.farmacia__;
                    else if (isSelected)
                        icon = R.drawable.farmacia_;
                    else icon = R.drawable.farmacia;
                }
                break;
            // Family 9 as a non-favorite with both isSelected and withCircle true gives
            // artesania__, because the circle test runs first.
            case 9:
                icon = R.drawable.artesania;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.artesania_f_;
                    else icon = R.drawable.artesania_f;
                }else {
                    if(withCircle) icon = R.drawable.artesania__;
                    else if (isSelected)
                        icon = R.drawable.artesania_;
                    else icon = R.drawable.artesania;
                }
                break;
            // Family 10 with all flags false returns gourmet.
            case 10:
                icon = R.drawable.gourmet;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.gourmet_f_;
                    else icon = R.drawable.gourmet_f;
                }else {
                    if(withCircle) icon = R.drawable.gourmet__;
                    else if (isSelected)
                        icon = R.drawable.gourmet_;
                    else icon = R.drawable.gourmet;
                }
                break;
            // Family 11 marked both favorite and selected returns copasybaile_f_.
            case 11:
                icon = R.drawable.copasybaile;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.copasybaile_f_;
                    else icon = R.drawable.copasybaile_f;
                }else {
                    if(withCircle) icon = R.drawable.copasybaile__;
                    else if (isSelected)
                        icon = R.drawable.copasybaile_;
                    else icon = R.drawable.copasybaile;
                }
                break;
            // Family 12 with only isSelected true returns tatoo_.
            case 12:
                icon = R.drawable.tatoo;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.tatoo_f_;
                    else icon = R.drawable.tatoo_f;
                }else {
                    if(withCircle) icon = R.drawable.tatoo__;
                    else if (isSelected)
                        icon = R.drawable.tatoo_;
                    else icon = R.drawable.tatoo;
                }
                break;
            case 13:
                icon = R.drawable.salud;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.salud_f_;
                    else icon = R.drawable.salud_f;
                }else {
                    // This else block closes on the same line as its last statement, but the logic
                    // matches the other cases; withCircle alone gives salud__.
                    if(withCircle) icon = R.drawable.salud__;
                    else if (isSelected) icon = R.drawable.salud_;
                    else icon = R.drawable.salud;}
                break;
            // Family 14 yields exactly the four results of the default branch, so id 14 and an
            // unlisted id give the same icon for the same flags.
            case 14:
                // my family (TODAS LAS FAMILIAS NO INCLUIDAS EN LA LISTA)
                icon = R.drawable.varios;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.varios_f_;
                    else icon = R.drawable.varios_f;
                }else {
                    if (withCircle) icon = R.drawable.varios__;
                    else if (isSelected) icon = R.drawable.varios_;
                    else icon = R.drawable.varios;
                }
                break;
            // Family 15 as a favorite without selection returns alimentacion_f.
            case 15:
                icon = R.drawable.alimentacion;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.alimentacion_f_;
                    else icon = R.drawable.alimentacion_f;
                }else {
                    if(withCircle) icon = R.drawable.alimentacion__;
                    else if (isSelected)
                        icon = R.drawable.alimentacion_;
                    else icon = R.drawable.alimentacion;
                }
                break;
            // Family 16 with withCircle true returns belleza__ whatever isSelected holds, as long
            // as isFavorite is false.
            case 16:
                icon = R.drawable.belleza;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.belleza_f_;
                    else icon = R.drawable.belleza_f;
                }else {
                    if(withCircle) icon = R.drawable.belleza__;
                    else if (isSelected)
                        icon = R.drawable.belleza_;
                    else icon = R.drawable.belleza;
                }
                break;
            // Family 17 with all flags false returns masajes.
            case 17:
                icon = R.drawable.masajes;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.masajes_f_;
                    else icon = R.drawable.masajes_f;
                }else {
                    if(withCircle) icon = R.drawable.masajes__;
                    else if (isSelected)
                        icon = R.drawable.masajes_;
                    else icon = R.drawable.masajes;
                }
                break;
            // Family 18 as a selected favorite returns souvenirs_f_.
            case 18:
                icon = R.drawable.souvenirs;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.souvenirs_f_;
                    else icon = R.drawable.souvenirs_f;
                }else {
                    if(withCircle) icon = R.drawable.souvenirs__;
                    else if (isSelected)
                        icon = R.drawable.souvenirs_;
                    else icon = R.drawable.souvenirs;
                }
                break;
            // Family 19 selected, not a favorite and without circle returns restaurante_.
            case 19:
                icon = R.drawable.restaurante;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.restaurante_f_;
                    else icon = R.drawable.restaurante_f;
                }else {
                    if(withCircle) icon = R.drawable.restaurante__;
                    else if (isSelected)
                        icon = R.drawable.restaurante_;
                    else icon = R.drawable.restaurante;
                }
                break;
            // Family 20 as a favorite returns deportes_f or deportes_f_, depending only on
            // isSelected.
            case 20:
                icon = R.drawable.deportes;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.deportes_f_;
                    else icon = R.drawable.deportes_f;
                }else {
                    if(withCircle) icon = R.drawable.deportes__;
                    else if (isSelected)
                        icon = R.drawable.deportes_;
                    else icon = R.drawable.deportes;
                }
                break;
            // Id 21 equals Configuration.ROUTES_FAMILY_ID, so that family draws from the etapa
            // set; a selected non-favorite without circle gives etapa_.
            case 21:
                icon = R.drawable.etapa;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.etapa_f_;
                    else icon = R.drawable.etapa_f;
                }else {
                    if(withCircle) icon = R.drawable.etapa__;
                    else if (isSelected) icon = R.drawable.etapa_;
                    else icon = R.drawable.etapa;
                }
                break;
            // Family 22 with only withCircle true returns bicicleta__.
            case 22:
                icon = R.drawable.bicicleta;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.bicicleta_f_;
                    else icon = R.drawable.bicicleta_f;
                }else {
                    if(withCircle) icon = R.drawable.bicicleta__;
                    else if (isSelected)
                        icon = R.drawable.bicicleta_;
                    else icon = R.drawable.bicicleta;
                }
                break;
            // Family 23 with all flags false returns arte.
            case 23:
                icon = R.drawable.arte;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.arte_f_;
                    else icon = R.drawable.arte_f;
                }else {
                    if(withCircle) icon = R.drawable.arte__;
                    else if (isSelected)
                        icon = R.drawable.arte_;
                    else icon = R.drawable.arte;
                }
                break;
            // Family 24 as a favorite without selection returns eventos_f.
            case 24:
                icon = R.drawable.eventos;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.eventos_f_;
                    else icon = R.drawable.eventos_f;
                }else {
                    if(withCircle) icon = R.drawable.eventos__;
                    else if (isSelected)
                        icon = R.drawable.eventos_;
                    else icon = R.drawable.eventos;
                }
                break;
            // Family 25 as a selected favorite returns alberguepublico_f_.
            case 25:
                icon = R.drawable.alberguepublico;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.alberguepublico_f_;
                    else icon = R.drawable.alberguepublico_f;
                }else {
                    if(withCircle) icon = R.drawable.alberguepublico__;
                    else if (isSelected)
                        icon = R.drawable.alberguepublico_;
                    else icon = R.drawable.alberguepublico;
                }
                break;
            // Family 26 as a non-favorite with circle returns monumentos__.
            case 26:
                icon = R.drawable.monumentos;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.monumentos_f_;
                    else icon = R.drawable.monumentos_f;
                }else {
                    if(withCircle) icon = R.drawable.monumentos__;
                    else if (isSelected)
                        icon = R.drawable.monumentos_;
                    else icon = R.drawable.monumentos;
                }
                break;
            // Family 27 selected, without circle and not a favorite, returns iglesias_.
            case 27:
                icon = R.drawable.iglesias;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.iglesias_f_;
                    else icon = R.drawable.iglesias_f;
                }
                else{
                    if(withCircle) icon = R.drawable.iglesias__;
                    else if (isSelected)
                        icon = R.drawable.iglesias_;
                    else icon = R.drawable.iglesias;
                }
                break;
            // Id 44 has its own case, while 42 and 43 have none and fall to default; a favorite
            // without selection gives denominaciones_f.
            case 44:
                icon = R.drawable.denominaciones;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.denominaciones_f_;
                    else icon = R.drawable.denominaciones_f;
                }
                else{
                    if(withCircle) icon = R.drawable.denominaciones__;
                    else if (isSelected) icon = R.drawable.denominaciones_;
                    else icon = R.drawable.denominaciones;
                }
                break;
            // Family 28 with all flags false returns convento.
            case 28:
                icon = R.drawable.convento;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.convento_f_;
                    else icon = R.drawable.convento_f;
                }
                else{
                    if(withCircle) icon = R.drawable.convento__;
                    else if (isSelected)
                        icon = R.drawable.convento_;
                    else icon = R.drawable.convento;
                }
                break;
            // Family 29 as a selected favorite returns monasterio_f_.
            case 29:
                icon = R.drawable.monasterio;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.monasterio_f_;
                    else icon = R.drawable.monasterio_f;
                }
                else{
                    if(withCircle) icon = R.drawable.monasterio__;
                    else if (isSelected)
                        icon = R.drawable.monasterio_;
                    else icon = R.drawable.monasterio;
                }
                break;
            // Family 30 with circle returns catedral__ when it is not a favorite.
            case 30:
                icon = R.drawable.catedral;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.catedral_f_;
                    else icon = R.drawable.catedral_f;
                }
                else{
                    if(withCircle) icon = R.drawable.catedral__;
                    else if (isSelected)
                        icon = R.drawable.catedral_;
                    else icon = R.drawable.catedral;
                }
                break;
            // Family 31 with only isSelected true returns oficinaturismo_.
            case 31:
                icon = R.drawable.oficinaturismo;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.oficinaturismo_f_;
                    else icon = R.drawable.oficinaturismo_f;
                }
                else{
                    if(withCircle) icon = R.drawable.oficinaturismo__;
                    else if (isSelected)
                        icon = R.drawable.oficinaturismo_;
                    else icon = R.drawable.oficinaturismo;
                }
                break;
            // Family 32 as a favorite without selection returns taxi_f.
            case 32:
                icon = R.drawable.taxi;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.taxi_f_;
                    else icon = R.drawable.taxi_f;
                }else {
                    if(withCircle) icon = R.drawable.taxi__;
                    else if (isSelected) icon = R.drawable.taxi_;
                    else icon = R.drawable.taxi;
                }
                break;
            // Family 33 with circle and selection, not a favorite, returns rentacar__.
            case 33:
                icon = R.drawable.rentacar;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.rentacar_f_;
                    else icon = R.drawable.rentacar_f;
                }else {
                    if(withCircle) icon = R.drawable.rentacar__;
                    else if (isSelected) icon = R.drawable.rentacar_;
                    else icon = R.drawable.rentacar;
                }
                break;
            // Family 34 with all flags false returns bus.
            case 34:
                icon = R.drawable.bus;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.bus_f_;
                    else icon = R.drawable.bus_f;
                }else {
                    if(withCircle) icon = R.drawable.bus__;
                    else if (isSelected) icon = R.drawable.bus_;
                    else icon = R.drawable.bus;
                }
                break;
            // Family 35 as a selected favorite returns tren_f_.
            case 35:
                icon = R.drawable.tren;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.tren_f_;
                    else icon = R.drawable.tren_f;
                }else {
                    if(withCircle) icon = R.drawable.tren__;
                    else if (isSelected) icon = R.drawable.tren_;
                    else icon = R.drawable.tren;
                }
                break;
            // Family 36 with only isSelected true returns telefonia_.
            case 36:
                icon = R.drawable.telefonia;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.telefonia_f_;
                    else icon = R.drawable.telefonia_f;
                }
                else{
                    if(withCircle) icon = R.drawable.telefonia__;
                    else if (isSelected)
                        icon = R.drawable.telefonia_;
                    else icon = R.drawable.telefonia;
                }
                break;
            // Family 37 with only withCircle true returns museo__.
            case 37:
                icon = R.drawable.museo;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.museo_f_;
                    else icon = R.drawable.museo_f;
                }
                else{
                    if(withCircle) icon = R.drawable.museo__;
                    else if (isSelected)
                        icon = R.drawable.museo_;
                    else icon = R.drawable.museo;
                }
                break;
            // Family 38 as a favorite without selection returns ayuntamiento_f.
            case 38:
                icon = R.drawable.ayuntamiento;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.ayuntamiento_f_;
                    else icon = R.drawable.ayuntamiento_f;
                }
                else{
                    if(withCircle) icon = R.drawable.ayuntamiento__;
                    else if (isSelected)
                        icon = R.drawable.ayuntamiento_;
                    else icon = R.drawable.ayuntamiento;
                }
                break;
            // Family 39 with all flags false returns variante.
            case 39:
                icon = R.drawable.variante;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.variante_f_;
                    else icon = R.drawable.variante_f;
                }
                else{
                    if(withCircle) icon = R.drawable.variante__;
                    else if (isSelected)
                        icon = R.drawable.variante_;
                    else icon = R.drawable.variante;
                }
                break;
            // Family 40 as a favorite with circle and selection returns meetingpoint_f_, because
            // the circle flag is skipped for favorites.
            case 40:
                icon = R.drawable.meetingpoint;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.meetingpoint_f_;
                    else icon = R.drawable.meetingpoint_f;
                }
                else{
                    if(withCircle) icon = R.drawable.meetingpoint__;
                    else if (isSelected)
                        icon = R.drawable.meetingpoint_;
                    else icon = R.drawable.meetingpoint;
                }
                break;
            // Family 41 ends the unbroken run of labels starting at 1; with only isSelected true
            // it returns asociaciones_.
            case 41:
                icon = R.drawable.asociaciones;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.asociaciones_f_;
                    else icon = R.drawable.asociaciones_f;
                }
                else{
                    if(withCircle) icon = R.drawable.asociaciones__;
                    else if (isSelected)
                        icon = R.drawable.asociaciones_;
                    else icon = R.drawable.asociaciones;
                }
                break;
            // Id 45 follows the same pattern; with only withCircle true it returns meteo__.
            case 45:
                icon = R.drawable.meteo;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.meteo_f_;
                    else icon = R.drawable.meteo_f;
                }
                else {
                    if(withCircle) icon = R.drawable.meteo__;
                    else if (isSelected) icon = R.drawable.meteo_;
                    else icon = R.drawable.meteo;
                }
                break;
            // Catches every id without its own label, such as 42, 43, 46, 0 or -1, so an unknown
            // family still gets an icon and no exception.
            default:
                // my family (TODAS LAS FAMILIAS NO INCLUIDAS EN LA LISTA)
                icon = R.drawable.varios;
                if(isFavorite) {
                    if(isSelected)icon = R.drawable.varios_f_;
                    else icon = R.drawable.varios_f;
                }else {
                    if (withCircle) icon = R.drawable.varios__;
                    else if (isSelected) icon = R.drawable.varios_;
                    else icon = R.drawable.varios;
                }
                break;
        }
        return icon;
    }

}
