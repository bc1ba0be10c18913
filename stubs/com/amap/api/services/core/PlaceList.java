// Part of the AMap search stand-in (no AMap class of this name): the small place list that POI and
// input-tip searches filter instead of asking AMap's servers.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    // id, name, address, province, city, district, latitude, longitude
    private static final String[][] PLACES = {
            {"B000A8UIN8", "天安门", "东长安街", "北京市", "北京市", "东城区", "39.908692", "116.397477"},
            {"B000A83M61", "故宫博物院", "景山前街4号", "北京市", "北京市", "东城区", "39.917839", "116.397029"},
            {"B000A7BD6C", "王府井步行街", "王府井大街", "北京市", "北京市", "东城区", "39.914025", "116.410886"},
            {"B000A816R6", "北京站", "毛家湾胡同甲13号", "北京市", "北京市", "东城区", "39.902842", "116.427048"},
            {"B000A83C36", "北京西站", "莲花池东路118号", "北京市", "北京市", "丰台区", "39.894914", "116.321317"},
            {"B000A7O1CU", "三里屯太古里", "三里屯路19号", "北京市", "北京市", "朝阳区", "39.934230", "116.454027"},
            {"B000A9KJ4H", "国贸商城", "建国门外大街1号", "北京市", "北京市", "朝阳区", "39.909580", "116.459660"},
            {"B000A80WBJ", "中关村广场购物中心", "中关村大街19号", "北京市", "北京市", "海淀区", "39.982836", "116.313430"},
            {"B000A8VT15", "颐和园", "新建宫门路19号", "北京市", "北京市", "海淀区", "39.999981", "116.275424"},
            {"B000A7I1RK", "西单大悦城", "西单北大街131号", "北京市", "北京市", "西城区", "39.910720", "116.373660"},
            {"B00155L3DU", "外滩", "中山东一路", "上海市", "上海市", "黄浦区", "31.240018", "121.490317"},
            {"B00141IEZK", "人民广场", "人民大道", "上海市", "上海市", "黄浦区", "31.231706", "121.472644"},
            {"B0FFFAB6J2", "天河城", "天河路208号", "广东省", "广州市", "天河区", "23.132191", "113.322368"},
            {"B023B1M0AB", "西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", "30.242489", "120.148532"},
    };

    private PlaceList() {
    }

    /**
     * Places whose name or address contains the keyword, in the given city when one is named ("北京" and
     * "北京市" both match Beijing); at most pageSize of them from page pageNum (1-based).
     */
    public static List<PoiItem> search(String keyword, String city, int pageSize, int pageNum) {
        List<PoiItem> all = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim();
        String cityKey = city == null ? "" : city.trim().replaceAll("市$", "");
        for (String[] p : PLACES) {
            if (key.length() > 0 && !p[1].contains(key) && !p[2].contains(key) && !p[5].contains(key)) continue;
            if (cityKey.length() > 0 && !p[4].startsWith(cityKey)) continue;
            PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[6]), Double.parseDouble(p[7])), p[1], p[2]);
            item.setProvinceName(p[3]);
            item.setCityName(p[4]);
            item.setAdName(p[5]);
            all.add(item);
        }
        int size = pageSize > 0 ? pageSize : 20;
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
