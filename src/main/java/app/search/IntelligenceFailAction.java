package app.search;

import com.elsavel.dorviren.data.ApiFailAction;

/**
 * Adds nothing to ApiFailAction; onFail only defers to the base handler.
 */
public final class IntelligenceFailAction extends ApiFailAction {

    @Override
    public void onFail(String errMsg) {
        super.onFail(errMsg);
    }
}
