package injection2;

import com.elsavel.dorviren.model.params.MatchmakerListParams;

import fc.l_2;

/**
 * Builds a new MatchmakerListParams on every invoke; the fragment's loginParamsLazy uses it.
 */
public final class MatchmakerListParamsInitializer extends l_2<MatchmakerListParams> implements ec.a<MatchmakerListParams> {
    public static final MatchmakerListParamsInitializer instance = new MatchmakerListParamsInitializer();

    public MatchmakerListParamsInitializer() {
        super(0);
    }

    @Override
    public final MatchmakerListParams invoke() {
        return new MatchmakerListParams();
    }
}
