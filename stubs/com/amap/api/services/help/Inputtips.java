// Stand-in for AMap search com.amap.api.services.help.Inputtips: input tips from the stand-in's place
// list (PlaceList), answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener l = listener;
        if (l == null) return;
        final List<Tip> tips = new ArrayList<>();
        // This stub filters PlaceList to at most ten tips and always answers with the success
        // code, while AMap asks its servers and can report failure codes.
        for (PoiItem p : PlaceList.search(query.getKeyword(), query.getCity(), 10, 1)) {
            tips.add(new Tip(p.getPoiId(), p.getTitle(), p.getSnippet(), p.getProvinceName() + p.getCityName() + p.getAdName(), p.getLatLonPoint()));
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
