/*
 * Zero-argument function whose invoke returns a new default MatchmakerListParams.
 * MatchmakerListFragment gives its shared instance to loginParamsLazy, so getLoginParams creates
 * that object only on first access.
 */
package injection2;

import com.elsavel.dorviren.model.params.MatchmakerListParams;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MatchmakerListParamsInitializer extends Lambda<MatchmakerListParams> implements Function0<MatchmakerListParams> {
    public static final MatchmakerListParamsInitializer instance = new MatchmakerListParamsInitializer();

    public MatchmakerListParamsInitializer() {
        super(0);
    }

    @Override
    public final MatchmakerListParams invoke() {
        return new MatchmakerListParams();
    }
}
