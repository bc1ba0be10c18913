package injection2;

import com.elsavel.dorviren.model.params.MatchmakerListParams;

import fc.l_2;

/**
 * Same as MatchmakerListParamsInitializer; paramsLazy uses this one, so the two lists get separate
 * params.
 */
public final class LoginParamsInitializer extends l_2<MatchmakerListParams> implements ec.a<MatchmakerListParams> {
    public static final LoginParamsInitializer instance = new LoginParamsInitializer();

    public LoginParamsInitializer() {
        super(0);
    }

    @Override
    public final MatchmakerListParams invoke() {
        return new MatchmakerListParams();
    }
}
